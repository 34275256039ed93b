/*
 * Maps a plate-detail line, food;qt;multiplier;plate id, to its four fields and back; plate_id
 * comes last, so the tests pick a plate's foods by the line's ending.
 */
package Database.Tables;

import Database.TextEditor;

/**
 * One food of a plate a line, qt in kg.
 */
public class PlatesDetails extends TextEditor {

    public String food_name;
    public String qt;
    public String multiplyer;
    public String plate_id;

    public PlatesDetails(String path_) {
        super(path_);
    }

    public void fill_line() {
        Sline = food_name + ";" + qt + ";" + multiplyer + ";" + plate_id;
    }

    public void fill_variables() {
        String parts[] = Sline.split(";");
        food_name = parts[0];
        qt = parts[1];
        multiplyer = parts[2];
        plate_id = parts[3];
    }
}
