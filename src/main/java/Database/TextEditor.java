/*
 * Keeps a table as a text file, one record per line with fields split by ";" and field 0 used as
 * the id. Reads scan the file with Scanner or BufferedReader. Appends write to the end, and the
 * other rewrites copy the kept lines into a sibling ".tmp" file, then delete the original and
 * rename the copy into its place. Lines are joined by "\r\n" with no break after the last one.
 * Results and inputs pass through the public fields: callers set Sline before addLineInTheEnd,
 * modifyLineById or if_sline_exists, and read Sline or Slines after the lookup methods. Checked
 * I/O exceptions are printed and not passed to the caller.
 */
package Database;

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
	 * Single-record buffer shared by many methods: it is the input of the append, modify and
	 * duplicate checks, and the output of FindById, GetLastLine and single-match Find_Lines_List
	 * calls.
	 */
	public String Sline;
	/**
	 * Multi-record result of Find_Lines_List and GetLines.
	 */
	public ArrayList<String> Slines = new ArrayList<String>();
	public String path;
	public String path2;
	private String ligne;
	/**
	 * TextEditor(String path): Constructor : need the path of the table in parameter
	 * @param path_
	 *            : it represent the path of the file which we want to do operations
	 */
	public TextEditor(String path_) {
		// If the file is missing it is created empty, so later reads find a file. If creation
		// fails, for example because the parent directory is absent, the error is only printed and
		// path is still set.
		try {
			path = path_;
			File yourFile = new File(path);
			if (!yourFile.exists()) {
				yourFile.createNewFile();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Merges lines that share a key column, summing one numeric column, and returns the same list
	 * it was given after changing it in place. For example, with key column 0 and sum column 1,
	 * "a;2" and "a;3" become "a;5.0;": the sum of two Doubles prints with ".0", and every rebuilt
	 * field gets a trailing ";". The key of line j is used as a regular expression against line
	 * i's key.
	 */
	public static ArrayList<String> makeListUniques(ArrayList<String> Slines,int id_unique_ids,int id_to_sum_over_in_case_of_reaceuring) {
		String linex = "";
		for (int i = 0; i < Slines.size(); i++) {
			for (int j = i + 1; j < Slines.size(); j++) {
				if (Slines.get(i).split(";")[id_unique_ids]
						.matches(Slines.get(j).split(";")[id_unique_ids])) {
					String t[] = Slines.get(i).split(";");
					linex = "";
					for (int y = 0; y < t.length; y++) {
						if (y==id_to_sum_over_in_case_of_reaceuring)
							linex = linex + (Double.valueOf(Slines.get(j).split(";")[y])
									+ Double.valueOf(Slines.get(i).split(";")[y])) + ";";
						else
							linex = linex + t[y] + ";";
					}
					Slines.set(i, linex);
					// After removing j, the decrement makes the loop check the element that
					// shifted into index j.
					Slines.remove(j);
					j--;
				}
			}
		}
		return Slines;
	}
	public void addLineInTheEnd() {
		FileWriter writer = null;
		try {
			writer = new FileWriter(path, true);
			// The text to append is taken from Sline before GetLastLine overwrites it. After the
			// call, Sline holds the line that was last before the append, not the new one.
			String line = this.Sline.replaceAll("\r\n", "");
			line = line.replaceAll("\r", "");
			line = line.replaceAll("\n", "");
			GetLastLine();// Sline now holds the current last line of the file
			// "\r\n" is written first only when the file already has a non-empty last line, so an
			// empty file gets no leading break and the file never ends with one.
			if (Sline.matches("")) {
				writer.write(line, 0, line.length());
			} else {
				writer.write("\r\n" + line, 0, line.length() + "\r\n".length());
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
	 * Returns true as soon as a file line matches Sline on every field after the id. Both sides
	 * are joined without separators, and Sline's joined text is used as a regular expression
	 * against the whole joined text of the file line.
	 */
	public boolean if_sline_exists() {
		boolean b = false;
		String[] part1 = null;
		String[] part2 = null;
		String line = "";
		String S = "";
		String s = "";
		try {
			Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(this.path))));
			while (scanner.hasNextLine()) {
				line = scanner.nextLine();
				s = "";
				S = "";
				part1 = line.split(";");
				part2 = Sline.split(";");
				// compare every column except the id column
				for (int i = 1; i < part1.length; i++) {
					S = S + part1[i];
				}
				for (int i = 1; i < part2.length; i++) {
					s = s + part2[i];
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
	 * Each line must have more than atid and forid fields; for a blank line, split yields one
	 * empty field.
	 */
	public ArrayList<String> Find_Values_List(String tofind, int atid, int forid) {
		ArrayList<String> r = new ArrayList<String>();
		try {
			Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(this.path))));
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();
				String parts[] = line.split(";");
				if (parts[atid].matches(tofind.trim())) {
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
	 * Collects whole lines whose field atid matches tofind as a regular expression. The old Slines
	 * list is cleared and then replaced by a new list. Sline is set only when exactly one line
	 * matches; otherwise it keeps its previous value.
	 */
	public void Find_Lines_List(String tofind, int atid) {
		ArrayList<String> r = new ArrayList<String>();
		Slines.clear();
		try {
			Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(this.path))));
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();
				String parts[] = line.split(";");
				if (parts[atid].matches(tofind.trim())) {
					r.add(line);
				}
			}
			scanner.close();
		} catch (NoSuchElementException exception) {
			exception.printStackTrace();
		} catch (FileNotFoundException exception) {
			exception.printStackTrace();
		}
		this.Slines = r;
		if (this.Slines.size() == 1)
			Sline = this.Slines.get(0);
	}
	/**
	 * Rereads the file once per search value, so results are grouped by search value and then by
	 * file order. A line matching two values appears twice.
	 */
	public void Find_Lines_List(ArrayList<String> listtofind, int atid) {
		ArrayList<String> r = new ArrayList<String>();
		Slines.clear();
		for (int i = 0; i < listtofind.size(); i++) {
			try {
				Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(this.path))));
				while (scanner.hasNextLine()) {
					String line = scanner.nextLine();
					String parts[] = line.split(";");
					if (parts[atid].matches(listtofind.get(i).trim())) {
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
		this.Slines = r;
		if (Slines.size() == 1)
			Sline = Slines.get(0);
	}
	/**
	 * Sets Sline to the first line whose field 0 equals id exactly, with no trimming. If no line
	 * matches, Sline is left unchanged.
	 */
	public void FindById(String id) {
		boolean resultat = false;
		try {
			Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(this.path))));
			while (scanner.hasNextLine() && !resultat) {
				String line = scanner.nextLine();
				String parts[] = line.split(";");
				if (parts[0].contentEquals(id)) {
					resultat = true;
					this.Sline = line;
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
	 * Leaves the file's last line in Sline, or an empty string when the file is empty or missing.
	 */
	public void GetLastLine() {
		String line = "";
		try {
			Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(this.path))));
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
	 * Same as GetLastLine, but reads the file named by the argument, which shadows the field of
	 * the same name.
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
	 * Drops every line whose column dest_checked_id equals column source_checked_id of any line in
	 * lines_to_remove. Blank lines are kept. The file ends without a line break.
	 */
	public void Remove_Lines_List(ArrayList<String>  lines_to_remove,int source_checked_id,int dest_checked_id) {
		String[] parts = null;
		// Works on a copy of the file and then swaps it in; see Remove_All for the
		// delete-and-rename order.
		String file = path;
		boolean listed =false;
		int written_lines=0;
		try {
			File inFile = new File(file);
			if (!inFile.isFile()) {
				return;
			}
			File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
			BufferedReader br = new BufferedReader(new FileReader(file));
			PrintWriter pw = new PrintWriter(new FileWriter(tempFile));
			String line = null;
			while ((line = br.readLine()) != null) {
				parts = line.split(";");
				listed  = false;
				for (int i=0;i<lines_to_remove.size();i++) {
					// All entries are checked against each file line. The file field is trimmed,
					// the entry's field is not, and the two must match exactly.
					if (line.trim().length() != 0
							&& parts[dest_checked_id].trim().contentEquals(lines_to_remove.get(i).split(";")[source_checked_id])) {
						listed = true;
					}
				}
				if (!listed) {
					line = line.replaceAll("\r\n", "");
					line = line.replaceAll("\r", "");
					line = line.replaceAll("\n", "");
					// The separator goes before each line after the first, as addLineInTheEnd expects.
					pw.print((written_lines > 0 ? "\r\n" : "") + line);
					pw.flush();
					written_lines++;
				}
			}
			pw.close();
			br.close();
			// The original is deleted before the rename. If the delete fails, the method returns,
			// the original stays as it was, and the .tmp copy is left beside it.
			if (!inFile.delete()) {
				return;
			}
			if (!tempFile.renameTo(inFile)) {
				;
			}
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Remove_All() : replaces the table with an empty file
	 */
	public void Remove_All() {
		String file = path;
		File inFile = new File(file);
		if (!inFile.isFile()) {
			return;
		}
		// A .tmp file left by an earlier rewrite is dropped, so an empty one becomes the table.
		File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
		tempFile.delete();
		if (!tempFile.exists()) {
			try {
				tempFile.createNewFile();
			} catch (IOException ex) {
				;
			}
		}
		if (!inFile.delete()) {
			return;
		}
		if (!tempFile.renameTo(inFile)) {
			;
		}
	}
	/**
	 * Remove_Line(int at_order) : Remove_Line the wanted line
	 * @param at_order 
	 * 			: at order
	 */
	public void Remove_Line(int at_order) {
		String file = path;
		try {
			File inFile = new File(file);
			if (!inFile.isFile()) {
				return;
			}
			File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
			BufferedReader br = new BufferedReader(new FileReader(file));
			PrintWriter pw = new PrintWriter(new FileWriter(tempFile));
			String line = null;
			int order = 0;
			int written_lines=0;
			while ((line = br.readLine()) != null) {
				// The order counter advances for every line read, so positions stay tied to the
				// original file even after lines are skipped.
				if (order != at_order && line.trim().length() != 0) {
					line = line.replaceAll("\r\n", "");
					line = line.replaceAll("\r", "");
					line = line.replaceAll("\n", "");
					String ret="";
					if (written_lines>0){
						ret+="\r\n";
					}
					pw.print(ret+line);
					pw.flush();
					written_lines++;
				}
				order++;
			}
			pw.close();
			br.close();
			if (!inFile.delete()) {
				return;
			}
			if (!tempFile.renameTo(inFile)) {
				;
			}
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Remove_Lines_List(String toremove, int atid)  : 
	 * remove the lines whose column atid equals toremove
	 * 
	 * @param toremove
	 *            : the value whose lines are removed from the file
	 * @param atid
	 *            : at column id
	 */
	public void Remove_Lines_List(String toremove, int atid) {
		String[] parts = null;
		String file = path;
		try {
			File inFile = new File(file);
			if (!inFile.isFile()) {
				return;
			}
			File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
			BufferedReader br = new BufferedReader(new FileReader(file));
			PrintWriter pw = new PrintWriter(new FileWriter(tempFile));
			String line = null;
			int written_lines=0;
			while ((line = br.readLine()) != null) {
				parts = line.split(";");
				if (line.trim().length() != 0 && !parts[atid].trim().contentEquals(toremove.trim())) {
					line = line.replaceAll("\r\n", "");
					line = line.replaceAll("\r", "");
					line = line.replaceAll("\n", "");
					String ret="";
					if (written_lines>0){
						ret+="\r\n";
					}
					pw.print(ret+line);
					pw.flush();
					written_lines++;
				}
			}
			pw.close();
			br.close();
			if (!inFile.delete()) {
				return;
			}
			if (!tempFile.renameTo(inFile)) {
				;
			}
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * modifyLineById(String id) :
	 * 
	 * Replace the line with the given ID by Sline
	 * 
	 * @param id
	 *            : id of the wanted line you want to modifie
	 */
	public void modifyLineById(String id) {
		String[] parts = null;
		String file = path;
		try {
			File inFile = new File(file);
			if (!inFile.isFile()) {
				return;
			}
			File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
			// A temp file left by an earlier rewrite is dropped before this one starts.
			tempFile.delete();
			BufferedReader br = new BufferedReader(new FileReader(file));
			String line = null;
			while ((line = br.readLine()) != null) {
				// The temp file is reopened in append mode for each line, so GetLastLine on the
				// next pass sees everything written so far.
				FileWriter writer = new FileWriter(tempFile, true);
				line = line.replaceAll("\r\n", "");
				line = line.replaceAll("\r", "");
				line = line.replaceAll("\n", "");
				parts = line.split(";");
				// The replacement text is read from Sline before GetLastLine overwrites it.
				String line1 = this.Sline.replaceAll("\r\n", "");
				line1 = line1.replaceAll("\n", "");
				line1 = line1.replaceAll("\r", "");
				// Sline now holds the last line written to the temporary file
				GetLastLine(inFile.getAbsolutePath() + ".tmp");
				if (parts[0].contentEquals(id)) {
					if (Sline.matches("")) {
						writer.write(line1, 0, line1.length());
					} else {
						writer.write("\r\n" + line1, 0, line1.length() + "\r\n".length());
					}
				} else {
					if (Sline.matches("")) {
						writer.write(line, 0, line.length());
					} else {
						writer.write("\r\n" + line, 0, line.length() + "\r\n".length());
					}
				}
				// Restores the replacement text into Sline, because GetLastLine overwrote it.
				// Without this, the next line would be compared and replaced using the temp file's
				// last line. After the method, Sline holds the stripped replacement text.
				this.Sline = line1;
				writer.close();
			}
			br.close();
			if (!inFile.delete()) {
				return;
			}
			if (!tempFile.renameTo(inFile)) {
				;
			}
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * get_lines_count(): Get table lines count
	 * 
	 * @return int : number of lines in the table
	 */
	public int get_lines_count() {
		int count = 0;
		try {
			Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(this.path))));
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
	 * GetLines(int start, int end) :
	 * 
	 * Stores the non-empty lines from start to end in Slines
	 * 
	 * @param start
	 *            : first line, starts with 0
	 * @param end
	 *            : last line (included)
	 */
	public void GetLines(int start, int end) {
		// Unlike Find_Lines_List, the same list object is cleared and refilled. Positions count
		// blank lines, which are skipped. For example, start 1 and end 2 over "a", "", "c" gives
		// ["c"].
		Slines.clear();
		int count = 0;
		try {
			Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(this.path))));
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();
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
	 * Returns the last line's first field plus one as text; for example, a last line of "7;x"
	 * gives "8". That field must parse as an int; an empty file or a blank last line gives "0".
	 */
	public String getID() {
		int id = 0;
		String linei = "";
		try {
			Scanner scanner = new Scanner(new BufferedReader(new FileReader(new File(this.path))));
			while (scanner.hasNextLine()) {
				linei = scanner.nextLine();
			}
			scanner.close();
		} catch (NoSuchElementException exception) {
			exception.printStackTrace();
		} catch (FileNotFoundException exception) {
			exception.printStackTrace();
		}
		// A line holding only separators, such as ";", splits to an empty array, so the length
		// check sends it to "0". A field 0 that is not an integer makes parseInt throw, and that
		// exception is not caught.
		String[] parts = linei.split(";");
		if (parts.length != 0 && !parts[0].trim().isEmpty()) {
			id = Integer.parseInt(parts[0].trim());
			id++;
		} else {
			id = 0;
		}
		return id + "";
	}
	
	/**
	 * Reads the whole file even after a match. Returns true if any non-blank line's trimmed field
	 * atid equals the trimmed tofind, and false for a missing file.
	 */
	public boolean if_exists(String tofind, int atid) {
		boolean b = false;
		String[] parts = null;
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
	
	/**
	 * Removes from source_lines itself, since no copy is made, each entry whose field source_id
	 * (after trimming the entry) equals the trimmed field dest_id of some non-blank file line.
	 * What remains, the entries not present in the file, is returned. For example, with entries
	 * "1;x" and "2;y", source_id 0, dest_id 0, and a file holding "2;z", only "1;x" is returned.
	 */
	public ArrayList<String> if_exists(ArrayList<String> source_lines,int source_id,int dest_id) {
		ArrayList<String> none_existing = source_lines; 
		String[] parts = null;
		String file = path;
		try {
			BufferedReader br = new BufferedReader(new FileReader(file));
			String line = null;
			while ((line = br.readLine()) != null) {
				parts = line.split(";");
				for (int i=0;i<none_existing.size();i++) {	
					if (line.trim().length() != 0 && parts[dest_id].trim().contentEquals(none_existing.get(i).trim().split(";")[source_id])) {
						// The post-decrement keeps i on the element that shifted into the removed
						// slot.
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
