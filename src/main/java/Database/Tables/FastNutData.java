package Database.Tables;

import Database.TextEditor;

/**
 * One nutrient value per 100 g a line: one block of as many lines as foods per nutrient, in
 * the food list's order.
 */
public class FastNutData extends TextEditor {

    public String Nutr_Val;

    public FastNutData(String path_) {
        super(path_);
    }

    public void fill_variables() {
        String parts[] = Sline.split(";");
        Nutr_Val = parts[0];
    }
}
