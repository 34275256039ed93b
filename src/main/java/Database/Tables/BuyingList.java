/*
 * Maps a buying-list line, food;qt;multiplier, to its three fields and back, joining and splitting
 * on semicolons in the same order both ways.
 */
package Database.Tables;

import Database.TextEditor;

/**
 * One food to buy a line, qt in kg.
 */
public class BuyingList extends TextEditor {

    public String food_name;
    public String qt;
    public String multiplyer;

    public BuyingList(String path_) {
        super(path_);
    }

    public void fill_line() {
        Sline = food_name + ";" + qt + ";" + multiplyer;
    }

    public void fill_variables() {
        String parts[] = Sline.split(";");
        food_name = parts[0];
        qt = parts[1];
        multiplyer = parts[2];
    }
}
