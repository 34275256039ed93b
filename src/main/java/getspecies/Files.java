package getspecies;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;

public class Files {

    /**
     * Returns the lines of the file at path, or an empty list when it cannot be read.
     */
    public ArrayList<String> read_file(String path) {
        try {
            return new ArrayList<String>(java.nio.file.Files.readAllLines(Paths.get(path)));
        } catch (IOException ex) {
            ex.printStackTrace();
            return new ArrayList<String>();
        }
    }
}
