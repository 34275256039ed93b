/*
 * Drives the whole program through its tabs as a user would, one job a test, the methods run in
 * name order so each starts from the state the one before left: objectives, language, tab moves,
 * the database tab, prices, menu, plates, buying list and working folder. Widgets are reached by
 * field name and changed through run, and each result is checked both in the widgets and in the
 * files written to the working folder.
 */
package GUI;

import static GUI.Program.*;
import static org.junit.Assert.*;

import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * One test a job, in the order a user goes through the tabs; each starts where the one before it
 * left the program.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JobsTest {

    /**
     * Built once for the class and shared by every test, since each test relies on what the
     * earlier ones left.
     */
    static Main main;
    /**
     * French texts by index; test b ends in French, so later alerts are compared with these.
     */
    static String[] french = Main.language[Main.FRENCH];

    @BeforeClass
    public static void start_the_program() throws Exception {
        main = Program.start();
        // tab 0 is hidden once while the frame is built, which raises its "pick objectives" alert
        alert();
    }

    /**
     * Height 180 and mass 75 are fixed; only name, sex and age vary between callers.
     */
    static void add_objective(String name, boolean female, String age) throws Exception {
        Objective0 objectives = panel("objective01");
        run(() -> {
            ((JTextField) field(objectives, "obj_name")).setText(name);
            ((AbstractButton) field(objectives, female ? "female_radio_button" : "male_radio_button")).doClick();
            ((JTextField) field(objectives, "age_text")).setText(age);
            ((JTextField) field(objectives, "hight_text")).setText("180");
            ((JTextField) field(objectives, "mass_text")).setText("75");
        });
        click(objectives, "add_objective_button");
    }

    /**
     * Picking a row selects the objective; test d shows tab 1 will not open with none picked.
     */
    static void select_objective(int row) throws Exception {
        JTable table = field(panel("objective01"), "objective_table");
        run(() -> table.setRowSelectionInterval(row, row));
    }

    static int selected_tab() throws Exception {
        return onEdt(((JTabbedPane) panel("steps"))::getSelectedIndex);
    }

    /**
     * A fresh start leaves tab 0 selected, the folder field naming the working folder, the
     * defaults copied there and 41 foods in both food tables.
     */
    @Test
    public void a_start_opens_tab_0_on_the_working_folder_filled_from_the_defaults() throws Exception {
        Objective0 objectives = panel("objective01");
        assertEquals(0, selected_tab());
        assertEquals(working_folder, new File(((JTextField) field(objectives, "folder_text")).getText().replace("\\", "/")));
        assertTrue(new File(working_folder, "Tunisia/jan.txt").exists());
        // 36 columns, one per field of a stored objective line, as test d counts.
        assertEquals(36, ((JTable) field(objectives, "objective_table")).getColumnCount());
        assertEquals(41, ((JTable) field(db1(), "foods_table")).getRowCount());
        // The two default configurations, USA and Tunisia.
        assertEquals(2, ((JTable) field(panel("priceGen31"), "Configurations_table")).getRowCount());
        assertEquals(41, ((JTable) field(panel("menuGen41"), "foods_table")).getRowCount());
        assertTrue(((JTabbedPane) panel("steps")).isEnabledAt(3));
    }

    /**
     * Each language button retitles the frame, tab titles and buttons from Main.language and
     * stores id 0 with the language code in db/language.txt.
     */
    @Test
    public void b_language_buttons_retitle_and_store_the_choice() throws Exception {
        String[] english = Main.language[Main.ENGLISH];
        click(main, "en");
        assertEquals(english[0], main.getTitle());
        assertEquals(english[1], ((JTabbedPane) panel("steps")).getTitleAt(0));
        assertEquals(english[126], ((AbstractButton) panel("Next_button")).getText());
        assertEquals(english[62], ((AbstractButton) field(panel("objective01"), "add_objective_button")).getText());
        assertEquals("0;1", new String(Files.readAllBytes(new File(RUN, "db/language.txt").toPath())));
        // Back to French, which the rest of the tests expect in their alerts.
        click(main, "fr");
        assertEquals(french[0], main.getTitle());
        assertEquals("0;0", new String(Files.readAllBytes(new File(RUN, "db/language.txt").toPath())));
    }

    /**
     * Previous on tab 0 stays on 0, and next does not move onto a disabled tab.
     */
    @Test
    public void c_previous_and_next_move_between_enabled_tabs() throws Exception {
        // Ali, male, 30, becomes row 0 and is the objective named in the menu lines of test h.
        add_objective("Ali", false, "30");
        select_objective(0);
        click(main, "Next_button");
        assertEquals(1, selected_tab());
        click(main, "previous_button");
        assertEquals(0, selected_tab());
        click(main, "previous_button");
        assertEquals(0, selected_tab());
        run(() -> Main.setEnabledAt(1, false));
        click(main, "Next_button");
        assertEquals(0, selected_tab());
        // Tab 1 is enabled again so the later tests can reach it.
        run(() -> Main.setEnabledAt(1, true));
    }

    @Test
    public void d_objectives_are_added_reloaded_opened_edited_deleted_and_picked() throws Exception {
        Objective0 objectives = panel("objective01");
        JTable table = field(objectives, "objective_table");
        add_objective("Eve", true, "28");
        // Row 1 is Eve's line, stored with femelle as the sex and the status name of the first
        // female choice.
        String[] stored = lines("objectives.txt")[1].split(";");
        assertEquals(36, stored.length);
        assertEquals("femelle", stored[1]);
        assertEquals("not pregnant and not lactating", stored[2]);
        // Reloading from the file must give back the same 36 fields.
        run(objectives::initialize_gui);
        assertArrayEquals(stored, objectives.vals.get(1));

        select_objective(1);
        run(() -> ((JTextField) field(objectives, "obj_name")).setText(""));
        click(objectives, "male_radio_button");
        // Opening the picked objective overwrites the cleared name and the male choice with Eve's
        // stored values.
        click(objectives, "open_objective_button");
        assertEquals("Eve", ((JTextField) field(objectives, "obj_name")).getText());
        assertTrue(((AbstractButton) field(objectives, "female_radio_button")).isSelected());
        assertEquals("28", ((JTextField) field(objectives, "age_text")).getText());

        // A range cell keeps low-high only with low not above high: 1-2 is kept, 2-1 is refused
        // and the stored value stays.
        run(() -> table.setValueAt("1-2", 1, 10));
        run(() -> table.setValueAt("2-1", 1, 11));
        assertEquals("1-2", table.getValueAt(1, 10));
        assertEquals(stored[11], table.getValueAt(1, 11));

        // Deleting Eve leaves only Ali, in the table model and in the file.
        click(objectives, "delete_objective_button");
        assertEquals(1, objectives.vals.size());
        assertEquals(1, lines("objectives.txt").length);

        // With no objective picked, opening tab 1 raises alert 133 and the selection stays on tab
        // 0.
        run(table::clearSelection);
        showTab(1);
        assertEquals(french[133].trim(), alert());
        assertEquals(0, selected_tab());
    }

    @Test
    public void e_database_tab_marks_foods_updates_words_and_manages_configurations() throws Exception {
        select_objective(0);
        showTab(1);
        DB1 db1 = db1();
        JList<String> hard = field(db1, "hard_to_obtain_foods_list");
        // Row 2 of the foods is egg; adding it lists it as hard to obtain, and removing it empties
        // the list.
        clickRow(db1, "foods_table", 2);
        click(db1, "add_food_to_difficult_to_obtain_button");
        assertEquals("Egg, whole, raw, fresh", hard.getModel().getElementAt(0));
        run(() -> hard.setSelectedIndex(0));
        click(db1, "remove_food_from_difficult_to_obtain_button");
        assertEquals(0, hard.getModel().getSize());

        JTable words = field(db1, "db_rated_words_table");
        JTextField multiplyer = field(db1, "mass_multiplyer_for_selected_word_text");
        clickRow(db1, "db_rated_words_table", 0);
        // Word row 0 gets multiplier 3 and months 0 and 2, shown as jan,mar.
        run(() -> {
            multiplyer.setText("3");
            ((JList<?>) field(db1, "months_list")).setSelectedIndices(new int[]{0, 2});
        });
        click(db1, "update_word_button");
        assertEquals("jan,mar", words.getValueAt(0, 1));
        // A zero multiplier is refused with alert 130 and the row keeps 3.
        run(() -> multiplyer.setText("0"));
        click(db1, "update_word_button");
        assertEquals(french[130].trim(), alert());
        assertEquals("3", words.getValueAt(0, 2));
        // Confirming writes the word rows to the current configuration's file, USA/words.txt here.
        clickAndAnswer(db1, "update_db_button", JOptionPane.YES_OPTION);
        assertEquals("strawberries;jan,mar;3", lines("USA/words.txt")[0]);
        clickRow(db1, "db_rated_words_table", 0);
        click(db1, "open_selected_configuration_button");
        // After the configuration is reopened, the update is refused again with alert 130.
        click(db1, "update_word_button");
        assertEquals(french[130].trim(), alert());

        run(() -> ((JTextField) field(db1, "configuration_name_text")).setText("Mine"));
        // The new configuration gets id 2, the typed name with a number suffix, the selected flag
        // and multipliers 1024 and 64, becomes current and gets a copy of the current words file.
        click(db1, "add_configuration_button");
        String[] configurations = lines("configuration.txt");
        assertTrue(configurations[2], configurations[2].matches("2;Mine_\\d+;true;1024;64"));
        String mine = configurations[2].split(";")[1];
        assertEquals(mine, Main.db.conf_name);
        assertArrayEquals(lines("USA/words.txt"), lines(mine + "/words.txt"));

        JTable table = field(db1, "configurations_table");
        run(() -> table.setRowSelectionInterval(2, 2));
        // Opening the current configuration keeps it current and leaves its line unchanged.
        click(db1, "open_selected_configuration_button");
        assertEquals(mine, Main.db.conf_name);
        assertEquals("2;" + mine + ";true;1024;64", lines("configuration.txt")[2]);

        // Deleting the current configuration removes both its line and its folder.
        click(db1, "delete_selected_configuration_button");
        assertEquals(2, lines("configuration.txt").length);
        assertFalse(new File(working_folder, mine).exists());
        run(() -> table.setRowSelectionInterval(0, 0));
        // Row 0, USA, is not deleted: its line stays, marked selected.
        click(db1, "delete_selected_configuration_button");
        assertEquals("0;USA;true;1024;64", lines("configuration.txt")[0]);
    }

    /**
     * Returns the price field of the month-file line whose last field is the food name, failing
     * with the food's name when no line ends so.
     */
    static String price(String month_file, String food) throws Exception {
        for (String line : lines(month_file)) {
            if (line.endsWith(";" + food)) {
                return line.split(";")[2];
            }
        }
        throw new AssertionError(food);
    }

    @Test
    public void g_prices_are_generated_for_the_selected_configuration() throws Exception {
        showTab(2);
        PriceGen3 prices = panel("priceGen31");
        // Row 1 is Tunisia.
        clickRow(prices, "Configurations_table", 1);
        File words = new File(working_folder, "Tunisia/words.txt");
        byte[] kept = Files.readAllBytes(words.toPath());
        // A multiplier that is not a number must not leave the frame disabled once generation
        // ends.
        Files.write(words.toPath(), "dates;jan;x".getBytes());
        clickAndAnswer(prices, "genarate_prices_button", JOptionPane.YES_OPTION);
        assertTrue(onEdt(main::isEnabled));
        Files.write(words.toPath(), kept);
        // Month files such as jan.txt have seven-character names, so words.txt and the
        // hard-to-obtain list are kept while the month files are removed and written afresh.
        for (File month : new File(working_folder, "Tunisia").listFiles((folder, name) -> name.length() == 7)) {
            month.delete();
        }
        clickAndAnswer(prices, "genarate_prices_button", JOptionPane.YES_OPTION);
        // Each month file lists all 41 foods.
        assertEquals(41, lines("Tunisia/dec.txt").length);
        assertEquals("1024.0", price("Tunisia/jan.txt", "Beverages, coffee, brewed, prepared with tap water"));
        assertEquals("1.0", price("Tunisia/jan.txt", "Beverages, water, tap, drinking"));
        assertEquals("1024.0", price("Tunisia/jan.txt", "Fish, salmon, Atlantic, farmed, raw"));
        // Strawberries cost 64 in January but 2 in April, so prices follow the season.
        assertEquals("64.0", price("Tunisia/jan.txt", "Strawberries, raw"));
        assertEquals("2.0", price("Tunisia/apr.txt", "Strawberries, raw"));
        // USA is picked back, the configuration whose dec.txt the menu test moves.
        clickRow(prices, "Configurations_table", 0);
    }

    @Test
    public void h_menu_imposes_foods_keeps_its_settings_and_is_generated() throws Exception {
        showTab(3);
        MenuGen4 menu = panel("menuGen41");
        JTextField qt = field(menu, "imposed_qt_text");
        // Imposes 0.2 kg of egg on February plate 1, stored as id;food;month;plate;qt.
        run(() -> {
            ((JTable) field(menu, "foods_table")).setRowSelectionInterval(2, 2);
            qt.setText("0.2");
            ((JComboBox<?>) field(menu, "imposed_month_ComboBox")).setSelectedItem("feb");
            ((JComboBox<?>) field(menu, "imposed_plate_number_ComboBox")).setSelectedIndex(1);
        });
        click(menu, "impose_button");
        assertArrayEquals(new String[]{"0;Egg, whole, raw, fresh;feb;1;0.2"}, lines("imposed_foods.txt"));
        run(() -> ((JTable) field(menu, "imposed_foods_table")).setRowSelectionInterval(0, 0));
        click(menu, "remove_imposed_button");
        assertEquals(0, lines("imposed_foods.txt").length);

        JTextField plates = field(menu, "plates_number_per_month_text");
        // The plates-per-month field saves when focus is lost, keeping the reuse multiplier 256,
        // and the plate combo shrinks to 2 choices.
        run(() -> {
            plates.setText("2");
            for (java.awt.event.FocusListener listener : plates.getFocusListeners()) {
                listener.focusLost(new FocusEvent(plates, FocusEvent.FOCUS_LOST));
            }
        });
        assertEquals("2;256", read("last_menu_settings.txt"));
        assertEquals(2, ((JComboBox<?>) field(menu, "imposed_plate_number_ComboBox")).getItemCount());

        // too much egg for the objective: the plate is solved again with half as much, till it fits
        run(() -> {
            // 50 kg of egg in January, far above what the objective allows.
            qt.setText("50");
            ((JComboBox<?>) field(menu, "imposed_month_ComboBox")).setSelectedItem("jan");
        });
        click(menu, "impose_button");
        File dec = new File(working_folder, "USA/dec.txt");
        File aside = new File(working_folder, "dec");
        // With USA/dec.txt moved aside generation fails with alert 131; the file is then put back.
        dec.renameTo(aside);
        click(menu, "generate_menu_button");
        assertEquals(french[131].trim(), alert());
        aside.renameTo(dec);
        // An empty plates count must not leave the frame disabled.
        run(() -> plates.setText(""));
        click(menu, "generate_menu_button");
        assertTrue(onEdt(main::isEnabled));
        run(() -> plates.setText("2"));

        // Two plates a month over twelve months give 24 lines, ids 0 to 23, the last being
        // December plate 1 for Ali.
        click(menu, "generate_menu_button");
        String[] list = lines("plates_list.txt");
        assertEquals(24, list.length);
        assertEquals("23;dec;1;Ali;1", list[23]);
        // The imposed quantity was lowered below 1 kg, and plate 0's details hold at least that
        // much egg.
        double imposed = Double.valueOf(lines("imposed_foods.txt")[0].split(";")[4]);
        assertTrue(imposed < 1);
        boolean egg_found = false;
        for (String detail : lines("plates_details.txt")) {
            egg_found |= detail.startsWith("Egg, whole, raw, fresh;") && detail.endsWith(";0")
                    && Double.valueOf(detail.split(";")[1]) >= imposed - 1e-6;
        }
        assertTrue(egg_found);
        // A generated menu enables tab 4.
        assertTrue(((JTabbedPane) panel("steps")).isEnabledAt(4));
    }

    @Test
    public void i_plates_show_their_foods_and_keep_their_number_of_times() throws Exception {
        showTab(4);
        PlatesQts5 plates = panel("platesQts51");
        JTable table = field(plates, "plates_table");
        assertEquals(24, table.getRowCount());
        clickRow(plates, "plates_table", 1);
        // Plate 1's food count is the number of detail lines ending in plate id 1.
        int foods = 0;
        for (String detail : lines("plates_details.txt")) {
            foods += detail.endsWith(";1") ? 1 : 0;
        }
        assertEquals(foods, ((JTable) field(plates, "plate_details_table")).getRowCount());
        // The times cell keeps numbers only: 3 is saved on plate 1's line and x leaves plate 2 at
        // 1.
        run(() -> table.setValueAt("3", 1, 3));
        run(() -> table.setValueAt("x", 2, 3));
        assertEquals("1;jan;1;Ali;3", lines("plates_list.txt")[1]);
        assertEquals("2;feb;0;Ali;1", lines("plates_list.txt")[2]);
    }

    @Test
    public void j_buying_list_sums_the_picked_plates() throws Exception {
        JTable table = field(panel("platesQts51"), "plates_table");
        clickRow(panel("platesQts51"), "plates_table", 0);
        // Plate 1 is added to plate 0 and a ctrl-click is sent so the panel registers both picks.
        run(() -> {
            table.addRowSelectionInterval(1, 1);
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, InputEvent.CTRL_DOWN_MASK, 5, 20, 1, false));
        });
        showTab(5);
        BuyingListGen6 buying = panel("buyingListGen61");
        click(buying, "generate_buying_list_button");
        // Each food's expected total sums its qt over plates 0 and 1, plate 1 counted three times
        // as set in test i.
        Map<String, Double> expected = new HashMap<>();
        for (String detail : lines("plates_details.txt")) {
            String[] fields = detail.split(";");
            if (fields[3].equals("0") || fields[3].equals("1")) {
                expected.merge(fields[0], Double.valueOf(fields[1]) * (fields[3].equals("1") ? 3 : 1), Double::sum);
            }
        }
        String[] list = lines("buying_list.txt");
        // One buying line per distinct food, each within 1e-9 of its total.
        assertEquals(expected.size(), list.length);
        assertEquals(list.length, ((JTable) field(buying, "buying_list_table")).getRowCount());
        for (String line : list) {
            assertEquals(line, expected.get(line.split(";")[0]), Double.valueOf(line.split(";")[1]), 1e-9);
        }
    }

    @Test
    public void k_working_folder_is_chosen_and_cleaned() throws Exception {
        showTab(0);
        Objective0 objectives = panel("objective01");
        // Starts from an empty folder under RUN.
        File other = new File(RUN, "other folder");
        delete(other);
        other.mkdir();
        // Clicked later on the event thread, since the chooser dialog blocks the click until it
        // closes.
        SwingUtilities.invokeLater(() -> ((AbstractButton) field(objectives, "get_folder_button")).doClick());
        JFileChooser[] chooser = new JFileChooser[1];
        // Waits until the chooser shows before choosing the folder.
        waitFor(() -> (chooser[0] = showing(JFileChooser.class)) != null);
        run(() -> {
            chooser[0].setSelectedFile(other);
            chooser[0].approveSelection();
        });
        // Approving makes it the working folder and copies the defaults into it.
        assertEquals(other.getPath(), Main.db.path_personalized);
        assertTrue(new File(other, "Tunisia/jan.txt").exists());

        // Points the shared working folder at the new one for the checks below.
        working_folder = other;
        add_objective("Bob", false, "40");
        assertEquals(1, lines("objectives.txt").length);
        // clear_path empties the objectives file but keeps the copied defaults.
        click(objectives, "clear_path");
        assertEquals(0, lines("objectives.txt").length);
        assertTrue(new File(other, "Tunisia/jan.txt").exists());
    }
}
