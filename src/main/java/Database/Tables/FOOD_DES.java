package Database.Tables;

import Database.TextEditor;

/**
 * The food list. Base lines are NDB_No;FdGrp_Cd;Long_Desc; the month files of a configuration
 * (priced) add the price as the third field: NDB_No;FdGrp_Cd;Price;Long_Desc.
 */
public class FOOD_DES extends TextEditor {

    public String NDB_No;
    public String FdGrp_Cd;
    public String Price;
    public String Long_Desc;
    boolean priced;

    public FOOD_DES(String path_, boolean priced_) {
        super(path_);
        priced = priced_;
    }

    public void fill_variables() {
        String parts[] = Sline.split(";");
        NDB_No = parts[0];
        FdGrp_Cd = parts[1];
        if (priced) {
            Price = parts[2];
        }
        Long_Desc = parts[priced ? 3 : 2];
    }
}
