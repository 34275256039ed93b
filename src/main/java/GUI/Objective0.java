/*
 * Swing panel that turns a person's profile (gender, female status, age, height, mass and four
 * sliders) into an ObjectiveSize and keeps each result as a 36-string row. The rows live in two
 * places in the same order: the vals list behind the table, and the semicolon-joined lines written
 * through Main.db.objeciveSize. initialize_gui runs whenever the panel is shown, and after a
 * folder is chosen or cleared. It prepares the working folder, builds a new DataBase there,
 * applies configurations marked "true" and reloads vals from the stored lines. Adding appends to
 * both stores and deleting removes the same index from both. Hiding the panel copies the table
 * selection into the static selections array.
 */
package GUI;

import Database.DataBase;

import getspecies.ComboBoxG;
import getspecies.FitTable;
import getspecies.Language;
import getspecies.Lib;
import getspecies.ObjectiveSize;
import getspecies.TableModelG;

import java.awt.Dimension;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;

public class Objective0 extends javax.swing.JPanel implements Language {

    /**
     * Replaced by a new chooser on every choose_folder call, so no dialog state carries over
     * between calls.
     */
    JFileChooser chooser;
    String choosertitle = "";
    boolean next = false;

    /**
     * Never edited in place: each change to vals builds a new TableModelG and installs it on
     * objective_table.
     */
    TableModelG table_model;
    FitTable fit_table;
    /**
     * One String[36] per objective, in the column order of titles. Index i here is meant to match
     * stored line i of Main.db.objeciveSize, and the delete handler removes the same index from
     * both.
     */
    public ArrayList<String[]> vals = new ArrayList();
    /**
     * Column headers taken from lang[16] through lang[51]: 36 entries, one per string in each vals
     * row.
     */
    public String[] titles;

    /**
     * Holds the last objective built by the add handler. The open handler also uses it to turn a
     * stored status name back into a combo index.
     */
    public ObjectiveSize objective_size = new ObjectiveSize();
    /**
     * Static, so other classes can read the rows selected when this panel was last hidden: one
     * flag per table row, true where selected.
     */
    public static boolean[] selections;
    private boolean window_open = false;

    /**
     * Creates new form Objective0
     */
    public Objective0() {
        // Only builds the widgets; texts and the table model are filled later by set_language and
        // initialize_gui, so until then the table holds the 4x4 placeholder model.
        initComponents();

    }

    @Override
    public void set_language() {
        // Every label, title and combo entry below is read from this array by fixed index, from
        // lang[2] to lang[64].
        String[] lang = Main.language[Main.current_language];

        // Must list exactly 36 headers, since each vals row carries 36 strings.
        titles = new String[]{lang[16], lang[17], lang[18], lang[19], lang[20], lang[21],
            lang[22], lang[23], lang[24], lang[25], lang[26], lang[27], lang[28], lang[29],
            lang[30], lang[31], lang[32], lang[33], lang[34], lang[35], lang[36], lang[37],
            lang[38], lang[39], lang[40], lang[41], lang[42], lang[43], lang[44], lang[45],
            lang[46], lang[47], lang[48], lang[49], lang[50], lang[51]};

        get_folder_button.setText(lang[2]);
        clear_path.setText(lang[3]);
        objective_name_label.setText(lang[4]);
        gender_label.setText(lang[5]);
        male_radio_button.setText(lang[6]);
        female_radio_button.setText(lang[7]);
        select_an_objective_label.setText(lang[8]);
        // The cast requires the table to already hold a TableModelG. That is the case after
        // initialize_gui, but not while the placeholder DefaultTableModel from initComponents is
        // installed.
        TableModelG model = (TableModelG) objective_table.getModel();
        // Reuses the current model's values, so a language switch changes only the headers and
        // keeps the loaded rows.
        table_model = new TableModelG(titles, model.values, TableModelG.FILTER_FOR_OBJECTIVE_TAB);
        objective_table.setModel(table_model);
        fit_table = new FitTable();
        fit_table.sizeColumnsToFit(objective_table, 70);
        // Seven status entries in a fixed order. Index 0 is the slot the male handler selects and
        // the female handlers move away from, and the add handler stores index + 1.
        ArrayList<String> list = new ArrayList();
        list.add(lang[9]);
        list.add(lang[10]);
        list.add(lang[11]);
        list.add(lang[12]);
        list.add(lang[13]);
        list.add(lang[14]);
        list.add(lang[15]);
        ComboBoxG model_com = new ComboBoxG(list);
        female_status.setModel(model_com);
        age_label.setText(lang[52]);
        years_radio_button.setText(lang[53]);
        months_radio_button.setText(lang[54]);
        hight_label.setText(lang[55]);
        Mass_label.setText(lang[56]);
        activity_label.setText(lang[57]);
        Sports_label0.setText(lang[58]);
        boost_sex_label.setText(lang[59]);
        sight_on_the_head_label.setText(lang[60]);
        precision_label0.setText(lang[61]);
        add_objective_button.setText(lang[62]);
        open_objective_button.setText(lang[63]);
        delete_objective_button.setText(lang[64]);

    }

    @Override
    public Dimension getPreferredSize() {
        // A fixed 200x200, whatever the absolutely placed children need; containers that ask for
        // the preferred size get this value.
        return new Dimension(200, 200);
    }

