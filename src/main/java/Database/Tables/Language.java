package Database.Tables;

import Database.TextEditor;

/**
 * The chosen language on the line with id 0: 0 French, 1 English.
 */
public class Language extends TextEditor {

    public String id;
    public String id_language;

    public Language(String path_) {
        super(path_);
    }

    public void fill_line() {
        Sline = id + ";" + id_language;
    }

    public void fill_variables() {
        String parts[] = Sline.split(";");
        id = parts[0];
        id_language = parts[1];
    }
}
