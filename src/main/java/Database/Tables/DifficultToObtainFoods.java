package Database.Tables;

import Database.TextEditor;

/**
 * One hard to obtain food name a line.
 */
public class DifficultToObtainFoods extends TextEditor {

    public String food_name;

    public DifficultToObtainFoods(String path_) {
        super(path_);
    }

    public void fill_variables() {
        String parts[] = Sline.split(";");
        food_name = parts[0];
    }
}