    /**
     * Called from the folder button, not registered as a listener. Backslashes become "//"
     * before the path is used as the dialog's start folder.
     */
    public void choose_folder() {

        // A fresh chooser each time, so the start folder comes from the text field and not from
        // the last dialog.
        chooser = new JFileChooser();
        // Same backslash-to-"//" conversion that initialize_gui and clear_path apply, so all three
        // work on one path form.
        String path = folder_text.getText().replace("\\", "//");
        File file = new File(path);
        // mkdir creates only the last folder level; its result is not checked, and the dialog is
        // pointed at the path either way.
        if (!file.exists()) {
            if (file.mkdir()) {
            };
        }
        chooser.setCurrentDirectory(file);

        chooser.setDialogTitle(choosertitle);
        // Only folders can be picked, and the all-files filter is removed from the filter list.
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setAcceptAllFileFilterUsed(false);

        // A null parent means the dialog is not attached to this panel's window.
        int result = chooser.showOpenDialog(null);
        if (result == JFileChooser.APPROVE_OPTION) {

            // The chosen folder replaces the text, and initialize_gui then rebuilds the database
            // and the table from that folder.
            folder_text.setText(chooser.getSelectedFile().toString());
            initialize_gui();

        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        GenderGroup = new javax.swing.ButtonGroup();
        AgeUnitGroup = new javax.swing.ButtonGroup();
        gender_label = new javax.swing.JLabel();
        age_label = new javax.swing.JLabel();
        hight_label = new javax.swing.JLabel();
        Mass_label = new javax.swing.JLabel();
        activity_label = new javax.swing.JLabel();
        cm_label = new javax.swing.JLabel();
        kg_label = new javax.swing.JLabel();
        add_objective_button = new javax.swing.JButton();
        get_folder_button = new javax.swing.JButton();
        folder_text = new javax.swing.JTextField();
        age_text = new javax.swing.JTextField();
        hight_text = new javax.swing.JTextField();
        mass_text = new javax.swing.JTextField();
        male_radio_button = new javax.swing.JRadioButton();
        female_radio_button = new javax.swing.JRadioButton();
        years_radio_button = new javax.swing.JRadioButton();
        months_radio_button = new javax.swing.JRadioButton();
        female_status = new javax.swing.JComboBox<>();
        scroll_pane = new javax.swing.JScrollPane();
        objective_table = new javax.swing.JTable();
        select_an_objective_label = new javax.swing.JLabel();
        open_objective_button = new javax.swing.JButton();
        delete_objective_button = new javax.swing.JButton();
        Activity = new javax.swing.JSlider();
        sight_on_the_head = new javax.swing.JSlider();
        sight_on_the_head_label = new javax.swing.JLabel();
        sport_label = new javax.swing.JLabel();
        sight_on_head_label = new javax.swing.JLabel();
        objective_name_label = new javax.swing.JLabel();
        obj_name = new javax.swing.JTextField();
        clear_path = new javax.swing.JButton();
        precision = new javax.swing.JSlider();
        precision_label = new javax.swing.JLabel();
        precision_label0 = new javax.swing.JLabel();
        sexuality_boost = new javax.swing.JSlider();
        sexuality_label = new javax.swing.JLabel();
        boost_sex_label = new javax.swing.JLabel();
        Sports_label0 = new javax.swing.JLabel();

        // Showing the panel reloads everything from disk; hiding it records the table selection
        // and may raise an alert.
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentHidden(java.awt.event.ComponentEvent evt) {
                formComponentHidden(evt);
            }
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        // AbsoluteConstraints take x, y, width and height, with -1 meaning the component's
        // preferred size.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The French texts set here are defaults; set_language overwrites them from the language
        // table.
        gender_label.setText("Genre :");
        add(gender_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        age_label.setText("Age :");
        add(age_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 38, -1));

        hight_label.setText("Hauteur :");
        add(hight_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, -1, -1));

        Mass_label.setText("Masse :");
        add(Mass_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, -1, -1));

