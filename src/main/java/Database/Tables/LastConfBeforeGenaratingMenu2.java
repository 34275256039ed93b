/*
 * Maps an imposed-food line, id;food;month;plate number;qt, to its five fields and back, in the
 * same order both ways.
 */
package Database.Tables;

import Database.TextEditor;

/**
 * One food imposed on a month and plate a line, qt in kg.
 */
public class LastConfBeforeGenaratingMenu2 extends TextEditor {

    public String id;
    public String food_name;
    public String month;
    public String plate_number;
    /**
     * Kept as text; the menu test reads it back as a number that generation has lowered below 1.
     */
    public String qt;

    public LastConfBeforeGenaratingMenu2(String path_) {
        super(path_);
    }

    public void fill_line() {
        Sline = id + ";" + food_name + ";" + month + ";" + plate_number + ";" + qt;
    }

    public void fill_variables() {
        String parts[] = Sline.split(";");
        id = parts[0];
        food_name = parts[1];
        month = parts[2];
        plate_number = parts[3];
        qt = parts[4];
    }
}
