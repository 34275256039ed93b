/*
 * Runs the storage layer against real files in a temporary folder: copying the default working
 * folder, switching and deleting configurations, reading a priced month file, and adding, finding,
 * changing and removing lines through the table classes.
 */
package Database;

import static org.junit.Assert.*;

import Database.Tables.BuyingList;
import Database.Tables.FOOD_DES;
import Database.Tables.ObjectiveSize;
import Database.Tables.PlatesList;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataBaseTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    @Test
    public void the_defaults_are_copied_once_until_tunisia_jan_is_gone() throws Exception {
        // Relative to the working directory, so the test must run from the project root where
        // db/default working folder lies.
        File defaults = new File("db/default working folder");
        File target = folder.newFolder("work");
        DataBase.copyUSandTunisia(defaults, target);
        assertEquals(read(new File(defaults, "USA/words.txt")), read(new File(target, "USA/words.txt")));
        assertEquals("5;256", read(new File(target, "last_menu_settings.txt")));
        // Tunisia/jan.txt now exists in target, so the next copy returns at once and the
        // overwritten objectives file keeps x.
        Files.write(new File(target, "objectives.txt").toPath(), "x".getBytes());
        DataBase.copyUSandTunisia(defaults, target);
        assertEquals("x", read(new File(target, "objectives.txt")));
        // Without the marker the whole tree is copied again, REPLACE_EXISTING restoring the empty
        // default objectives file.
        new File(target, "Tunisia/jan.txt").delete();
        DataBase.copyUSandTunisia(defaults, target);
        assertEquals("", read(new File(target, "objectives.txt")));
        assertTrue(new File(target, "Tunisia/jan.txt").exists());
        // Source and target have the same canonical path, so the call returns without walking.
        DataBase.copyUSandTunisia(defaults, defaults);
    }

    @Test
    public void a_configuration_gets_its_own_folder_and_the_base_food_list() throws Exception {
        File work = folder.newFolder("work");
        DataBase.copyUSandTunisia(new File("db/default working folder"), work);
        DataBase db = new DataBase(work.getPath());
        db.setConfig("Tunisia");
        db.dbWords.GetLines(0, 0);
        db.dbWords.Sline = db.dbWords.Slines.get(0);
        db.dbWords.fill_variables();
        assertEquals("dates", db.dbWords.word);
        assertEquals("oct,nov,dec,jan,feb", db.dbWords.months);

        // Month files hold the price as the third field, so priced is true and Long_Desc is read
        // from the fourth.
        db.food_des = new FOOD_DES(work + "//Tunisia//jan.txt", true);
        db.food_des.FindById("14209");
        db.food_des.fill_variables();
        assertEquals("1024.0", db.food_des.Price);
        assertEquals("Beverages, coffee, brewed, prepared with tap water", db.food_des.Long_Desc);
        // Switching creates the Mine folder and reopens the unpriced base list, so Long_Desc comes
        // from the three-field layout again.
        db.setConfig("Mine");
        assertTrue(new File(work, "Mine/words.txt").exists());
        db.food_des.FindById("14209");
        db.food_des.fill_variables();
        assertEquals("Beverages, coffee, brewed, prepared with tap water", db.food_des.Long_Desc);
        // The folder's files are deleted first, since File.delete fails on a directory that is not
        // empty.
        db.deleteConf("Mine");
        assertFalse(new File(work, "Mine").exists());
    }

    @Test
    public void records_are_added_found_changed_and_removed() throws Exception {
        PlatesList plates = new PlatesList(folder.getRoot() + "/plates.txt");
        for (String month : new String[]{"jan", "feb", "jan"}) {
            // getID hands out 0, 1 and 2 as the file grows a line at a time.
            plates.plate_id = plates.getID();
            plates.month = month;
            plates.plate_number = "0";
            plates.objective_name = "Ali";
            plates.number_of_times = "1";
            plates.fill_line();
            plates.addLineInTheEnd();
        }
        assertEquals("0;jan;0;Ali;1\r\n1;feb;0;Ali;1\r\n2;jan;0;Ali;1", read(new File(plates.path)));
        plates.Find_Lines_List("jan", 1);
        assertEquals(2, plates.Slines.size());
        // a rewrite left half done earlier
        Files.write(new File(plates.path + ".tmp").toPath(), "9;jan;0;Ali;1".getBytes());
        plates.Sline = "1;feb;0;Ali;4";
        // The replacement by id must still land in the main file with the stray .tmp file present.
        plates.modifyLineById("1");
        plates.FindById("1");
        plates.fill_variables();
        assertEquals("4", plates.number_of_times);
        plates.Remove_Line(0);
        plates.Remove_Lines_List("2", 0);
        assertEquals("1;feb;0;Ali;4", read(new File(plates.path)));
        Files.write(new File(plates.path).toPath(), "0;jan;0;Ali;1\r\n\r\n1;feb;0;Ali;1".getBytes());
        plates.Remove_Lines_List(new ArrayList<>(Arrays.asList("0;jan")), 1, 1);
        plates.Sline = "2;mar;0;Ali;1";
        plates.addLineInTheEnd();
        // Removing the first line leaves the blank line at the top, and the new line follows the
        // last one with no blank between.
        assertEquals("\r\n1;feb;0;Ali;1\r\n2;mar;0;Ali;1", read(new File(plates.path)));
        // A file holding only whitespace yields id 0.
        Files.write(new File(plates.path).toPath(), " \r\n".getBytes());
        assertEquals("0", plates.getID());

        ObjectiveSize objective = new ObjectiveSize(folder.getRoot() + "/objectives.txt");
        // Four leading fields, 31 ranges and a final semicolon: Sodium gets the last range and
        // Zinc the empty part after it.
        objective.Sline = "Eve;femelle;not pregnant and not lactating;28 y" + ";1-2".repeat(31) + ";";
        objective.fill_variables();
        assertEquals("1-2", objective.Sodium);
        assertEquals("", objective.Zinc);

        BuyingList buying = new BuyingList(folder.getRoot() + "/buying.txt");
        buying.Sline = "Egg;0.5;2";
        buying.addLineInTheEnd();
        buying.Remove_All();
        assertEquals(0, buying.get_lines_count());
    }
}
