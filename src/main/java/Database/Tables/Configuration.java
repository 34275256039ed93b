/*
 * Maps a configuration line, id;name;selected flag;difficult-to-obtain multiplier;out-of-season
 * multiplier, to its five fields and back, in one order both ways, so a semicolon inside a field
 * would shift every field after it.
 */
package Database.Tables;

import Database.TextEditor;

/**
 * One configuration a line; the one marked "true" in selected_or_not is the current one.
 */
public class Configuration extends TextEditor {

    public String id;
    public String name;
    public String selected_or_not;
    public String difficult_to_obtain_multiplyer;
    public String out_of_season_multiplyer;

    public Configuration(String path_) {
        super(path_);
    }

    public void fill_line() {
        Sline = id + ";" + name + ";" + selected_or_not + ";" + difficult_to_obtain_multiplyer + ";" + out_of_season_multiplyer;
    }

    public void fill_variables() {
        // A line with fewer than five parts throws here, and split drops trailing empty parts, so
        // an empty last multiplier counts as missing.
        String parts[] = Sline.split(";");
        id = parts[0];
        name = parts[1];
        selected_or_not = parts[2];
        difficult_to_obtain_multiplyer = parts[3];
        out_of_season_multiplyer = parts[4];
    }
}
