/*
 * Maps the one menu-settings line, plates per month;food-reuse multiplier, to its two fields and
 * back; the tests read it as 5;256 from the defaults and 2;256 after an edit.
 */
package Database.Tables;

import Database.TextEditor;

/**
 * The menu settings, kept on one line.
 */
public class LastConfBeforeGenaratingMenu1 extends TextEditor {

    public String number_of_plate_types_per_month;
    public String multiplyer_for_food_reuse;

    public LastConfBeforeGenaratingMenu1(String path_) {
        super(path_);
    }

    public void fill_line() {
        Sline = number_of_plate_types_per_month + ";" + multiplyer_for_food_reuse;
    }

    /**
     * Both parts must be present: an empty reuse multiplier is dropped by split and parts[1]
     * throws.
     */
    public void fill_variables() {
        String parts[] = Sline.split(";");
        number_of_plate_types_per_month = parts[0];
        multiplyer_for_food_reuse = parts[1];
    }
}
