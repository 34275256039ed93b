package Database.Tables;

import Database.TextEditor;

/**
 * Words of food names with their months of season (comma-separated, empty for all the year) and
 * their mass multiplier.
 */
public class DbWords extends TextEditor {

    public String word;
    public String months;
    public String multiplyer;

    public DbWords(String path_) {
        super(path_);
    }

    public void fill_variables() {
        String parts[] = Sline.split(";");
        word = parts[0];
        months = parts[1];
        multiplyer = parts[2];
    }
}
