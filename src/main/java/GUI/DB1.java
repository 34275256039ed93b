/*
 * Lets the user edit the shared database in Main.db: food names, the foods marked hard to obtain,
 * a table of rated words with their months and multiplier, and the saved configurations.
 * update_gui reads each store one line at a time (Sline, then fill_variables) and rebuilds the
 * table and list models from those lines. set_configuration_selection rewrites which configuration
 * line is flagged "true", makes it current and then calls update_gui. Edits to words and
 * hard-to-obtain foods stay in the Swing models until a button writes them back. The update button
 * rewrites the word store, and adding a configuration appends a configuration line and rewrites
 * both stores; both run on a background thread that disables the main window and reports through
 * the progress bar.
 */
package GUI;

import getspecies.FitTable;
import getspecies.Language;
import getspecies.Lib;
import getspecies.TableModelG;

import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * This is the data base panel, which builds its JTables with TableModelG.
 * This is how the Users add/remove words from the data base or create a
 * configuration.
 */
public class DB1 extends javax.swing.JPanel implements Language
{
    /**
     * Model behind foods_table, rebuilt by every update_gui call from the food_des lines; the
     * click and key handlers read the food name from its column 0.
     */
    TableModelG food_table_model;
    /**
     * In-memory copy of the hard-to-obtain foods, one raw store line per entry. The add and remove
     * buttons change only this model; it is written back to the store only when a configuration is
     * added, and any update_gui call replaces it with a fresh copy from the store.
     */
    DefaultListModel hard_to_obtain_foods_list_model;
    /**
     * Words table model with columns word, months and multiplier. The months value is a comma list
     * such as "jan,feb", and an empty string means the whole year. update_word edits its cells in
     * memory; update_db and add_configuration read the rows back through the table.
     */
    TableModelG db_rated_words_table_model;
    /**
     * Configuration names, one column. set_configuration_selection reads the name at the row it is
     * given, so row order must match the order of the configuration store lines.
     */
    TableModelG configurations_table_model;
    /**
     * update_word refuses to edit while this is -1; update_gui resets it because rebuilding the
     * words model may change what each row index points to.
     */
    int selected_word_id = -1;//to keep track of the selected word id when interacting with the gui.
    /**
     * Rows behind configurations_table, built by update_gui in store order. The add handler
     * appends to it and the delete handler removes from it, so its indices stay aligned with the
     * table rows.
     */
    ArrayList<String[]> configurations_table_vals;
    /**
     * Built by update_gui from lang[69]; reused by the add and delete handlers when they rebuild
     * the configurations model.
     */
    String[] configurations_table_titles;
    /**
     * Only builds the widgets; tables and lists hold placeholders until initialize_gui runs
     * update_gui.
     */
    public DB1()
    {
        initComponents();
    }
    /**
     * Changes visible texts to the current language. The foods and words tables get new
     * TableModelG objects that keep the old values list, so rows survive a title change. The
     * configuration table is refreshed through set_configuration_selection, which ends in
     * update_gui.
     */
    @Override
    public void set_language()
    {
        //Define reference to the language list!
        String[] lang = Main.language[Main.current_language];
        available_foods_label.setText(lang[65]);//Liste des nourritures disponibles :
        difficult_to_obtain_products_label.setText(lang[66]);//Produits difficile a obtenir
        saved_configurations_label.setText(lang[67]);//Liste des configurations sauvgarder :
        String[] titles = new String[]{lang[68]};//name!~!~
        // The cast requires that update_gui already installed a TableModelG here. Before that, the
        // table holds the DefaultTableModel from initComponents and the cast throws
        // ClassCastException.
        TableModelG model = (TableModelG)foods_table.getModel();
        TableModelG table_model = new TableModelG(titles, model.values, TableModelG.FILTER_FOR_OBJECTIVE_TAB);//i want to keep the values but to convert the titles to another language.
        foods_table.setModel(table_model);
        FitTable fit_table = new FitTable();
        fit_table.sizeColumnsToFit(foods_table,70);
        // Passing the currently selected row keeps the same configuration current while its line
        // is rewritten and all tables are rebuilt with the new titles.
        set_configuration_selection(configurations_table.getSelectedRow());//the method which resets the other fields.
        add_food_to_difficult_to_obtain_button.setText(lang[70]);//La selection est difficile a obtenir --->
        remove_food_from_difficult_to_obtain_button.setText(lang[71]);//<--- Reconsidérer
        difficult_to_obtain_mass_multiplyer_label.setText(lang[72]);//Multiplicateur de poids pour les produit difficiles a obtenir:
        bigger_harder_to_obtain_label.setText(lang[73]);//(plus grand veux dire plus difficile a obtenir)
        db_words_label.setText(lang[74]);//Les mots de la base de donnée:
        selected_word_mass_multiplyer_label.setText(lang[75]);//Multiplicateur de poids pour le mot selectionner :
        titles = new String[]{lang[76],lang[77],lang[78]};//~!~Month~!~Mul
        // Same cast precondition as for foods_table: db_rated_words_table must already hold a
        // TableModelG set by update_gui.
        model = (TableModelG)db_rated_words_table.getModel();
        table_model = new TableModelG(titles, model.values, TableModelG.FILTER_FOR_OBJECTIVE_TAB);
        db_rated_words_table.setModel(table_model);
        fit_table = new FitTable();
        fit_table.sizeColumnsToFit(db_rated_words_table,70);
        disponibility_words_label.setText(lang[79]);//Mois de disponibilitées
        multiple_selection_label.setText(lang[80]);//(seléction multiple possible mais optionnel)
        update_db_button.setText(lang[81]);//Mettre a jour la base de données
        update_word_button.setText(lang[82]);//Mettre a jour le mot
        out_of_season_multiplyer_label.setText(lang[83]);//Multiplicateur de poids pour les produits quand ils sont hors saison :
        delete_selected_configuration_button.setText(lang[84]);//Supprimer configuration selectionnée
        configuration_name_label.setText(lang[85]);//Nom de la configuration :
        add_configuration_button.setText(lang[86]);//Ajouter la configuration --->
        open_selected_configuration_button.setText(lang[87]);//<--- Ouvrir configuration selectionnée
    }
    /**
     * Rebuilds every model from the stores in Main.db: configurations first, then foods,
     * hard-to-obtain foods and words. Any unsaved in-memory edit to the hard-to-obtain list or the
     * words table is lost, because both models are recreated from the store lines.
     */
    public void update_gui()
    {
        Main.db.configuration.GetLines(0,Main.db.configuration.get_lines_count());
        
        String[] lang = Main.language[Main.current_language];
        String[] titles = new String[]{lang[68]};//name!~!~
        ArrayList<String[]> vals = new ArrayList<String[]>();
        FitTable ft = new FitTable();
        // Row 0 is highlighted when no configuration line is flagged "true".
        int selected_id = 0;
        
        configurations_table_titles = new String[]{lang[69]};//name!~!~
        configurations_table_vals = new ArrayList<String[]>();
        
        Main.db.configuration.GetLines(0,Main.db.configuration.get_lines_count());
        // The configuration object holds one parsed line at a time: Sline is set, then
        // fill_variables fills name, selected_or_not and the multipliers. After the loop those
        // fields hold the last line's values.
        for(int i = 0;i<Main.db.configuration.Slines.size();i++)
        {
            Main.db.configuration.Sline  = Main.db.configuration.Slines.get(i);
            Main.db.configuration.fill_variables();//just to see which row is selected.
            // If several lines are flagged "true", the last one wins for the highlighted row, the
            // current configuration and the two multiplier fields.
            if(Main.db.configuration.selected_or_not.equals("true"))
            {
                selected_id = i;
                Main.db.setConfig(Main.db.configuration.name); // do so the pointer points at the current configuration:
                // The two text fields only change when a flagged line exists; otherwise they keep
                // their previous text, which at first is the 1024 and 64 set in initComponents.
                mass_multiplyer_for_hard_to_obtain_products_text.setText(Main.db.configuration.difficult_to_obtain_multiplyer);
                out_of_season_mass_multiplyer_text.setText(Main.db.configuration.out_of_season_multiplyer);
            }
            
            // Row i here is Slines index i; set_configuration_selection relies on this when it
            // matches a table row to a store line.
            configurations_table_vals.add(new String[]{Main.db.configuration.name});
        }
        configurations_table_model = new TableModelG(configurations_table_titles,configurations_table_vals,TableModelG.DISABLED_EDITING);
        configurations_table.setModel(configurations_table_model);
        // Puts the highlight on the flagged configuration so that later reads of getSelectedRow,
        // for example in set_language, point at it.
        configurations_table.setRowSelectionInterval(selected_id, selected_id);
        ft.sizeColumnsToFit(configurations_table,70);
        
        // Each food_des line is parsed the same way, and only Long_Desc becomes the single column
        // of the foods table.
        Main.db.food_des.GetLines(0,Main.db.food_des.get_lines_count());
        for(int i = 0;i<Main.db.food_des.Slines.size();i++)
        {
            Main.db.food_des.Sline  = Main.db.food_des.Slines.get(i);
            Main.db.food_des.fill_variables();
            vals.add(new String[]{Main.db.food_des.Long_Desc});
        }
        food_table_model = new TableModelG(titles,vals,TableModelG.DISABLED_EDITING);
        foods_table.setModel(food_table_model);
        ft.sizeColumnsToFit(foods_table,70);

        // A fresh list model, so entries added with the arrow button but never saved disappear
        // here.
        hard_to_obtain_foods_list_model = new DefaultListModel();
        Main.db.difficultToObtainFoods.GetLines(0,Main.db.difficultToObtainFoods.get_lines_count());
        
        for(int i = 0;i<Main.db.difficultToObtainFoods.Slines.size();i++)
        {
            // Each store line is used as an entry as it is, without parsing.
            hard_to_obtain_foods_list_model.addElement(Main.db.difficultToObtainFoods.Slines.get(i));
        }
        hard_to_obtain_foods_list.setModel(hard_to_obtain_foods_list_model);
        
        String[] words_titles = new String[]{lang[76],lang[77],lang[78]};//~!~Month~!~Mul
        ArrayList<String[]> words_vals = new ArrayList<String[]>();
        Main.db.dbWords.GetLines(0,Main.db.dbWords.get_lines_count());
        for(int i = 0;i<Main.db.dbWords.Slines.size();i++)
        {
            Main.db.dbWords.Sline  = Main.db.dbWords.Slines.get(i);
            Main.db.dbWords.fill_variables();
            // Column order word, months, multiplier must match the indices 1 and 2 used by
            // update_word and manage_words_table.
            words_vals.add(new String[]{Main.db.dbWords.word,Main.db.dbWords.months,Main.db.dbWords.multiplyer});
        }
        // The words table uses FILTER_FOR_WORDS_FROM_DB, while the foods and configurations tables
        // use DISABLED_EDITING.
        db_rated_words_table_model = new TableModelG(words_titles,words_vals,TableModelG.FILTER_FOR_WORDS_FROM_DB);
        db_rated_words_table.setModel(db_rated_words_table_model);
        ft.sizeColumnsToFit(db_rated_words_table,70);
        // the new words table has no picked word yet.
        selected_word_id = -1;
        
    }
    public void set_configuration_selection(int id)
    {
                Main.db.configuration.GetLines(0,Main.db.configuration.get_lines_count());
                for(int i = 0;i<Main.db.configuration.Slines.size();i++)
                {
                    Main.db.configuration.Sline  = Main.db.configuration.Slines.get(i);//Now we get the configuration
                    Main.db.configuration.fill_variables();//parse it to the local vars
                    Main.db.configuration.selected_or_not = "false";//by default it's false.
                    if(i==id)//if this is the selected index, then we turn it on
                    {
                        Main.db.configuration.selected_or_not = "true";
                    }
                    
                    Main.db.configuration.fill_line();//fill the Sline mandatory variable
                    // Each line is written back under the id that fill_variables parsed from it,
                    // so lines are matched by their stored id and not by their loop position.
                    Main.db.configuration.modifyLineById(Main.db.configuration.id);
                }
                // The name comes from the table row, so row id must point at the same
                // configuration as Slines index id.
                Main.db.setConfig((String)configurations_table_model.getValueAt(id, 0));
                // update_gui then reads the rewritten flags and highlights row id.
                update_gui();
        Main.setEnabledAt(4,!(Main.db.platesList.get_lines_count()==0));//enable tab 4 only if there are plates.
    }
    /**
     * Maps a month abbreviation to 0..11, ignoring case and surrounding spaces; for example " Mar"
     * gives 2. A name not in the list gives 0, the same as "jan". The array order must match
     * months_list so that returned ids are valid list indices.
     */
    int month_to_id(String month)//converts the string representation of a month into an index starting from 0 
    {
        String[] months = new String[]{"jan","feb","mar","apr","may","jun","jul","aug","sep","oct","nov","dec"}; 
        int id = 0;
        for(int i = 0;i<months.length;i++)
        {
            if(months[i].trim().toLowerCase().equals(month.trim().toLowerCase()))
            {
                id = i;
            }
        }
        return id;
    }
    /**
     * Builds every widget at fixed positions with AbsoluteLayout. The three tables start with
     * placeholder 4x4 DefaultTableModels, which update_gui replaces.
     */
    private void initComponents()
    {

	foods_scroll_pane = new javax.swing.JScrollPane();
	foods_table = new javax.swing.JTable();
	hard_to_obtain_foods_scroll_pane = new javax.swing.JScrollPane();
	hard_to_obtain_foods_list = new javax.swing.JList<String>();
	mass_multiplyer_for_hard_to_obtain_products_text = new javax.swing.JTextField();
	food_to_declare_difficult_to_obtain_text = new javax.swing.JTextField();
	remove_food_from_difficult_to_obtain_button = new javax.swing.JButton();
	add_food_to_difficult_to_obtain_button = new javax.swing.JButton();
	available_foods_label = new javax.swing.JLabel();
	difficult_to_obtain_products_label = new javax.swing.JLabel();
	difficult_to_obtain_mass_multiplyer_label = new javax.swing.JLabel();
	out_of_season_mass_multiplyer_text = new javax.swing.JTextField();
	out_of_season_multiplyer_label = new javax.swing.JLabel();
	db_rated_words_scroll_pane = new javax.swing.JScrollPane();
	db_rated_words_table = new javax.swing.JTable();
	db_words_label = new javax.swing.JLabel();
	selected_word_mass_multiplyer_label = new javax.swing.JLabel();
	mass_multiplyer_for_selected_word_text = new javax.swing.JTextField();
	months_scroll_pane = new javax.swing.JScrollPane();
	months_list = new javax.swing.JList<String>();
	disponibility_words_label = new javax.swing.JLabel();
	jSeparator1 = new javax.swing.JSeparator();
	update_word_button = new javax.swing.JButton();
	configuration_name_label = new javax.swing.JLabel();
	configuration_name_text = new javax.swing.JTextField();
	configurations_scroll_pane = new javax.swing.JScrollPane();
	configurations_table = new javax.swing.JTable();
	delete_selected_configuration_button = new javax.swing.JButton();
	open_selected_configuration_button = new javax.swing.JButton();
	bigger_harder_to_obtain_label = new javax.swing.JLabel();
	multiple_selection_label = new javax.swing.JLabel();
	saved_configurations_label = new javax.swing.JLabel();
	add_configuration_button = new javax.swing.JButton();
	add_conf_waiting = new javax.swing.JProgressBar();
	update_db_button = new javax.swing.JButton();

	setName(""); // NOI18N
	// Both component handlers this listener calls have empty bodies.
	addComponentListener(new java.awt.event.ComponentAdapter() {
		public void componentHidden(java.awt.event.ComponentEvent evt) {
		    formComponentHidden(evt);
		}

		public void componentShown(java.awt.event.ComponentEvent evt) {
		    formComponentShown(evt);
		}
	    });
	setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

	// Placeholder model, replaced by a TableModelG in update_gui.
	foods_table.setModel(new javax.swing.table.DefaultTableModel(
		new Object [][] {
		    {null, null, null, null},
		    {null, null, null, null},
		    {null, null, null, null},
		    {null, null, null, null}
		},
		new String [] {
		    "Title 1", "Title 2", "Title 3", "Title 4"
		}
	    ));
	// With auto-resize off, columns keep the widths FitTable gives them, and a horizontal scroll
	// bar appears instead of squeezed columns.
	foods_table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
	foods_table.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	// Single selection, so getSelectedRow in the handlers names the one row the user picked.
	foods_table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	// A click and a typed key both copy the selected food name into the text field that the add
	// button reads.
	foods_table.addMouseListener(new java.awt.event.MouseAdapter() {
		public void mouseClicked(java.awt.event.MouseEvent evt) {
		    foods_tableMouseClicked(evt);
		}
	    });
	foods_table.addInputMethodListener(new java.awt.event.InputMethodListener() {
		public void caretPositionChanged(java.awt.event.InputMethodEvent evt) {
		    foods_tableCaretPositionChanged(evt);
		}
		public void inputMethodTextChanged(java.awt.event.InputMethodEvent evt) {
		    foods_tableInputMethodTextChanged(evt);
		}
	    });
	foods_table.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
		    foods_tablePropertyChange(evt);
		}
	    });
	foods_table.addKeyListener(new java.awt.event.KeyAdapter() {
		public void keyTyped(java.awt.event.KeyEvent evt) {
		    foods_tableKeyTyped(evt);
		}
	    });
	foods_table.addVetoableChangeListener(new java.beans.VetoableChangeListener() {
		public void vetoableChange(java.beans.PropertyChangeEvent evt)throws java.beans.PropertyVetoException {
		    foods_tableVetoableChange(evt);
		}
	    });
	foods_scroll_pane.setViewportView(foods_table);

	add(foods_scroll_pane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 250, 160));

	hard_to_obtain_foods_list.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	hard_to_obtain_foods_scroll_pane.setViewportView(hard_to_obtain_foods_list);

	add(hard_to_obtain_foods_scroll_pane, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 30, 170, 190));

	// Shown only until update_gui loads the current configuration's multiplier.
	mass_multiplyer_for_hard_to_obtain_products_text.setText("1024");
	add(mass_multiplyer_for_hard_to_obtain_products_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 270, 70, -1));
	// Filled from the foods table by the click and key handlers. It can also be typed into
	// directly, and the add button takes whatever text it holds.
	add(food_to_declare_difficult_to_obtain_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 250, -1));

	remove_food_from_difficult_to_obtain_button.setText("<--- Reconsidérer");
	remove_food_from_difficult_to_obtain_button.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    remove_food_from_difficult_to_obtain_buttonActionPerformed(evt);
		}
	    });
	add(remove_food_from_difficult_to_obtain_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 230, 142, -1));

	add_food_to_difficult_to_obtain_button.setText("La selection est difficile a obtenir --->");
	add_food_to_difficult_to_obtain_button.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    add_food_to_difficult_to_obtain_buttonActionPerformed(evt);
		}
	    });
	add(add_food_to_difficult_to_obtain_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, -1, -1));

	available_foods_label.setText("Liste des nourritures disponibles :");
	add(available_foods_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

	difficult_to_obtain_products_label.setText("Produits difficile a obtenir");
	difficult_to_obtain_products_label.setToolTipText("");
	add(difficult_to_obtain_products_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, -1, -1));

	difficult_to_obtain_mass_multiplyer_label.setText("Multiplicateur de poids pour les produit difficiles a obtenir: ");
	add(difficult_to_obtain_mass_multiplyer_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, -1, -1));

	// Shown only until update_gui loads the current configuration's out-of-season multiplier.
	out_of_season_mass_multiplyer_text.setText("64");
	add(out_of_season_mass_multiplyer_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 570, 70, -1));

	out_of_season_multiplyer_label.setText("Multiplicateur de poids pour les produits quand ils sont hors saison : ");
	add(out_of_season_multiplyer_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 570, -1, -1));

	db_rated_words_table.setModel(new javax.swing.table.DefaultTableModel(
		new Object [][] {
		    {null, null, null, null},
		    {null, null, null, null},
		    {null, null, null, null},
		    {null, null, null, null}
		},
		new String [] {
		    "Title 1", "Title 2", "Title 3", "Title 4"
		}
	    ));
	db_rated_words_table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
	// One selected word at a time, which manage_words_table stores in selected_word_id.
	db_rated_words_table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	db_rated_words_table.addMouseListener(new java.awt.event.MouseAdapter() {
		public void mouseClicked(java.awt.event.MouseEvent evt) {
		    db_rated_words_tableMouseClicked(evt);
		}
	    });
	db_rated_words_table.addKeyListener(new java.awt.event.KeyAdapter() {
		public void keyTyped(java.awt.event.KeyEvent evt) {
		    db_rated_words_tableKeyTyped(evt);
		}
	    });
	db_rated_words_scroll_pane.setViewportView(db_rated_words_table);

	add(db_rated_words_scroll_pane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 160, 150));

	db_words_label.setText("Les mots de la base de donnée:");
	add(db_words_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, -1, -1));

	selected_word_mass_multiplyer_label.setText("Multiplicateur de poids pour le mot selectionner : ");
	add(selected_word_mass_multiplyer_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 330, -1, -1));

	add(mass_multiplyer_for_selected_word_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 350, 70, -1));

	// Same twelve abbreviations, in the same order, as in month_to_id, so a list index equals a
	// month id. The list keeps JList's default multiple-interval selection, so several months can
	// be picked.
	months_list.setModel(new javax.swing.AbstractListModel<String>() {
		String[] strings = { "jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec" };
		public int getSize() { return strings.length; }
		public String getElementAt(int i) { return strings[i]; }
	    });
	months_list.setToolTipText("");
	months_scroll_pane.setViewportView(months_list);

	add(months_scroll_pane, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 420, 90, 80));

	disponibility_words_label.setText("Mois de disponibilitées ");
	add(disponibility_words_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 380, -1, -1));
	add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 440, 10));

	update_word_button.setText("Mettre a jour le mot");
	update_word_button.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    update_word_buttonActionPerformed(evt);
		}
	    });
	add(update_word_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 510, 190, -1));

	configuration_name_label.setText("Nom de la configuration :");
	add(configuration_name_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 600, -1, -1));
	add(configuration_name_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 600, 120, -1));

	configurations_table.setModel(new javax.swing.table.DefaultTableModel(
		new Object [][] {
		    {null, null, null, null},
		    {null, null, null, null},
		    {null, null, null, null},
		    {null, null, null, null}
		},
		new String [] {
		    "Title 1", "Title 2", "Title 3", "Title 4"
		}
	    ));
	configurations_table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
	configurations_table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	// Clicking a row makes it the current configuration at once through
	// set_configuration_selection.
	configurations_table.addMouseListener(new java.awt.event.MouseAdapter() {
		public void mouseClicked(java.awt.event.MouseEvent evt) {
		    configurations_tableMouseClicked(evt);
		}
	    });
	configurations_scroll_pane.setViewportView(configurations_table);

	add(configurations_scroll_pane, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 30, 250, 530));

	delete_selected_configuration_button.setText("Supprimer configuration selectionnée");
	delete_selected_configuration_button.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    delete_selected_configuration_buttonActionPerformed(evt);
		}
	    });
	add(delete_selected_configuration_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 570, 250, -1));

	open_selected_configuration_button.setText("<--- Ouvrir configuration selectionnée");
	open_selected_configuration_button.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    open_selected_configuration_buttonActionPerformed(evt);
		}
	    });
	add(open_selected_configuration_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 600, 250, -1));

	bigger_harder_to_obtain_label.setText(" (plus grand veux dire plus difficile a obtenir) ");
	add(bigger_harder_to_obtain_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 290, -1, -1));

	multiple_selection_label.setText("(seléction multiple possible mais optionnel) ");
	add(multiple_selection_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 400, -1, -1));

	saved_configurations_label.setText("Liste des configurations sauvgarder :");
	add(saved_configurations_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, -1, -1));

	add_configuration_button.setText("Ajouter la configuration --->");
	add_configuration_button.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    add_configuration_buttonActionPerformed(evt);
		}
	    });
	add(add_configuration_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 600, 180, -1));

	// String painting shows the percentage text on the bar that show_progress updates.
	add_conf_waiting.setStringPainted(true);
	add(add_conf_waiting, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 550, 450, -1));

	update_db_button.setText("Mettre a jour la base de données");
	update_db_button.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    update_db_buttonActionPerformed(evt);
		}
	    });
	add(update_db_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 510, 250, -1));

	getAccessibleContext().setAccessibleName("");
	getAccessibleContext().setAccessibleDescription("");
    }                     
    /**
     * Update_word_button button click method.
     * This method updates the record in connection with the
     * selected text in the table.
     * @param evt
     */
    private void update_word_buttonActionPerformed(java.awt.event.ActionEvent evt)
    {                                                   
        //Check the new data
        boolean all_filled = true;
        // A word must first be picked in the words table, which sets selected_word_id through
        // manage_words_table.
        if(selected_word_id == -1)
        {
            all_filled = false;
        }    
        // The multiplier text must pass Lib.is_it_a_none_null_positive_number; otherwise the alert
        // below is shown and nothing changes.
        all_filled = all_filled && Lib.is_it_a_none_null_positive_number(mass_multiplyer_for_selected_word_text.getText());
        
        
        if(all_filled)
        {
            // Indices come back in ascending order. Selecting jan, mar and apr gives
            // "jan,mar,apr", joined with commas and no spaces, the form that manage_words_table
            // splits.
            int[] selected = months_list.getSelectedIndices();
            String months = "";
            if(selected.length != 0)
            {
                months += months_list.getModel().getElementAt(selected[0]);
                for(int i = 1;i<selected.length;i++)
                {
                    months += "," + months_list.getModel().getElementAt(selected[i]);
                }
            }
            // All twelve months are stored as an empty string, the same as no selection, and
            // manage_words_table reads empty as the whole year.
            if(selected.length == 12)
            {
                months = "";
            }

            // Only the in-memory model changes; the word store is rewritten later by update_db or
            // when a configuration is added.
            db_rated_words_table_model.setValueAt(mass_multiplyer_for_selected_word_text.getText(), selected_word_id, 2);
            db_rated_words_table_model.setValueAt(months, selected_word_id, 1);//set months!!
            db_rated_words_table.setModel(db_rated_words_table_model);
            FitTable ft = new FitTable();
            ft.sizeColumnsToFit(db_rated_words_table,70);
            
        }
        else//if something is not correct, show an alert dialog!
        {
            String[] lang = Main.language[Main.current_language];
            // lang[130] is the message shown when validation fails; the add-configuration handler
            // uses it too.
            Main.alert(lang[130]);
        }
    }                                                  

    private void foods_tableCaretPositionChanged(java.awt.event.InputMethodEvent evt)
    {                                                 
        
    }                                                
    /**
     * On mouse click on a new item in the foods table.
     * @param evt the event.
     */
    private void foods_tableMouseClicked(java.awt.event.MouseEvent evt)
    {                                         
        // -1 means no row is selected, and the text field is then left unchanged.
        if(foods_table.getSelectedRow() != -1)
        {
            // The name is trimmed before it is copied, and that copied text is what the add button
            // puts into the list.
            food_to_declare_difficult_to_obtain_text.setText(((String) food_table_model.getValueAt(foods_table.getSelectedRow(), 0)).trim());
        }
    }                                        

    private void foods_tablePropertyChange(java.beans.PropertyChangeEvent evt)
    {                                           
        
    }                                          

    private void foods_tableVetoableChange(java.beans.PropertyChangeEvent evt)throws java.beans.PropertyVetoException
    {                                           
        
    }                                          
    /**
     * Handles keystrokes in the food table.
     * @param evt The keyboard event
     */
    private void foods_tableKeyTyped(java.awt.event.KeyEvent evt)
    {                                     
        // Same copy as the click handler, so a key typed in the table also loads the selected
        // name.
        if(foods_table.getSelectedRow() != -1)
        {
            food_to_declare_difficult_to_obtain_text.setText(((String) food_table_model.getValueAt(foods_table.getSelectedRow(), 0)).trim());
        }
    }                                   

    private void foods_tableInputMethodTextChanged(java.awt.event.InputMethodEvent evt)
    {                                                   
        
    }                                                  
    /**
     * Puts an item in the difficult to obtain foods from the Foods table.
     * @param evt The event.
     */
    private void add_food_to_difficult_to_obtain_buttonActionPerformed(java.awt.event.ActionEvent evt)
    {                                                      
        // Blank or space-only text is ignored.
        if(!food_to_declare_difficult_to_obtain_text.getText().trim().equals(""))//we make sure that we won't include empty text!
        {
            boolean exist = false;
            for(int i = 0;i<hard_to_obtain_foods_list_model.size();i++)
            {
                // Every entry is compared with the exact field text, so an identical name is never
                // added twice.
                exist = exist || (hard_to_obtain_foods_list_model.getElementAt(i).equals(food_to_declare_difficult_to_obtain_text.getText()));//see if there are any duplicates.
            }
            
            if(!exist)
            {
                // The addition is in memory only, until a configuration is added or update_gui
                // reloads the list.
                hard_to_obtain_foods_list_model.addElement(food_to_declare_difficult_to_obtain_text.getText());//if not, we add the entry.
            }
        }
    }                                                     
    /**
     * Removes an item from the difficult to obtain foods table.
     * @param evt
     */
    private void remove_food_from_difficult_to_obtain_buttonActionPerformed(java.awt.event.ActionEvent evt)
    {                                                         
        // Nothing happens when no entry is selected; otherwise the entry is removed from the
        // in-memory list only.
        if(hard_to_obtain_foods_list.getSelectedIndex() != -1)
        {
            hard_to_obtain_foods_list_model.removeElementAt(hard_to_obtain_foods_list.getSelectedIndex());
        }
    }                                                        
    /**
     * Loads the selected word's months and multiplier into the edit fields and stores its row for
     * update_word.
     */
    private void manage_words_table()// loads the months and the multiplyer of the selected word into the editing fields.
    {
        String months = (String)db_rated_words_table_model.getValueAt(db_rated_words_table.getSelectedRow(), 1);
        selected_word_id = db_rated_words_table.getSelectedRow();
        // For example "jan,dec" splits into ["jan","dec"], which gives indices [0,11]. An empty
        // string splits into [""] and gives [0], which the check below replaces.
        String[] month_s = months.split(",");
        int[] indices = new int[month_s.length];
        int k = 0;
        for(String month_ : month_s)
        {
            indices[k] = month_to_id(month_);
            k++;
        }
        // An empty months value is shown as all twelve months selected, matching how update_word
        // stores a full selection.
        if(months.trim().equals(""))//if there are no months defined, assume the whole year, they will be stored as empty.
        {
            indices = new int[]{0,1,2,3,4,5,6,7,8,9,10,11};
        }
        months_list.setSelectedIndices(indices);
        // Column 2 holds the multiplier as text, which goes straight into the field that
        // update_word validates.
        mass_multiplyer_for_selected_word_text.setText((String)db_rated_words_table_model.getValueAt(db_rated_words_table.getSelectedRow(), 2));
    }
    private void db_rated_words_tableMouseClicked(java.awt.event.MouseEvent evt)
    {                                                  
        // Clicking a row loads its data into the edit fields.
        manage_words_table();
    }                                                 

    private void db_rated_words_tableKeyTyped(java.awt.event.KeyEvent evt)
    {                                              
        // Typing a key in the table loads the selected row's data, the same as a click.
        manage_words_table();
    }                                             
    /**
     * Adds a configuration to the data base. it first checks the correctness of the values.
     * @param evt 
     */
    private void add_configuration_buttonActionPerformed(java.awt.event.ActionEvent evt)
    {                                                         
        // The main window stays disabled until the worker thread posts setEnabled(true) at its
        // end, on every path.
        Main.main_the_object.setEnabled(false);
        (new Thread() {
            // The work runs on a new thread so the click handler returns at once. The main window
            // is disabled until the thread ends, which blocks other edits meanwhile. What it shows
            // is handed to the event thread.
            public void run() {
        boolean all_filled = true;//initially everything is expected to go just fine!
        // Both multiplier fields must pass the Lib check and the name must not be blank, or no
        // configuration line is written and only the alert is shown.
        all_filled = all_filled && Lib.is_it_a_none_null_positive_number(mass_multiplyer_for_hard_to_obtain_products_text.getText());
        all_filled = all_filled && Lib.is_it_a_none_null_positive_number(out_of_season_mass_multiplyer_text.getText());
        all_filled = all_filled && (!configuration_name_text.getText().trim().equals(""));
        if(all_filled)//if all conditions are met for adding a new configuration
        {
            //Add the new row.
            configurations_table_vals.add(new String[]{configuration_name_text.getText()+"_"+System.currentTimeMillis() });

            //Update the table model
            SwingUtilities.invokeLater(() -> {
                configurations_table_model = new TableModelG(configurations_table_titles,configurations_table_vals,TableModelG.DISABLED_EDITING);
                configurations_table.setModel(configurations_table_model);
            });
            //Now when the table model has been updated, we just added the corresponding line to the database.
            Main.db.configuration.id = Main.db.configuration.getID();
            // The stored name is the typed text plus "_" and the millisecond clock, so "Home"
            // becomes something like "Home_" followed by digits. Two additions with the same typed
            // name therefore still get distinct names.
            Main.db.configuration.name = configurations_table_vals.get(configurations_table_vals.size()-1)[0];
            Main.db.configuration.difficult_to_obtain_multiplyer = mass_multiplyer_for_hard_to_obtain_products_text.getText();
            Main.db.configuration.out_of_season_multiplyer = out_of_season_mass_multiplyer_text.getText();
            // The new line is stored unselected. set_configuration_selection at the end selects
            // the new row.
            Main.db.configuration.selected_or_not = "false";
            // fill_line turns the fields set above into Sline before addLineInTheEnd appends it,
            // so the new line is last in the store, just as its row is last in
            // configurations_table_vals.
            Main.db.configuration.fill_line();
            Main.db.configuration.addLineInTheEnd();
            Main.db.setConfig(configurations_table_vals.get(configurations_table_vals.size()-1)[0]);//now that the new configuration is added, we set it by default to the current one.
            //Also, before we continue with the process of adding the new configuration, 
            //We copy the local DB to the new configuration line.
            SwingUtilities.invokeLater(() -> add_conf_waiting.setMaximum(100));
            // Values from 0 to 100 against the maximum of 100 set just above, so each value is a
            // percentage.
            show_progress(1);
            // Words and foods share one bar. With 30 words and 10 foods, total is 40: word i = 15
            // shows 37%, and food i = 5 shows (5+30)*100/40 = 87%. With no rows, the loops never
            // divide.
            int total = db_rated_words_table.getModel().getRowCount() + hard_to_obtain_foods_list.getModel().getSize();
            //First, copy the words
            Main.db.dbWords.Remove_All();
            for(int i = 0;i<db_rated_words_table.getModel().getRowCount();i++)
            {
                //word + ";" + months + ";"+multiplyer
                Main.db.dbWords.Sline = db_rated_words_table.getModel().getValueAt(i, 0) + ";" + db_rated_words_table.getModel().getValueAt(i, 1) + ";" + db_rated_words_table.getModel().getValueAt(i, 2);
                Main.db.dbWords.addLineInTheEnd();
                show_progress((int)((i*100.0)/(total)));//setting the progress bar percentage.
            }
            //Second, copy the difficult to obtain foods
            Main.db.difficultToObtainFoods.Remove_All();
            for(int i = 0;i<hard_to_obtain_foods_list.getModel().getSize();i++)
            {
                Main.db.difficultToObtainFoods.Sline = hard_to_obtain_foods_list.getModel().getElementAt(i);
                Main.db.difficultToObtainFoods.addLineInTheEnd();
                show_progress((int)(((i + db_rated_words_table.getModel().getRowCount())*100.0)/(total)));//setting the progress bar percentage.
            }
            
            //the configuration has just been succesfully added.
            show_progress(100);
            SwingUtilities.invokeLater(() -> {
                FitTable ft = new FitTable();
                ft.sizeColumnsToFit(configurations_table,70);
                // The bar is reset on the event thread before the panel reloads.
                add_conf_waiting.setValue(0);
                // The new configuration is selected and made current, and the panel reloads.
                set_configuration_selection(configurations_table_vals.size()-1);
            });
                
        }
        else//if something is not correct, show an alert dialog!
        {
            // Validation failed, so nothing was added to the table or the store.
            SwingUtilities.invokeLater(() -> Main.alert(Main.language[Main.current_language][130]));
        }
        // The window is enabled again, whether or not the configuration was added.
        SwingUtilities.invokeLater(() -> Main.main_the_object.setEnabled(true));
            }
        }).start();
    }                                                        
    /**
     * Deletes a selected configuration from the table configuration.
     * Note that the two configurations, USA and Tunisia should not be deleted!
     * 
     * @param evt
     */
    private void delete_selected_configuration_buttonActionPerformed(java.awt.event.ActionEvent evt)
    {                                                                   
        // -1 means nothing is selected, and then nothing is deleted.
        if(configurations_table.getSelectedRow() != -1)//if there's something selected.
        {
            String name = configurations_table_vals.get(configurations_table.getSelectedRow())[0];//get the name of the selected configuration
            // The two built-in names are compared exactly and case-sensitively, and those
            // configurations are kept.
            if(!name.equals("USA") && !name.equals("Tunisia"))//if it's neither USA nor Tunisia, delete it.
            {
                //Remove from the array the selected row.
                configurations_table_vals.remove(configurations_table.getSelectedRow());
                //update the table model
                configurations_table_model = new TableModelG(configurations_table_titles,configurations_table_vals,TableModelG.DISABLED_EDITING);
                // The table row is removed before the store line, so the table shows the deletion
                // even if a store call below throws.
                configurations_table.setModel(configurations_table_model);
                
                FitTable ft = new FitTable();
                ft.sizeColumnsToFit(configurations_table,70);
                //and the data base
                Main.db.configuration.Remove_Lines_List(name, 1);
                Main.db.deleteConf(name);
                //We mark the first configuration in the database as the selected one.
                Main.db.configuration.Sline = Main.db.configuration.Slines.get(0);
                Main.db.configuration.fill_variables();
                Main.db.configuration.selected_or_not = "true";
                Main.db.configuration.fill_line();
                Main.db.configuration.modifyLineById("0");
                // Then flags are rewritten for all lines with index 0 on, configuration 0 is made
                // current and the panel is rebuilt.
                set_configuration_selection(0);
            }
        }
        
    }                                                                  
    private void open_selected_configuration_buttonActionPerformed(java.awt.event.ActionEvent evt)
    {                                                                   
        // Does the same as clicking the row; nothing happens when no row is selected.
        if(configurations_table.getSelectedRow() != -1)//if there is an item selected.
        {
            set_configuration_selection(configurations_table.getSelectedRow());
        }
        
    }                                                                  

    private void configurations_tableMouseClicked(java.awt.event.MouseEvent evt)
    {                                                  
        // Every click makes the clicked row the current configuration and reloads the panel.
        set_configuration_selection(configurations_table.getSelectedRow());
    }                                                 
    /**
     * The update the db button is pressed. After a confirmation, the words database is
     * rewritten from the words table in a background thread.
     * @param evt
     */
     private void update_db_buttonActionPerformed(java.awt.event.ActionEvent evt)
    {                                                         
        // lang[127] is the dialog message and lang[128] its title.
        String[] lang = Main.language[Main.current_language];
        // This static setting applies to every JDialog created afterward, not only to this one.
        javax.swing.JDialog.setDefaultLookAndFeelDecorated(true);
        int response = JOptionPane.showConfirmDialog(null, lang[127], lang[128], JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        // Only Yes starts the rewrite; No or closing the dialog leaves the store as it was.
        if (response == JOptionPane.YES_OPTION) 
        {
            //we update the database!!
            Main.main_the_object.setEnabled(false);
            (new Thread() {
                // Clears the word store and appends each table row as word;months;multiplier, the
                // form update_gui splits back into three columns.
                public void run() {
                    Main.db.dbWords.Remove_All();
                    for(int i = 0;i<db_rated_words_table.getModel().getRowCount();i++)
                    {
                        //word + ";" + months + ";"+multiplyer
                        Main.db.dbWords.Sline = db_rated_words_table.getModel().getValueAt(i, 0) + ";" + db_rated_words_table.getModel().getValueAt(i, 1) + ";" + db_rated_words_table.getModel().getValueAt(i, 2);
                        Main.db.dbWords.addLineInTheEnd();
                        // With 50 rows, row i = 25 shows 50%. The bar never reaches 100 inside the
                        // loop and is reset to 0 when the loop ends.
                        show_progress((int)((100.0*i)/(db_rated_words_table.getModel().getRowCount())));
                    }
                    show_progress(0);
                    // Posted to the event thread, so the window is enabled again only after the
                    // queued progress updates.
                    SwingUtilities.invokeLater(() -> Main.main_the_object.setEnabled(true));
                }
            }).start();
        } 
            
    }                                                        
    /**
     * Sets the progress bar from a worker thread, on the event thread.
     */
    private void show_progress(int value)
    {
        // Calls are queued in order on the event thread, so the last value passed is the one left
        // on the bar. The lambda captures value, so later calls do not change earlier updates.
        SwingUtilities.invokeLater(() -> add_conf_waiting.setValue(value));
    }
    private void formComponentHidden(java.awt.event.ComponentEvent evt)
    {                                     
    }                                    

    private void formComponentShown(java.awt.event.ComponentEvent evt)
    {                                    
        
    }                                   
    // Variables declaration - do not modify                     
    private javax.swing.JProgressBar add_conf_waiting;
    private javax.swing.JButton add_configuration_button;
    private javax.swing.JButton add_food_to_difficult_to_obtain_button;
    private javax.swing.JLabel available_foods_label;
    private javax.swing.JLabel bigger_harder_to_obtain_label;
    private javax.swing.JLabel configuration_name_label;
    private javax.swing.JTextField configuration_name_text;
    private javax.swing.JTable configurations_table;
    private javax.swing.JTable db_rated_words_table;
    private javax.swing.JLabel db_words_label;
    private javax.swing.JButton delete_selected_configuration_button;
    private javax.swing.JLabel difficult_to_obtain_mass_multiplyer_label;
    private javax.swing.JLabel difficult_to_obtain_products_label;
    private javax.swing.JLabel disponibility_words_label;
    private javax.swing.JTextField food_to_declare_difficult_to_obtain_text;
    private javax.swing.JTable foods_table;
    private javax.swing.JList<String> hard_to_obtain_foods_list;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextField mass_multiplyer_for_hard_to_obtain_products_text;
    private javax.swing.JTextField mass_multiplyer_for_selected_word_text;
    private javax.swing.JList<String> months_list;
    private javax.swing.JLabel multiple_selection_label;
    private javax.swing.JButton open_selected_configuration_button;
    private javax.swing.JTextField out_of_season_mass_multiplyer_text;
    private javax.swing.JLabel out_of_season_multiplyer_label;
    private javax.swing.JButton remove_food_from_difficult_to_obtain_button;
    private javax.swing.JScrollPane foods_scroll_pane;
    private javax.swing.JScrollPane hard_to_obtain_foods_scroll_pane;
    private javax.swing.JScrollPane db_rated_words_scroll_pane;
    private javax.swing.JScrollPane months_scroll_pane;
    private javax.swing.JScrollPane configurations_scroll_pane;
    private javax.swing.JLabel saved_configurations_label;
    private javax.swing.JLabel selected_word_mass_multiplyer_label;
    private javax.swing.JButton update_db_button;
    private javax.swing.JButton update_word_button;
    // End of variables declaration                   

    @Override
    public void initialize_gui() 
    {
        // The panel's first load goes through update_gui, which fills every table from the stores.
        update_gui();
    }

    
}
