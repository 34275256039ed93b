/*
 * Keeps records in a semicolon-separated text file, one record per line, with field 0 used as the
 * id. Each read opens the file again and leaves its result in the shared Sline or Slines fields.
 * addLineInTheEnd and modifyLineById take their input from Sline, so callers set Sline first and
 * then call them. Rewrites write a ".tmp" file next to the original, delete the original and
 * rename the temp file into its place. Lines are joined with a leading CRLF, so the file has no
 * line break at its end.
 */
package getspecies;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class TextEditor {
    /**
     * Shared one-line buffer, both input for the writers and output for FindById, GetLastLine and
     * single-match searches.
     */
    public String Sline;
    /**
     * Result list of the multi-line reads; some methods replace the list object rather than refill
     * it.
     */
    public ArrayList<String> Slines = new ArrayList();
    public String path, path2;
    private String ligne;

    /**
     * Creates the file empty if it is missing so later reads find it. A failure to create it is
     * printed.
     */
    public TextEditor(String filePath) {
        try {
            path = filePath;
            File yourFile = new File(path);
            if (yourFile.exists()) {
            } else {
                yourFile.createNewFile();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    //return  Slines where no duplicated ids in the id=id_unique_ids and it take the sum of all doubles in the 
    //                                          column id_to_sum_over_in_case_of_reaceuring 
    public static ArrayList<String> makeListUniques(ArrayList<String> Slines, int id_unique_ids, int id_to_sum_over_in_case_of_reaceuring) {
        String line = "";
        for (int i = 0; i < Slines.size(); i++) {
            for (int j = i + 1; j < Slines.size(); j++) {
                if (Slines.get(i).split(";")[id_unique_ids].matches(Slines.get(j).split(";")[id_unique_ids])) {
                    String t[] = Slines.get(i).split(";");
                    line = "";
                    for (int y = 0; y < t.length; y++) {
                        if (y == id_to_sum_over_in_case_of_reaceuring) {
                            line += (Double.valueOf((Slines.get(j).split(";")[y])) + Double.valueOf((Slines.get(i).split(";")[y]))) + ";";
                        } else {
                            line += t[y] + ";";
                        }
                    }
                    Slines.set(i, line);
                    // j-- makes the next pass look again at the line that moved into slot j.
                    Slines.remove(j--);
                }
            }
        }
        return Slines;
    }

    public void addLineInTheEnd() {

        FileWriter writer = null;
        try {
            writer = new FileWriter(path, true);
            String line;

            // The text is captured before GetLastLine, because that call overwrites Sline with the
            // file's last line.
            line = Sline.replaceAll("\r\n", "");
            line = line.replaceAll("\r", "");
            line = line.replaceAll("\n", "");
            this.GetLastLine();
            // An empty last line (an empty file included) means the new line goes in without a
            // separator. Otherwise a CRLF comes first, so the file never ends with a line break.
            if (Sline.matches("")) {
                writer.write(line, 0, line.length());
            } else {

                writer.write(("\r\n" + line), 0, line.length() + 2);
            }


        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Compares records without their id field. Fields from index 1 on are concatenated with no
     * separator, and Sline's result is matched against each file line's result used as a pattern.
     * "5;a;b" and "9;a;b" both give "ab", so this returns true. The scan stops at the first hit.
     */
    public boolean if_sline_exists() {
        boolean b = false;
        String part1[] = null;
        String part2[] = null;
        String line = "";
        String S = "";

        String s = "";
        try {

            Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path))));

            while (scanner.hasNextLine()) {
                line = scanner.nextLine();
                s = "";
                S = "";
                part1 = line.split(";");
                part2 = Sline.split(";");
                //comparing the lines from field 1 on
                for (int i = 1; i < part1.length; i++) {
                    S += part1[i];
                }
                for (int i = 1; i < part2.length; i++) {
                    s += part2[i];
                }
                if (s.matches(S)) {
                    b = true;
                    break;
                }
            }
            scanner.close();

        } catch (NoSuchElementException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }
        return b;
    }

    /**
     * Returns field forid of each line whose field atid matches the trimmed tofind, in file order.
     * Returns an empty list when nothing matches or the file cannot be opened.
     */
    public ArrayList<String> Find_Values_List(String tofind, int atid, int forid) {
        ArrayList<String> r = new ArrayList();
        try {

            Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path))));
            String line;
            while (scanner.hasNextLine()) {
                line = scanner.nextLine();
                String parts[] = line.split(";");
                if ((parts[atid]).matches(tofind.trim())) {
                    r.add(parts[forid]);
                }
            }
            scanner.close();
        } catch (NoSuchElementException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }
        return r;
    }

    /**
     * Sline changes only when exactly one line matches; otherwise it keeps its earlier value.
     */
    public void Find_Lines_List(String tofind, int atid) {
        ArrayList<String> r = new ArrayList();
        // Clearing empties the old list object, which callers holding a reference will see, before
        // Slines is pointed at the new list.
        Slines.clear();
        try {

            Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path))));
            String line;
            while (scanner.hasNextLine()) {
                line = scanner.nextLine();
                String parts[] = line.split(";");
                if ((parts[atid]).matches(tofind.trim())) {
                    r.add(line);
                }
            }
            scanner.close();
        } catch (NoSuchElementException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }
        Slines = r;
        if (Slines.size() == 1) {
            Sline = Slines.get(0);
        }

    }

    /**
     * Reads the file once per search value, so results are grouped in the order of listtofind. A
     * line that matches two values is added twice.
     */
    public void Find_Lines_List(ArrayList<String> listtofind, int atid) {
        ArrayList<String> r = new ArrayList();
        Slines.clear();
        for (int i = 0; i < listtofind.size(); i++) {
            try {

                Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path))));
                String line;
                while (scanner.hasNextLine()) {
                    line = scanner.nextLine();
                    String parts[] = line.split(";");
                    if ((parts[atid]).matches(listtofind.get(i).trim())) {
                        r.add(line);
                    }
                }
                scanner.close();
            } catch (NoSuchElementException exception) {
                exception.printStackTrace();
            } catch (FileNotFoundException exception) {
                exception.printStackTrace();
            }
        }
        Slines = r;
        if (Slines.size() == 1) {
            Sline = Slines.get(0);
        }

    }

    /**
     * Exact, untrimmed match on field 0. The first match wins, and Sline is left as it was when no
     * line matches.
     */
    public void FindById(String id) {
        boolean resultat = false;
        try {

            Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path))));
            String line;
            while (scanner.hasNextLine() && !resultat) {
                line = scanner.nextLine();
                String parts[] = line.split(";");
                if ((parts[0]).contentEquals(id)) {
                    resultat = true;
                    Sline = line;
                }
            }
            scanner.close();
        } catch (NoSuchElementException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Leaves "" in Sline for an empty file. addLineInTheEnd and getID rely on that value.
     */
    public void GetLastLine() {
        String line = "";
        try {

            Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path))));

            while (scanner.hasNextLine()) {
                line = scanner.nextLine();
            }
            scanner.close();
        } catch (NoSuchElementException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }
        Sline = line;
    }

    /**
     * Same as GetLastLine but reads the file given by the parameter. modifyLineById uses it to
     * look at its temp file.
     */
    public void GetLastLine(String path2) {
        String line = "";
        try {

            Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path2))));

            while (scanner.hasNextLine()) {
                line = scanner.nextLine();
            }
            scanner.close();
        } catch (NoSuchElementException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }
        Sline = line;
    }

    /**
     * Rewrites the file without each line whose trimmed field dest_checked_id equals field
     * source_checked_id of any entry in lines_to_remove. Blank lines are kept. Kept lines are
     * separated by a leading CRLF, so the file does not end with a line break.
     */
    public void Remove_Lines_List(ArrayList<String> lines_to_remove, int source_checked_id, int dest_checked_id) {

        String parts[] = null;
        String file = path;
        boolean listed = false;
        // Counts lines already written, so only lines after the first get a leading CRLF.
        int written_lines = 0;

        try {
            File inFile = new File(file);
            if (!inFile.isFile()) {
                return;
            }

            //Construct the new file that will later be renamed to the original filename.
            File tempFile = new File(inFile.getAbsolutePath() + ".tmp");

            BufferedReader br = new BufferedReader(new FileReader(file));
            PrintWriter pw = new PrintWriter(new FileWriter(tempFile));

            String line = null;

            //Read from the original file and write to the new
            //unless content matches data to be removed.
            while ((line = br.readLine()) != null) {
                parts = line.split(";");

                listed = false;
                for (int i = 0; i < lines_to_remove.size(); i++) {
                    if (line.trim().length() != 0
                            && parts[dest_checked_id].trim().contentEquals(lines_to_remove.get(i).split(";")[source_checked_id])) {
                        listed = true;
                    }
                }
                if (!listed) {
                    line = line.replaceAll("\r\n", "");
                    line = line.replaceAll("\r", "");
                    line = line.replaceAll("\n", "");
                    pw.print((written_lines > 0 ? "\r\n" : "") + line);
                    pw.flush();
                    written_lines++;


                }
            }

            pw.close();
            br.close();
            // If the original cannot be deleted, it is kept unchanged and the .tmp file stays on
            // disk.
            if (!inFile.delete()) {
                return;
            }
            //Rename the new file to the filename the original file had.
            if (!tempFile.renameTo(inFile)) {
            }

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    //deletes the file
    public void Remove_All() {
        // Returns at once when path is not a regular file.
        String file = path;
        File inFile = new File(file);
        if (!inFile.isFile()) {
            return;
        }

        File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
        // A .tmp file left by an earlier rewrite is dropped, so it cannot take the file's place.
        tempFile.delete();

        if (!inFile.delete()) {
            return;
        }
        if (!tempFile.renameTo(inFile)) {
        }
    }

    /**
     * Unlike the list overload, blank lines are dropped too. A line is also dropped when its
     * trimmed field atid equals the trimmed toremove.
     */
    public void Remove_Lines_List(String toremove, int atid) {

        String parts[] = null;
        String file = path;
        int written_lines = 0;


        try {
            File inFile = new File(file);
            if (!inFile.isFile()) {
                return;
            }

            //Construct the new file that will later be renamed to the original filename.
            File tempFile = new File(inFile.getAbsolutePath() + ".tmp");

            BufferedReader br = new BufferedReader(new FileReader(file));
            PrintWriter pw = new PrintWriter(new FileWriter(tempFile));

            String line = null;

            //Read from the original file and write to the new
            //unless content matches data to be removed.
            while ((line = br.readLine()) != null) {
                parts = line.split(";");


                if (line.trim().length() != 0
                        && !parts[atid].trim().contentEquals(toremove.trim())) {

                    line = line.replaceAll("\r\n", "");
                    line = line.replaceAll("\r", "");
                    line = line.replaceAll("\n", "");
                    pw.print((written_lines > 0 ? "\r\n" : "") + line);
                    pw.flush();
                    written_lines++;

                }
            }
            pw.close();
            br.close();
            if (!inFile.delete()) {
                return;
            }
            //Rename the new file to the filename the original file had.
            if (!tempFile.renameTo(inFile)) {
            }

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies every line to the temp file, and the line whose field 0 equals id exactly is replaced
     * by Sline. Sline must hold the replacement before the call, and it holds that text again
     * afterwards.
     */
    public void modifyLineById(String id) {
        String line;

        String parts[] = null;
        String file = path;


        try {
            File inFile = new File(file);
            if (!inFile.isFile()) {
                return;
            }

            //Construct the new file that will later be renamed to the original filename.
            File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
            // A temp file left by an earlier rewrite is dropped before this one starts.
            tempFile.delete();

            BufferedReader br = new BufferedReader(new FileReader(file));


            //Read from the original file and write to the new,
            //replacing the line with the given id by Sline.
            while ((line = br.readLine()) != null) {
                // The writer is reopened in append mode for each line, so GetLastLine can read
                // what has already been written.
                FileWriter writer = new FileWriter(tempFile, true);

                line = line.replaceAll("\r\n", "");
                line = line.replaceAll("\r", "");
                line = line.replaceAll("\n", "");
                parts = line.split(";");
                // The replacement is copied out before GetLastLine below overwrites Sline.
                String line1 = Sline.replaceAll("\r\n", "");
                line1 = line1.replaceAll("\n", "");
                line1 = line1.replaceAll("\r", "");
                // Sline becomes the temp file's last line, "" while the file is still empty, which
                // decides whether a CRLF goes first. Example: "1;a\r\n2;b" with Sline "2;c" and id
                // "2" writes "1;a" and then "\r\n2;c".
                GetLastLine(inFile.getAbsolutePath() + ".tmp");

                System.out.print(" Sline : " + Sline);
                if ((parts[0]).contentEquals(id)) {

                    if (Sline.matches("")) {
                        writer.write(line1, 0, line1.length());
                    } else {
                        writer.write(("\r\n" + line1), 0, line1.length() + 2);
                    }
                } else {

                    if (Sline.matches("")) {
                        writer.write(line, 0, line.length());
                    } else {
                        writer.write(("\r\n" + line), 0, line.length() + 2);
                    }
                }
                // Puts the replacement text back into Sline for the next line's check.
                Sline = line1;
                writer.close();

            }

            br.close();
            if (!inFile.delete()) {
                return;
            }
            //Rename the new file to the filename the original file had.
            if (!tempFile.renameTo(inFile)) {
            }

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Blank lines are counted too, and a missing file gives 0.
     */
    public int get_lines_count() {
        int count = 0;
        try {

            Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path))));
            while (scanner.hasNextLine()) {
                scanner.nextLine();
                count++;
            }
            scanner.close();
        } catch (NoSuchElementException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }
        return count;
    }

    /**
     * Positions are zero-based and both ends are included. Blank lines count toward the position
     * but are not added: start 0 and end 2 over "a", "", "b" gives [a, b].
     */
    public void GetLines(int start, int end) {
        Slines.clear();

        int count = 0;
        try {

            Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path))));
            String line;
            while (scanner.hasNextLine()) {
                line = scanner.nextLine();
                if (count >= start && count <= end && line.trim().length() != 0) {
                    Slines.add(line);
                }
                count++;
            }
            scanner.close();
        } catch (NoSuchElementException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Returns one more than the id in field 0 of the last line: "41;x" gives "42". A non-numeric
     * id throws NumberFormatException.
     */
    public String getID() {
        int id = 0;
        String linei = "";
        try {

            Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(path))));


            while (scanner.hasNextLine()) {
                linei = scanner.nextLine();
            }
            scanner.close();
        } catch (NoSuchElementException exception) {
            exception.printStackTrace();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }



        String parts[] = linei.split(";");
        // ";;;" splits to length 0, and "" splits to {""}, which the isEmpty test catches. Both
        // cases, and an empty file, give "0".
        if (parts.length == 0 || parts[0].trim().isEmpty() || parts[0] == null) {
            id = 0;
        } else {
            id = Integer.parseInt((parts[0]).trim());
            id++;
        }
        return (id) + "";
    }

    /**
     * Compares trimmed values and skips blank lines. The whole file is read even after a match.
     */
    public boolean if_exists(String tofind, int atid) {
        boolean b = false;
        String parts[] = null;
        String file = path;


        try {
            BufferedReader br = new BufferedReader(new FileReader(file));

            String line = null;

            while ((line = br.readLine()) != null) {
                parts = line.split(";");

                if (line.trim().length() != 0 && parts[atid].trim().contentEquals(tofind.trim())) {
                    b = true;
                }
            }
            br.close();

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return b;
    }

    //removes from source_lines every line whose field source_id matches the field dest_id
    //of a line in this file, and returns the remaining lines
    public ArrayList<String> if_exists(ArrayList<String> source_lines, int source_id, int dest_id) {
        // Works on the caller's list in place and returns that same object. Each file field is
        // trimmed before comparing, but the source field is not; only the whole source line is
        // trimmed.
        ArrayList<String> none_existing = source_lines;
        String parts[] = null;
        String file = path;

        try {
            BufferedReader br = new BufferedReader(new FileReader(file));

            String line = null;

            while ((line = br.readLine()) != null) {
                parts = line.split(";");
                for (int i = 0; i < none_existing.size(); i++) {
                    if (line.trim().length() != 0
                            && parts[dest_id].trim().contentEquals(none_existing.get(i).trim().split(";")[source_id])) {
                        // i-- makes the loop look again at the entry that moved into slot i.
                        none_existing.remove(i--);
                    }
                }

            }
            br.close();

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return none_existing;
    }
}