        activity_label.setText("Activité :");
        add(activity_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 240, -1, -1));

        cm_label.setText("Cm.");
        add(cm_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 180, -1, -1));

        kg_label.setText("Kg.");
        add(kg_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 210, -1, -1));

        add_objective_button.setText("Ajouter le nouvel objectif");
        add_objective_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                add_objective_buttonActionPerformed(evt);
            }
        });
        add(add_objective_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 360, 325, -1));

        get_folder_button.setText("Choisir dossier de travail");
        get_folder_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                get_folder_buttonActionPerformed(evt);
            }
        });
        add(get_folder_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(21, 11, -1, -1));
        add(folder_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 10, 370, -1));

        age_text.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                age_textFocusLost(evt);
            }
        });
        age_text.addInputMethodListener(new java.awt.event.InputMethodListener() {
            public void caretPositionChanged(java.awt.event.InputMethodEvent evt) {
            }
            public void inputMethodTextChanged(java.awt.event.InputMethodEvent evt) {
                age_textInputMethodTextChanged(evt);
            }
        });
        age_text.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                age_textActionPerformed(evt);
            }
        });
        age_text.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                age_textPropertyChange(evt);
            }
        });
        add(age_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 150, 60, -1));
        add(hight_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 180, 60, -1));
        add(mass_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 210, 60, -1));

        GenderGroup.add(male_radio_button);
        male_radio_button.setText("Male");
        male_radio_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                male_radio_buttonActionPerformed(evt);
            }
        });
        add(male_radio_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 80, -1, -1));

        GenderGroup.add(female_radio_button);
        female_radio_button.setText("Female");
        female_radio_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                female_radio_buttonActionPerformed(evt);
            }
        });
        add(female_radio_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, -1, -1));

        AgeUnitGroup.add(years_radio_button);
        // Years is selected from the start, so the add handler's unit check passes unless the user
        // picks months.
        years_radio_button.setSelected(true);
        years_radio_button.setText("Années");
        years_radio_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                years_radio_buttonActionPerformed(evt);
            }
        });
        add(years_radio_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 150, -1, -1));

        AgeUnitGroup.add(months_radio_button);
        months_radio_button.setText("Pour bébé (mois)");
        months_radio_button.setActionCommand("");
        months_radio_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                months_radio_buttonActionPerformed(evt);
            }
        });
        add(months_radio_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 150, -1, -1));

        // Placeholder list of seven entries matching indexes 0 to 6; set_language replaces it with
        // a ComboBoxG built from lang[9]..lang[15].
        female_status.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "", "n'est pas enceinte et n'allaite pas", "enceinte 1er trimestre", "enceinte 2 ème trrimestre", "enceinte 3 ème trimestre", "allaite 0-6 mois", "allaite plus que 7 mois" }));
        female_status.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                female_statusActionPerformed(evt);
            }
        });
        add(female_status, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 325, -1));

        scroll_pane.setMinimumSize(new java.awt.Dimension(25, 25));

        // Replaced by a TableModelG in initialize_gui before any row is shown.
        objective_table.setModel(new javax.swing.table.DefaultTableModel(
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
        objective_table.setToolTipText("");
        // Auto-resize is off, so the widths FitTable sets are kept and the 36 columns scroll
        // sideways inside the 370-pixel pane.
        objective_table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        objective_table.getTableHeader().setReorderingAllowed(false);
        scroll_pane.setViewportView(objective_table);

        add(scroll_pane, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 70, 370, 280));

        select_an_objective_label.setText("Selectionner un objectif existant :");
        add(select_an_objective_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 50, -1, -1));

        open_objective_button.setText("Ouvrir objectif selectionné");
        open_objective_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                open_objective_buttonActionPerformed(evt);
            }
        });
        add(open_objective_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 360, -1, -1));

        delete_objective_button.setText("Supprimer objectif selectionné");
        delete_objective_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                delete_objective_buttonActionPerformed(evt);
            }
        });
        add(delete_objective_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 360, -1, -1));

        // A JSlider built with no arguments runs 0 to 100 and starts at 50; the "1 " label placed
        // later matches 50 * 2 / 100.0 = 1.0.
        Activity.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                ActivityStateChanged(evt);
            }
        });
        Activity.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                ActivityMouseExited(evt);
            }
        });
        add(Activity, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 240, 90, -1));

        // Starts at 0 to agree with the "0 %" label placed beside it.
        sight_on_the_head.setValue(0);
        sight_on_the_head.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sight_on_the_headStateChanged(evt);
            }
        });
        add(sight_on_the_head, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 300, 90, -1));

        sight_on_the_head_label.setText("Viser la tête :");
        add(sight_on_the_head_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, -1, -1));

        sport_label.setText("1 ");
        add(sport_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 240, -1, -1));

        sight_on_head_label.setText("0 %");
        add(sight_on_head_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 300, -1, -1));

        objective_name_label.setText("Nom de l'objectif :");
        add(objective_name_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, -1));
        add(obj_name, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 210, -1));

        clear_path.setText("Nettoyer le dossier");
        clear_path.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clear_pathActionPerformed(evt);
            }
        });
        add(clear_path, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 10, -1, -1));

        // Starts at 99, which the add handler turns into an imprecision of 2 - 0.99 = 1.01.
        precision.setValue(99);
        precision.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                precisionStateChanged(evt);
            }
        });
        add(precision, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 330, 90, -1));

        precision_label.setText("99 %");
        add(precision_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 330, -1, -1));

        precision_label0.setText("Précision : ");
        add(precision_label0, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 330, -1, -1));

        // Disabled at start; the age focus-lost and open handlers enable it only for ages of 19 or
        // more.
        sexuality_boost.setValue(0);
        sexuality_boost.setEnabled(false);
        sexuality_boost.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sexuality_boostStateChanged(evt);
            }
        });
        add(sexuality_boost, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 270, 90, -1));

        sexuality_label.setText("0 %");
        sexuality_label.setEnabled(false);
        add(sexuality_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 270, -1, -1));

        boost_sex_label.setText("Activité sexuelle :");
        boost_sex_label.setEnabled(false);
        add(boost_sex_label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, -1, -1));

        Sports_label0.setText("h de sport par jour");
        add(Sports_label0, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 240, -1, -1));
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Stops a female profile from keeping entry 0. Selecting index 1 fires this handler again, but
     * index 1 does not match, so it runs only once more.
     */
    private void female_statusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_female_statusActionPerformed
        if (female_status.getSelectedIndex() == 0 && female_radio_button.isSelected()) {
            female_status.setSelectedIndex(1);
        }
    }//GEN-LAST:event_female_statusActionPerformed

    /**
     * Nothing is stored, and no message is shown, unless all six checks pass: a non-blank name, a
     * gender, an age unit, and age, height and mass accepted by Lib.is_it_a_positive_number.
     */
    private void add_objective_buttonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_add_objective_buttonActionPerformed
        boolean all_filled = true;
        all_filled = all_filled && !obj_name.getText().trim().equals("");
        all_filled = all_filled && (male_radio_button.isSelected() || female_radio_button.isSelected());
        all_filled = all_filled && (years_radio_button.isSelected() || months_radio_button.isSelected());
        all_filled = all_filled && Lib.is_it_a_positive_number(age_text.getText());
        all_filled = all_filled && Lib.is_it_a_positive_number(hight_text.getText());
        all_filled = all_filled && Lib.is_it_a_positive_number(mass_text.getText());
        if (all_filled) {
            int gender_ = 0;
            int female_status_ = 0;
            float age_ = 0;
            int age_unit_ = 0;
            // Float division maps the 0-100 slider onto 2.0 down to 1.0: 99 gives 1.01, 100 gives
            // 1.0 and 0 gives 2.0.
            float imprecision_ = (2.f - precision.getValue() / 100.f);

            String gender_string = "";
            String age_string = "";
            String selection_name = obj_name.getText();

            // The strings "male" and "femelle" are stored in the row, and the open handler
            // compares against exactly these two.
            if (male_radio_button.isSelected()) {
                gender_ = 0;
                gender_string = "male";
            }
            if (female_radio_button.isSelected()) {
                gender_ = 1;
                gender_string = "femelle";
            }
            int selected_index = female_status.getSelectedIndex();
            // The unit code goes to ObjectiveSize (9 for years, 8 for months), and the " y" or "
            // m" suffix goes into the age column.
            if (years_radio_button.isSelected()) {
                age_unit_ = 9;
                age_string = " y";
            }
            if (months_radio_button.isSelected()) {
                age_unit_ = 8;
                age_string = " m";
            }

            // The stored status code is one more than the combo index: a male at index 0 gives 1,
            // and a female at index 1 gives 2.
            female_status_ = selected_index + 1;
            // Builds the age column, such as "25 y". The open handler splits it on the space to
            // recover the number and the unit.
            age_string = age_text.getText().trim() + age_string;
            age_ = Float.valueOf(age_text.getText().trim());

            float height_in_cm_ = Float.valueOf(hight_text.getText());
            float weight_in_kg_ = Float.valueOf(mass_text.getText());

            // Raw slider positions, 0 to 100; they are scaled differently for the calculation and
            // for the displayed columns.
            int activity_index_ = Activity.getValue();
            int sight_on_the_head_ = sight_on_the_head.getValue();

            // The activity factor is 1 + value * 1.5 / 100, so 50 gives 1.75 and 100 gives 2.5.
            // The sight value goes in both as the raw int and as a fraction (8 becomes 0.08), and
            // the sexual-activity value goes in as a fraction.
            objective_size = new ObjectiveSize(gender_, female_status_, age_, age_unit_, height_in_cm_, weight_in_kg_,
                    (float) (1.0 + activity_index_ * 1.5 / 100.0), sight_on_the_head_, sight_on_the_head.getValue() / 100.f,
                    sexuality_boost.getValue() / 100.f, imprecision_);

            // Ten profile columns, then 26 nutrient ranges from String_tab, for 36 in all. The
            // activity column shows value * 2 / 100.0 (50 becomes "1.0"), and the sexual-activity,
            // sight and precision columns show the raw slider ints.
            vals.add(new String[]{obj_name.getText(), gender_string,
                objective_size.get_selection_name_from_id(selected_index), age_string,
                (height_in_cm_ + ""), (weight_in_kg_ + ""), activity_index_ * 2 / 100.0 + "",
                sexuality_boost.getValue() + "", sight_on_the_head_ + "", precision.getValue() + "",

                String_tab(objective_size.Energy_kj()),
                String_tab(objective_size.Carbohydrate_g()), String_tab(objective_size.Fiber_g()),
                String_tab(objective_size.Protein_g()), String_tab(objective_size.Total_lipid_fat_g()),
                String_tab(objective_size.Water_g()), String_tab(objective_size.Vitamin_A_IU()), String_tab(objective_size.Vitamin_C_mg()),
                String_tab(objective_size.Vitamin_D_IU()), String_tab(objective_size.Vitamin_B_6_mg()), String_tab(objective_size.Vitamin_E_mg()),
                String_tab(objective_size.Vitamin_K_mcg()), String_tab(objective_size.Thiamin_mg()), String_tab(objective_size.Vitamin_B_12_mcg()),
                String_tab(objective_size.Riboflavin_mg()), String_tab(objective_size.Folate_mcg()), String_tab(objective_size.Niacin_mg()),
                String_tab(objective_size.Calcium_mg()), String_tab(objective_size.Copper_mg()), String_tab(objective_size.Iron_mg()),
                String_tab(objective_size.Magnesium_mg()), String_tab(objective_size.Phosphorus_mg()),
                String_tab(objective_size.Potassium_mg()), String_tab(objective_size.Selenium_mcg()), String_tab(objective_size.Sodium_mg()),
                String_tab(objective_size.Zinc_mg())});

            // The same 36 values in the same order, joined with ";". This is the order
            // initialize_gui reads back as Nom, Genre, Statut and so on, so a reload rebuilds
            // identical rows.
            Main.db.objeciveSize.Sline =
                    obj_name.getText() + ";" + gender_string + ";" + objective_size.get_selection_name_from_id(selected_index) + ";" + age_string + ";"
                    + (height_in_cm_ + "") + ";" + (weight_in_kg_ + "") + ";" + activity_index_ * 2 / 100.0 + ""+";"
                    + sexuality_boost.getValue() + ""+";"+ (sight_on_the_head_ + "")+";"+  (precision.getValue() + "")+";"

                    + String_tab(objective_size.Energy_kj()) + ";"+String_tab(objective_size.Carbohydrate_g()) + ";"+ String_tab(objective_size.Fiber_g()) + ";"
                    + String_tab(objective_size.Protein_g()) + ";"+ String_tab(objective_size.Total_lipid_fat_g()) + ";"+ String_tab(objective_size.Water_g()) + ";"+ String_tab(objective_size.Vitamin_A_IU()) + ";"
                    + String_tab(objective_size.Vitamin_C_mg()) + ";"+ String_tab(objective_size.Vitamin_D_IU()) + ";"+ String_tab(objective_size.Vitamin_B_6_mg()) + ";"+ String_tab(objective_size.Vitamin_E_mg()) + ";"
                    + String_tab(objective_size.Vitamin_K_mcg())  + ";"+ String_tab(objective_size.Thiamin_mg()) + ";"+ String_tab(objective_size.Vitamin_B_12_mcg())+ ";"+ String_tab(objective_size.Riboflavin_mg()) + ";"
                    + String_tab(objective_size.Folate_mcg()) + ";"+ String_tab(objective_size.Niacin_mg()) + ";"+ String_tab(objective_size.Calcium_mg()) + ";"+ String_tab(objective_size.Copper_mg())  + ";"
                    + String_tab(objective_size.Iron_mg()) + ";"+ String_tab(objective_size.Magnesium_mg()) + ";"+ String_tab(objective_size.Phosphorus_mg()) + ";"+ String_tab(objective_size.Potassium_mg())  + ";"
                    + String_tab(objective_size.Selenium_mcg()) + ";"+ String_tab(objective_size.Sodium_mg()) + ";"+  String_tab(objective_size.Zinc_mg()) ;
            // Sline is assigned before addLineInTheEnd is called, the same set-then-call order
            // initialize_gui uses with fill_variables.
            Main.db.objeciveSize.addLineInTheEnd();

            // Rebuilt from vals so the new row appears at once, without reading the stored lines
            // again.
            table_model = new TableModelG(titles, vals, TableModelG.FILTER_FOR_OBJECTIVE_TAB);
            objective_table.setModel(table_model);
            fit_table = new FitTable();
            fit_table.sizeColumnsToFit(objective_table, 70);
            
        }
    }//GEN-LAST:event_add_objective_buttonActionPerformed
    /**
     * Uses only the first two entries of the array, so it needs at least two. Each is rounded to
     * two decimals and they are joined by " - ": {12.3456, 20.0} gives 1234.56 -> 1235 -> 12.35,
     * so the result is "12.35 - 20.0".
     */
    public String String_tab(double[] input) {
        return (Math.round(input[0] * 100) / 100.0) + " - " + (Math.round(input[1] * 100) / 100.0);
    }
    /**
     * The radio group has already moved the selection to male, so the status handler fired by
     * setSelectedIndex(0) leaves index 0 in place.
     */
    private void male_radio_buttonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_male_radio_buttonActionPerformed
        female_status.setEnabled(false);
        female_status.setSelectedIndex(0);
    }//GEN-LAST:event_male_radio_buttonActionPerformed

    /**
     * Enables the combo and picks index 1, the first entry a female profile may keep.
     */
    private void female_radio_buttonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_female_radio_buttonActionPerformed
        female_status.setEnabled(true);
        female_status.setSelectedIndex(1);
    }//GEN-LAST:event_female_radio_buttonActionPerformed

    private void ActivityMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ActivityMouseExited

    }//GEN-LAST:event_ActivityMouseExited

    /**
     * Shows the slider as value * 2 / 100.0, which is the same figure the activity column stores:
     * 50 becomes "1.0" and 75 becomes "1.5".
     */
    private void ActivityStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_ActivityStateChanged
        sport_label.setText(Activity.getValue() * 2 / 100.0 + "");
    }//GEN-LAST:event_ActivityStateChanged

    /**
     * The label is set before the cap. When the cap calls setValue, this handler runs again and
     * relabels with the capped value; with precision at 5, a drag to 8 ends at 5 with "5 %".
     */
    private void sight_on_the_headStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sight_on_the_headStateChanged
        sight_on_head_label.setText(sight_on_the_head.getValue() + " %");
        if (precision.getValue() < sight_on_the_head.getValue()) {
            sight_on_the_head.setValue(precision.getValue());
        }
        // Raised on every change event above 9, so a drag from 9 to 20 can show the lang[132]
        // message many times.
        if (sight_on_the_head.getValue() > 9) {
            String[] lang = Main.language[Main.current_language];
            Main.alert(lang[132]);
        }
    }//GEN-LAST:event_sight_on_the_headStateChanged

    /**
     * Synchronized on the panel, like initialize_gui, so the two never overlap. It acts only when
     * the converted folder text differs from Main.db.path + "//default working folder".
     */
    private synchronized void clear_path() {

        if (!folder_text.getText().replace("\\", "//").equals(Main.db.path + "//" + "default working folder")) {
            // The one file removed is <folder>//Tunisia//jan.txt. The result of delete is not
            // checked, and initialize_gui then runs its copy step from the default folder again.
            String file = folder_text.getText().replace("\\", "//") + "//Tunisia//jan" + ".txt";
            File jan_file = new File(file);
            jan_file.delete();
            initialize_gui();
        }

    }

    private void clear_pathActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clear_pathActionPerformed
        clear_path();
    }//GEN-LAST:event_clear_pathActionPerformed

    private void get_folder_buttonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_get_folder_buttonActionPerformed
        choose_folder();
    }//GEN-LAST:event_get_folder_buttonActionPerformed

    private void delete_objective_buttonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_delete_objective_buttonActionPerformed
        // getSelectedRows lists view rows in ascending order, and each one is used directly as an
        // index into vals and into the stored lines.
        if (objective_table.getSelectedRow() != -1) {
            int[] selected = objective_table.getSelectedRows();
            for (int i = 0; i < selected.length; i++) {
                // Each removal rebuilds the model and removes the same index from the stored
                // lines, so vals and the file stay aligned after every step.
                vals.remove(selected[i]);
                table_model = new TableModelG(titles, vals, TableModelG.FILTER_FOR_OBJECTIVE_TAB);
                objective_table.setModel(table_model);
                fit_table = new FitTable();
                fit_table.sizeColumnsToFit(objective_table, 70);
                Main.db.objeciveSize.Remove_Line(selected[i]);
                // After a removal, every later selected index moves down by one. With {1, 3}
                // selected, row 1 goes first, 3 becomes 2, and then row 2 is removed.
                for (int j = 0; j < selected.length; j++) {
                    if (selected[i] < selected[j]) {
                        selected[j]--;
                    }
                }

            }
        }
    }//GEN-LAST:event_delete_objective_buttonActionPerformed

    private void open_objective_buttonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_open_objective_buttonActionPerformed

        // Copies the selected row back into the form by column position, the reverse of the add
        // handler. Nothing happens if no row is selected.
        if (objective_table.getSelectedRow() != -1) {
            String[] data = vals.get(objective_table.getSelectedRow());
            obj_name.setText(data[0]);
            // Matching ignores case, and any gender string other than these two leaves both radios
            // as they were.
            if (data[1].toLowerCase().equals("male")) {
                male_radio_button.setSelected(true);
                female_radio_button.setSelected(false);
            }
            if (data[1].toLowerCase().equals("femelle")) {
                male_radio_button.setSelected(false);
                female_radio_button.setSelected(true);
            }
            // The stored status name becomes a combo index again, and the combo is enabled only
            // when that index is not 0.
            int selected_index = objective_size.get_id_from_selection_name(data[2]);
            female_status.setSelectedIndex(selected_index);
            if (selected_index != 0) {
                female_status.setEnabled(true);

            } else {
                female_status.setEnabled(false);
            }
            // The age column must hold "number unit" separated by a space. A value with no space
            // makes [1] throw ArrayIndexOutOfBoundsException.
            if (data[3].split(" ")[1].toLowerCase().equals("y")) {
                years_radio_button.setSelected(true);
                months_radio_button.setSelected(false);
            }
            if (data[3].split(" ")[1].toLowerCase().equals("m")) {
                years_radio_button.setSelected(false);
                months_radio_button.setSelected(true);
            }

            age_text.setText(data[3].split(" ")[0]);
            hight_text.setText(data[4]);
            mass_text.setText(data[5]);

            // This reverses the hours shown when the row was added, 100 * (hours / 2). "1.0" gives
            // back 50, and "1.14" gives back 57 once rounded.
            Activity.setValue((int) Math.round(100.0 * (Double.valueOf(data[6]) / 2)));
            // Precision first, since the two sliders after it are capped at precision.
            precision.setValue(Integer.valueOf(data[9]));
            // The value is parsed as a double and truncated, so "10" becomes 10. Like the sight
            // value below, this setValue fires the slider's handler, which caps it at precision
            // and may alert above 9.
            sexuality_boost.setValue((int) (Double.valueOf(data[7]) * 1));
            sight_on_the_head.setValue(Integer.valueOf(data[8]));

            // Prefixing "0" makes empty text parse as 0 and turns "25" into "025", which is still
            // 25. Below 19 the controls are disabled, but, unlike the focus-lost handler, the
            // slider value is not reset.
            if ((Double.valueOf(0 + age_text.getText())) >= 19) {
                boost_sex_label.setVisible(true);
                boost_sex_label.setEnabled(true);
                sexuality_boost.setEnabled(true);
                sexuality_label.setEnabled(true);

            }
            if ((Double.valueOf(0 + age_text.getText())) < 19) {
                boost_sex_label.setVisible(false);
                boost_sex_label.setEnabled(false);
                sexuality_boost.setEnabled(false);
                sexuality_label.setEnabled(false);

            }
        }

    }//GEN-LAST:event_open_objective_buttonActionPerformed

    /**
     * Lowering precision pulls both dependent sliders down to it. Each setValue runs that slider's
     * own handler, which updates its label.
     */
    private void precisionStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_precisionStateChanged
        precision_label.setText(precision.getValue() + " %");
        if (precision.getValue() < sexuality_boost.getValue()) {
            sexuality_boost.setValue(precision.getValue());
        }
        if (precision.getValue() < sight_on_the_head.getValue()) {
            sight_on_the_head.setValue(precision.getValue());
        }


    }//GEN-LAST:event_precisionStateChanged

    /**
     * Enforces the same cap from the other side: this slider may not pass precision even when
     * moved directly. The capped setValue fires this handler again with the new value.
     */
    private void sexuality_boostStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sexuality_boostStateChanged
        sexuality_label.setText(sexuality_boost.getValue() + " %");
        if (precision.getValue() < sexuality_boost.getValue()) {
            sexuality_boost.setValue(precision.getValue());
        }
        if (sexuality_boost.getValue() > 9) {
            String[] lang = Main.language[Main.current_language];
            Main.alert(lang[132]);
        }
    }//GEN-LAST:event_sexuality_boostStateChanged

    private void age_textInputMethodTextChanged(java.awt.event.InputMethodEvent evt) {//GEN-FIRST:event_age_textInputMethodTextChanged
    }//GEN-LAST:event_age_textInputMethodTextChanged

    private void age_textActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_age_textActionPerformed
    }//GEN-LAST:event_age_textActionPerformed

    private void age_textPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_age_textPropertyChange
    }//GEN-LAST:event_age_textPropertyChange

    /**
     * Runs only for text that passes the positive-number check, so invalid text leaves the
     * controls unchanged. With "18" the slider is hidden, disabled and reset to 0, and its handler
     * relabels it "0 %".
     */
    private void age_textFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_age_textFocusLost
        if (Lib.is_it_a_positive_number(age_text.getText())) {
            if ((Double.valueOf(0 + age_text.getText())) >= 19) {
                boost_sex_label.setVisible(true);
                boost_sex_label.setEnabled(true);
                sexuality_boost.setEnabled(true);
                sexuality_label.setEnabled(true);

            }
            if ((Double.valueOf(0 + age_text.getText())) < 19) {
                boost_sex_label.setVisible(false);
                boost_sex_label.setEnabled(false);
                sexuality_boost.setValue(0);
                sexuality_boost.setEnabled(false);
                sexuality_label.setEnabled(false);

            }
        }
    }//GEN-LAST:event_age_textFocusLost

    /**
     * Checked only when months is picked, so "30" becomes "12". Switching back to years does not
     * restore the old value.
     */
    private void months_radio_buttonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_months_radio_buttonActionPerformed
        if (Lib.is_it_a_positive_number(age_text.getText())) {
            // In months mode the age is capped at 12.
            if (Double.valueOf(age_text.getText()) > 12) {
                age_text.setText("12");
            }
        }
    }//GEN-LAST:event_months_radio_buttonActionPerformed

    private void formComponentHidden(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_formComponentHidden
        boolean there_is_a_selection = false;
        // Rebuilt on every hide with one flag per current row, so flags from an earlier hide are
        // discarded and rows not selected stay false.
        selections = new boolean[objective_table.getModel().getRowCount()];
        if (objective_table.getSelectedRow() != -1) {
            int[] selected = objective_table.getSelectedRows();
            for (int i = 0; i < selected.length; i++) {
                selections[selected[i]] = true;
                there_is_a_selection = true;

            }
        }
        // With no selected row, Main.setSelectedIndex(0) is called and the lang[133] message is
        // shown.
        if (there_is_a_selection == false) {
            Main.setSelectedIndex(0);
            String[] lang = Main.language[Main.current_language];
            Main.alert(lang[133]);
        }


    }//GEN-LAST:event_formComponentHidden

    private void formComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_formComponentShown
        // Reloads from the folder before calling Main.main_the_object.set_language(), so the table
        // already holds a TableModelG by then.
        initialize_gui();
        Main.main_the_object.set_language();

    }//GEN-LAST:event_formComponentShown

    /**
     * Empty: choosing years sets no limit, unlike the months handler.
     */
    private void years_radio_buttonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_years_radio_buttonActionPerformed
    }//GEN-LAST:event_years_radio_buttonActionPerformed

    @Override
    public synchronized void initialize_gui() {
        // Shared by the folder chooser, clear_path and every showing of the panel. Each call
        // rebuilds the working folder, the database, the headers and every row.
        String[] lang = Main.language[Main.current_language];

        // The current-directory path, to which the folder name is appended.
        String path = new File("").getAbsolutePath().replace("\\", "//") + "//dossier de travail";
        // A blank folder field falls back to a "dossier de travail" folder in the current
        // directory. It is created if missing and then written back into the field with a
        // backslash separator.
        File working_folder = new File(path);
        if (folder_text.getText().trim().equals("")) {
            if (!working_folder.exists()) {
                if (working_folder.mkdir()) {
                }
            }
            folder_text.setText(System.getProperty("user.dir") + "\\dossier de travail");
        }

        // From here on the field's text, after conversion, is the folder that is used, whether the
        // user typed it or it was just filled in.
        path = folder_text.getText().replace("\\", "//");
        working_folder = new File(path);

        // copyUSandTunisia is called with the default working folder under <current dir>//db as
        // its first argument and the working folder as its second.
        String db_path = new File("").getAbsolutePath().replace("\\", "//") + "//db";
        File default_folder = new File(db_path + "//" + "default working folder");
        DataBase.copyUSandTunisia(default_folder, working_folder);

        // Load the configurations and apply the selected one
        Main.db = new DataBase(path);
        // Each stored line is put into Sline before fill_variables is called; the same
        // set-then-call order is used for the objective lines below. setConfig is called for every
        // line whose selected_or_not is "true", in file order.
        Main.db.configuration.GetLines(0, Main.db.configuration.get_lines_count());
        for (int i = 0; i < Main.db.configuration.Slines.size(); i++) {
            Main.db.configuration.Sline = Main.db.configuration.Slines.get(i);
            Main.db.configuration.fill_variables();
            if(Main.db.configuration.selected_or_not.equals("true")) Main.db.setConfig(Main.db.configuration.name);

        }

        // Same 36 headers as in set_language, rebuilt so the table has titles even if set_language
        // has not run yet.
        titles = new String[]{lang[16], lang[17], lang[18], lang[19], lang[20], lang[21],
            lang[22], lang[23], lang[24], lang[25], lang[26], lang[27], lang[28], lang[29],
            lang[30], lang[31], lang[32], lang[33], lang[34], lang[35], lang[36], lang[37],
            lang[38], lang[39], lang[40], lang[41], lang[42], lang[43], lang[44], lang[45],
            lang[46], lang[47], lang[48], lang[49], lang[50], lang[51]};

        // Cleared first so a reload replaces the rows instead of appending duplicates. Each stored
        // line then becomes one 36-string row, in the column order the add handler writes.
        vals.clear();
        Main.db.objeciveSize.GetLines(0, Main.db.objeciveSize.get_lines_count());
        for (int i = 0; i < Main.db.objeciveSize.Slines.size(); i++) {
            Main.db.objeciveSize.Sline = Main.db.objeciveSize.Slines.get(i);
            Main.db.objeciveSize.fill_variables();
            vals.add(new String[]{Main.db.objeciveSize.Nom, Main.db.objeciveSize.Genre, Main.db.objeciveSize.Statut, Main.db.objeciveSize.Age, Main.db.objeciveSize.Hauteur, Main.db.objeciveSize.Masse,
                Main.db.objeciveSize.Activite, Main.db.objeciveSize.Sex, Main.db.objeciveSize.Viser_la_tete, Main.db.objeciveSize.Precision,
                Main.db.objeciveSize.Energy, Main.db.objeciveSize.Carbohydrate, Main.db.objeciveSize.Fiber, Main.db.objeciveSize.Protein, Main.db.objeciveSize.Total_lipid_fat,
                Main.db.objeciveSize.Water, Main.db.objeciveSize.Vitamin_A, Main.db.objeciveSize.Vitamin_C, Main.db.objeciveSize.Vitamin_D, Main.db.objeciveSize.Vitamin_B_6,
                Main.db.objeciveSize.Vitamin_E, Main.db.objeciveSize.Vitamin_K, Main.db.objeciveSize.Thiamin, Main.db.objeciveSize.Vitamin_B_12, Main.db.objeciveSize.Riboflavin,
                Main.db.objeciveSize.Folate, Main.db.objeciveSize.Niacin, Main.db.objeciveSize.Calcium, Main.db.objeciveSize.Copper, Main.db.objeciveSize.Iron, Main.db.objeciveSize.Magnesium,
                Main.db.objeciveSize.Phosphorus, Main.db.objeciveSize.Potassium, Main.db.objeciveSize.Selenium, Main.db.objeciveSize.Sodium, Main.db.objeciveSize.Zinc});
            
        }
        // A new model over the reloaded rows; FitTable sizes the columns, passing 70.
        table_model = new TableModelG(titles, vals, TableModelG.FILTER_FOR_OBJECTIVE_TAB);
        objective_table.setModel(table_model);
        fit_table = new FitTable();
        fit_table.sizeColumnsToFit(objective_table, 70);
        
        // Hidden on every reload. Only the age focus-lost and open handlers can show it again.
        boost_sex_label.setVisible(false);
        // Tab 4 is disabled when the platesList store has no lines. This method never enables it
        // again.
        if(Main.db.platesList.get_lines_count() == 0) Main.setEnabledAt(4, false);

    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JSlider Activity;
    /**
     * Groups the years and months radios so that only one unit is selected at a time.
     */
    private javax.swing.ButtonGroup AgeUnitGroup;
    /**
     * Groups male and female so that selecting one clears the other.
     */
    private javax.swing.ButtonGroup GenderGroup;
    private javax.swing.JLabel Mass_label;
    private javax.swing.JLabel Sports_label0;
    private javax.swing.JLabel activity_label;
    private javax.swing.JButton add_objective_button;
    private javax.swing.JLabel age_label;
    private javax.swing.JTextField age_text;
    private javax.swing.JLabel boost_sex_label;
    private javax.swing.JButton clear_path;
    private javax.swing.JLabel cm_label;
    private javax.swing.JButton delete_objective_button;
    private javax.swing.JRadioButton female_radio_button;
    /**
     * Untyped combo whose model set_language replaces with a ComboBoxG, and whose selected index
     * is stored as index + 1.
     */
    private javax.swing.JComboBox female_status;
    private javax.swing.JTextField folder_text;
    private javax.swing.JLabel gender_label;
    private javax.swing.JButton get_folder_button;
    private javax.swing.JLabel hight_label;
    private javax.swing.JTextField hight_text;
    private javax.swing.JLabel kg_label;
    private javax.swing.JRadioButton male_radio_button;
    private javax.swing.JTextField mass_text;
    private javax.swing.JRadioButton months_radio_button;
    private javax.swing.JTextField obj_name;
    private javax.swing.JLabel objective_name_label;
    private javax.swing.JTable objective_table;
    private javax.swing.JButton open_objective_button;
    private javax.swing.JSlider precision;
    private javax.swing.JLabel precision_label;
    private javax.swing.JLabel precision_label0;
    private javax.swing.JScrollPane scroll_pane;
    private javax.swing.JLabel select_an_objective_label;
    private javax.swing.JSlider sexuality_boost;
    private javax.swing.JLabel sexuality_label;
    private javax.swing.JLabel sight_on_head_label;
    private javax.swing.JSlider sight_on_the_head;
    private javax.swing.JLabel sight_on_the_head_label;
    private javax.swing.JLabel sport_label;
    private javax.swing.JRadioButton years_radio_button;
    // End of variables declaration//GEN-END:variables

}
