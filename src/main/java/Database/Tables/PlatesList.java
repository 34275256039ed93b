/*
 * Maps a generated plate line, id;month;plate number;objective name;times, to its five fields and
 * back, in the same order both ways.
 */
package Database.Tables;

import Database.TextEditor;

/**
 * One plate of a generated menu a line.
 */
public class PlatesList extends TextEditor {

    public String plate_id;
    public String month;
    public String plate_number;
    public String objective_name;
    /**
     * How many times the plate is made; the buying-list test multiplies a plate's food quantities
     * by it.
     */
    public String number_of_times;

    public PlatesList(String path_) {
        super(path_);
    }

    public void fill_line() {
        Sline = plate_id + ";" + month + ";" + plate_number + ";" + objective_name + ";" + number_of_times;
    }

    public void fill_variables() {
        String parts[] = Sline.split(";");
        plate_id = parts[0];
        month = parts[1];
        plate_number = parts[2];
        objective_name = parts[3];
        number_of_times = parts[4];
    }
}
