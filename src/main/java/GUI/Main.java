/*
 * Builds the main window of a six-step wizard. The steps are six panels in a tab strip, with
 * Previous/Next buttons that move between enabled tabs and French/English buttons that change the
 * interface language. Static state is shared with the panels: the database handle, the single
 * window instance and a two-row table of interface strings, indexed first by language and then by
 * position. Static helpers reach the window through main_the_object so other code can enable or
 * select a tab, or show a warning. Showing the window runs initialize_gui, which titles the tabs,
 * locks the tabs whose prerequisites are missing and initializes every panel.
 */
package GUI;

import Database.DataBase;

import getspecies.Language;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Implements the Language contract itself (set_language, initialize_gui) and forwards the same
 * calls to its panels, which are cast to Language.
 */
public class Main extends JFrame implements Language{

    /**
     * Shared database handle; nothing in this class assigns it, yet initialize_gui and both
     * language handlers dereference it, so it must be set before the window is first shown.
     */
    public static DataBase db;
    /**
     * Scratch index for Previous/Next; each click reloads it from the selected tab, so its stored
     * value carries no meaning between clicks.
     */
    static private int steps_location=0;
    /**
     * The one window instance, assigned in main; every static helper below dereferences it, so
     * calling them earlier throws a NullPointerException.
     */
    static public Main main_the_object;
    /**
     * FRENCH and ENGLISH are both row indexes into language and the id_language values written to
     * the database ("0" and "1"), and set_language relies on that match when it parses the stored
     * id back into a row.
     */
    public static final int FRENCH=0;
    public static final int ENGLISH=1;
    /**
     * Row of language in use; it starts at 0 (French) until set_language reads the stored choice.
     */
    public static int current_language;
    /**
     * One row per language, each with the same number of entries; a position must mean the same
     * text in both rows. This class reads position 0 for the window title, 1 and 120–124 for the
     * six tab titles, and 125/126 for Previous/Next.
     */
    public static String [][] language={
        //french:        
       { "Assistant de tireur d'élite par NAMES of commerce tel: +00 000000000 email: contact@mail.example",
        "Taille de l'objectif ",
        "Choisir dossier de travail  ",
        "Nettoyer le dossier",
        "Nom de l'objectif :",
        "Genre : ",
        "Mâle",
        "Femelle",
        "Sélectionner un objectif existant :",
        "",
        "n'est pas enceinte et n'allaite pas",
        "enceinte 1er trimestre  ",
        "enceinte 2 ème trimestre",
        "enceinte 3 ème trimestre",
        "allaite 0-6 mois    ",
        "allaite plus que 7 mois     ",
        "Nom",
        "Genre  ",
        "Statut",
        "Age",
        "Hauteur [cm]",
        "Masse [kg]",
        "Activité [h/jour]",
        "Activité sexuelle [%]",
        "Viser la tête [%]    ",
        "Précision [%]",
        "Énergie [kcal]",
        "Glucides [g]    ",
        "Fibre [g]",
        "Protéine [g]",
        "Total graisse lipidique [g]",
        "Eaux [g] ",
        "Vitamine A [IU]",
        "Vitamine C [mg]",
        "Vitamine D [IU]",
        "Vitamine B 6 [mg]",
        "Vitamine E [mg]",
        "Vitamine K [mcg]",
        "Thiamine [mg]",
        "Vitamine B 12 [mcg]",
        "Riboflavine [mg]",
        "Folate [mcg]",
        "Niacine [mg]",
        "Calcium [mg]",
        "Cuivre [mg]",
        "fer [mg] ",
        "Magnésium [mg]",
        "Phosphore [mg] ",
        "Potassium [mg]",
        "Sélénium [mcg]",
        "Sodium [mg]",
        "Zinc [mg]",
        "Age :",
        "Années",
        "Pour bébé (mois)   ",
        "Hauteur :",
        "Masse :",
        "Activité :",
        "h de sport par jour",
        "Activité sexuelle :",
        "Viser la tête :  ",
        "Précision : ",
        "Ajouter le nouvel objectif",
        "Ouvrir l'objectif sélectionné",
        "Supprimer l'objectif sélectionné",
        "Liste des nourritures disponibles :",
        "Produits difficile a obtenir :",
        "Liste des configurations sauvegarder :",
        "Nom complet de la nourriture en langue anglaise",
        "Nom de la configuration",
        "La sélection est difficile a obtenir --->",
        "<--- Reconsidérer",
        "Multiplicateur de masse pour les produit difficiles a obtenir: ",
        " (plus grand veux dire plus difficile a obtenir) ",
        "Les mots de la base de donnée:",
        "Multiplicateur de masse pour le mot sélectionner : ",
        "Mot en langue anglaise",
        "Mois  ",
        "Multiplicateur de masse",
        "Mois de disponibilités ",
        "(sélection multiple possible)   ",
        "Mettre a jour la base de données",
        "Mettre a jour le mot",
        "Multiplicateur de masse pour les produits quand ils sont hors saison : ",
        "Supprimer la configuration sélectionnée",
        "Nom de la configuration :",
        "Ajouter la configuration --->",
        "<--- Ouvrir la configuration sélectionnée",
        "Liste de configurations :",
        "Nom de la configuration",
        "Générer les prix (multiplicateurs de masse) pour la configuration sélectionnée",
        "Multiplicateur de masse pour les nourritures qu'on utilise plus qu'une fois dans le menu : ",
        "Nombre de plats différents par mois : ",
        "Liste des nourritures disponibles :",
        "Liste des plats imposer :",
        "Nom complet de la nourriture en langue anglaise",
        "Nom complet de la nourriture en langue anglaise",
        "Mois",
        "Plat  ",
        "Qt[kg]",
        "Mois : ",
        "Plat : ",
        "Qt en kg :",
        "Imposer -->",
        "<-- Supprimer la sélection",
        "Générer le menu  ",
        "Liste des plats :",
        "Détails du plat :",
        "Mois  ",
        "Plat  ",
        "Nom de l'objectif",
        "Nombre de fois ",
        "Nom de la nourriture en anglais",
        "Multiplicateur",
        "Qt[kg]",
        "Générer la liste d'achat",
        "Liste d'achat :",
        "Nom de la nourriture en anglais",
        "Qt[kg]",
        "Multiplicateur",
        "Emplacement des objectifs",
        "Générer les prix",
        "Générer le menu  ",
        "Qt des plats",
        "Liste d'achat",
        "Précédent",
"Suivant",
"Ces changements ne vont prendre effet que si les prix sont régénérés.\r\nRégénérer les prix peut prendre jusqu'à 3 heures.\r\nVoulez vous continuer ?",
"Confirmer",
"Régénérer les prix peut prendre jusqu'à 3 heures.\r\nVoulez vous continuer ?",
" Les entrées sont invalides ",
"  Il faut d'abord régénérer les prix ",
"  Il y a un risque de ne pas avoir une solution si vous mettez une valeur supérieur a 9 %",
"  Il faut choisir des objectifs "},
        //english:
 { "Sniper assistant by NAMES of commerce             tel: +00 000000000 email: contact@mail.example",
        "Size of the objective",
        "Choose the working directory",
        "Clean the folder   ",
        "Objective name :   ",
        "Gender :",
        "Male",
        "Female ",
        "Select an existent objective :     ",
        "",
        "not pregnant and not lactating     ",
        "pregnant first trimester",
        "pregnant 2nd trimester  ",
        "pregnant third trimester",
        "lactating 0-6 months",
        "lactating more then 7 months",
        "Name",
        "Gender",
        "Status",
        "Age",
        "Hight [cm]  ",
        "Mass [kg] ",
        "Activity [h/day] ",
        "Sexual activity [%]  ",
        "Sight on the head [%]",
        "Precision [%]",
        "Energy [kcal] ",
        "Carbohydrate [g]",
        "Fiber [g]",
        "Protein [g] ",
        "Total lipid fat [g]        ",
        "Water [g]",
        "Vitamin A [IU] ",
        "Vitamin C [mg] ",
        "Vitamin D [IU] ",
        "Vitamin B 6 [mg] ",
        "Vitamin E [mg] ",
        "Vitamin K [mcg] ",
        "Thiamine [mg]",
        "Vitamin B 12 [mcg] ",
        "Riboflavin [mg] ",
        "Folate [mcg]",
        "Niacin [mg] ",
        "Calcium [mg]",
        "Copper [mg]",
        "Iron [mg]",
        "Magnesium [mg]",
        "Phosphorus [mg]",
        "Potassium [mg]",
        "Selenium [mcg]",
        "Sodium [mg]",
        "Zinc [mg]",
        "Age :",
        "Years ",
        "For babies (months)",
        "Hight :  ",
        "Mass : ",
        "Activity :",
        "h of sport per day ",
        "Sexual activity :  ",
        "Sight on the head",
        "Precision : ",
        "Add the new objective     ",
        "Open the selected objective  ",
        "Delete the selected objective   ",
        "List of available foods :          ",
        "Difficult to obtain products :",
        "Saved configuration list :            ",
        "Food full name                                 ",
        "Configuration name     ",
        "The selection is hard to obtain --->     ",
        "<--- Reconsider  ",
        "Mass multiplier for difficult to obtain products :             ",
        " (Bigger means harder to obtain)                 ",
        "Data base words:              ",
        "Mass multiplier for the selected word :            ",
        "Word                  ",
        "Months",
        "Mass multiplier        ",
        "Months of availability ",
        "(multiple selection is possible)",
        "Update the data base            ",
        "Update the word     ",
        "Mass multiplier for products when they are out of season :             ",
        "Delete the selected configuration      ",
        "Configuration name :     ",
        "Add the configuration --->   ",
        "<--- Open the selected configuration     ",
        "Configuration List :     ",
        "Configuration Name     ",
        "Generate the prices (mass multipliers) for the selected configuration         ",
        "Mass multiplier for the foods used more then one time in the menu :                        ",
        "Number of different foods per month : ",
        "Available foods list :             ",
        "Imposed plates list :    ",
        "Food full name                                 ",
        "Food full name                                 ",
        "Month",
        "plate",
        "Qt[kg]",
        "Month :",
        "plate :",
        "Qt in kg :",
        "Impose --> ",
        "<-- Delete the selection  ",
        "Generate the menu",
        "Plates list :    ",
        "Plates details : ",
        "Months",
        "Plates",
        "Objective name   ",
        "Number of times",
        "Food name                      ",
        "Multiplier    ",
        "Qt[kg]",
        "Generate the buying list",
        "Buying list :  ",
        "Food Name                      ",
        "Qt[kg]",
        "Multiplier    ",
        "Objectives place         ",
        "Generate prices ",
        "Generate the menu",
        "Plates Qty  ",
        "Buying list  ",
        "Previous ",
"Next   ",
"Those changes want take effect unless prices are regenerated.\r\nRegenerating prices can take up to 3 hours.\r\nDo you want to continue ?            ",
"Confirm  ",
"Regenerating prices can take up to 3 hours.\r\nDo you want to continue ?    ",
" Entries are invalid        ",
"  You must first generate the prices ",
"  There is a risk of not having a solution if the entered value is more then 9%          ",
"  Pick objectives               "}};
    /**
     * Static pass-through so code without a reference to the window can lock or unlock a tab by
     * its index (0–5).
     */
    public static void setEnabledAt(int index, boolean val)
    {
        main_the_object.steps.setEnabledAt(index, val);
    }
    /**
     * Static pass-through that switches the visible tab on the single window.
     */
    public static void setSelectedIndex(int index)
    {
        main_the_object.steps.setSelectedIndex(index);
    }
    /**
     * Reuses one dialog and one label for every warning. Adding the label again on each call does
     * not duplicate it, because AWT detaches a component from its current parent before adding it.
     * A JDialog built with no arguments is not modal, so this returns at once, and the size is
     * fixed at 600×100 whatever the message length.
     */
    public static void alert(String message_)
    {
        main_the_object.message.setText("\r\n"+message_+"\r\n");
        main_the_object.warning.add(main_the_object.message);
        main_the_object.warning.setSize(600, 100);
        main_the_object.warning.setVisible(true);
        
    }

    /**
     * Creates new form Main
     */
    public Main() {
        initComponents();
    }

    /**
     * warning and message are created once in initComponents and reused by every alert call.
     */
    private JDialog warning;
    private JLabel message;
    private JButton Next_button;
    private JButton previous_button;
    /**
     * Holds the six step panels in a fixed order; the indexes 0–5 used throughout this class
     * assume that order.
     */
    private   JTabbedPane steps;
    private  Objective0   objective01;
    private  PriceGen3    priceGen31;
    
    /**
     * Sits at tab index 1; set_language and initialize_gui cast that tab to DB10 and send the
     * language calls to its get_db1() panel instead of to the tab itself.
     */
    private  DB10          dB101;

    private  MenuGen4     menuGen41;
    private PlatesQts5 platesQts51;
    private BuyingListGen6 buyingListGen61;
  

 
   
     /**
      * Language buttons; each stores its choice in the database before relabelling the interface.
      */
     private JButton fr;
    private JButton en;

     /**
      * Creates every component, adds the panels as tabs in step order, wires the listeners and
      * builds the layout, then packs the frame.
      */
     @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        warning = new javax.swing.JDialog();
        message = new javax.swing.JLabel();
        Next_button = new javax.swing.JButton();
        previous_button = new javax.swing.JButton();
        steps = new javax.swing.JTabbedPane();
        objective01 = new GUI.Objective0();
        dB101 = new GUI.DB10();
        priceGen31 = new GUI.PriceGen3();
        menuGen41 = new GUI.MenuGen4();
        platesQts51 = new GUI.PlatesQts5();
        buyingListGen61 = new GUI.BuyingListGen6();
        fr = new javax.swing.JButton();
        en = new javax.swing.JButton();
        // Placeholder text; alert replaces it before the dialog is ever shown.
        message.setText("jLabel1");

        // Closing the main window ends the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Sniper teeth assistant (Fusil sniper mitrailleur intercontinental -- intercontinental sniper gunner rifle) by NAMES of commerce");
        setIconImages(null);
        // Initialization is tied to the frame being shown, not to construction, so initialize_gui
        // runs when main calls setVisible(true) and again on any later componentShown event.
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });

        // The starting captions are French; set_language replaces them with the chosen language's
        // positions 125 and 126.
        Next_button.setText("Suivant");
        Next_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Next_buttonActionPerformed(evt);
            }
        });

        previous_button.setText("Précédent");
        previous_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                previous_buttonActionPerformed(evt);
            }
        });

        // The order of these addTab calls fixes the tab indexes; index 1 must stay the DB10 panel
        // and index 5 the buying-list panel, because later code casts and locks tabs by number.
        steps.addTab("tab1", objective01);
        steps.addTab("tab2", dB101);
        steps.addTab("tab3", priceGen31);
        steps.addTab("tab4", menuGen41);
       steps.addTab("tab5", platesQts51);
       steps.addTab("tab6", buyingListGen61);
        
        fr.setText("Français");
        fr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                frActionPerformed(evt);
            }
        });
        en.setText("English");
        en.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                enActionPerformed(evt);
            }
        });
        // Horizontally the tabs stretch from 810 px. In the button row, Previous sits at the left,
        // the two language buttons follow after a 247 px gap, and a flexible gap pushes Next to
        // the right edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(steps, javax.swing.GroupLayout.DEFAULT_SIZE, 810, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(previous_button)
                        .addGap(247, 247, 247)
                        .addComponent(fr)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(en)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(Next_button)))
                .addContainerGap())
        );
        // Vertically the tab area is held at exactly 491 px, with the button row aligned on a
        // common baseline below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(steps, javax.swing.GroupLayout.PREFERRED_SIZE, 491, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(Next_button)
                    .addComponent(previous_button)
                    .addComponent(fr)
                    .addComponent(en))
                .addContainerGap())
        );

        getAccessibleContext().setAccessibleName("Sniper teeth assistant ");

        pack();
    }// </editor-fold>                        

    /**
     * Moves back one tab, but only if that tab is enabled; a disabled tab is not skipped over. For
     * example, on tab 3 with tab 2 disabled the selection stays on 3. On tab 0 the target is tab 0
     * itself, so nothing visibly changes.
     */
    private void previous_buttonActionPerformed(java.awt.event.ActionEvent evt) {                                                
        steps_location=steps.getSelectedIndex();
        if (steps_location > 0 )
            steps_location--;
        if (steps.isEnabledAt(steps_location))
            steps.setSelectedIndex(steps_location);
        
    }                                               

    /**
     * Moves forward one tab and stops at 5, the last of the six. A disabled target blocks the
     * move: from tab 4 the selection stays put while tab 5 is still locked, as initialize_gui
     * leaves it.
     */
    private void Next_buttonActionPerformed(java.awt.event.ActionEvent evt) {                                            
        steps_location=steps.getSelectedIndex();
        if (steps_location < 5 )
            steps_location++;
        if (steps.isEnabledAt(steps_location))
            steps.setSelectedIndex(steps_location);
    }                                           

    private void formComponentShown(java.awt.event.ComponentEvent evt) {                                    
        initialize_gui();
    }                                   

    /**
     * Writes database row "0" with id_language "1" through fill_line and modifyLineById, then
     * set_language reads the table back. The language shown therefore comes from the stored row,
     * and the current_language assignment here is overwritten by that read.
     */
    private void enActionPerformed(ActionEvent evt) {                                       
        current_language=ENGLISH;
        db.language.id="0";
        db.language.id_language="1";
        db.language.fill_line();
        db.language.modifyLineById("0");
        set_language();
        
    }                                      

    /**
     * Same sequence as the English button but stores id_language "0", so French is what
     * set_language reads back from the database.
     */
    private void frActionPerformed(ActionEvent evt) {                                       
        current_language=FRENCH;
        db.language.id="0";
        db.language.id_language="0";
        db.language.fill_line();
        db.language.modifyLineById("0");
        set_language();

    }                                      
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Picks Nimbus when it is installed. If it is not, the loop ends without changing
            // anything, and any exception below is only logged, so startup continues with the
            // default look and feel.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Main.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Main.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Main.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Main.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Runs on the Swing event thread; main_the_object is assigned before setVisible so
                // the static helpers already work when showing the window triggers initialize_gui.
                main_the_object=new Main();
                main_the_object.setVisible(true);
            }
        });
    }
    

    @Override
    public void set_language() {
        // Reloads every line of the language table and uses the first one. An empty table makes
        // Slines.get(0) throw. A stored id_language that is not numeric makes Integer.valueOf
        // throw, and any number other than 0 or 1 fails when it indexes language.
        db.language.GetLines(0, db.language.get_lines_count());
        db.language.Sline=db.language.Slines.get(0);
        db.language.fill_variables();
        current_language=Integer.valueOf(db.language.id_language);
        String [] lang=language[current_language];
        
        // Only the tab currently selected is told to relabel itself; the other panels are not
        // called here. On tab 1 the call goes to the inner panel returned by DB10.get_db1(),
        // because the tab component itself is the wrapper.
        if(steps.getSelectedIndex()!=1)// the database tab wraps its panel
        ((Language)(steps.getComponentAt(steps.getSelectedIndex()))).set_language();
        else 
            ((DB10)(steps.getComponentAt(1))).get_db1().set_language();
        // Tab titles come from positions 1 and 120–124, the same ones initialize_gui uses, so the
        // two places must change together.
        steps.setTitleAt(0,lang[1]);
        steps.setTitleAt(1,lang[120]);
        steps.setTitleAt(2,lang[121]);
        steps.setTitleAt(3,lang[122]);
        steps.setTitleAt(4,lang[123]);
        steps.setTitleAt(5,lang[124]);
           // The frame title and the Previous/Next captions come from positions 0, 125 and 126 of
           // the chosen row.
           main_the_object.setTitle(lang[0]);
           previous_button.setText(lang[125]);
           Next_button.setText(lang[126]);
        
    
    }

    @Override
    public void initialize_gui() {
        // Reads current_language as it stands, which on first show is its default unless something
        // set it earlier. After locking tabs and setting titles it initializes the six panels in
        // tab order, again going through get_db1() for tab 1.
        String [] lang=language[current_language];
        // The buying-list tab always starts locked. Since steps is private, only this class can
        // change that, and setEnabledAt is its only route to unlock the tab.
        steps.setEnabledAt(5,false);
        boolean all_files_are_present=true;
        String[] months={"jan","feb","mar","apr","may","jun","jul","aug","sep","oct","nov","dec"};
        {
          for(int j=0;j<months.length;j++) {
            
            // Builds one path per month, for example path_personalized "/data" and conf_name "c1"
            // give "/data//c1//jan.txt"; java.io.File collapses the doubled separators. The loop
            // keeps ANDing, so a single missing month out of twelve makes the result false.
            String file = db.path_personalized + "//" + db.conf_name+"//"+months[j]+".txt";
            File inFile = new File (file);
            all_files_are_present= all_files_are_present && inFile.exists();
          }
        }
        // A missing month file locks tab 3. This method only ever disables that tab, so it does
        // not unlock tab 3 again if the files appear later.
        if(!all_files_are_present)
        {
            steps.setEnabledAt(3,false);
        }
        // Sets the same tab titles as set_language, reading positions 1 and 120–124 of the current
        // row.
        steps.setTitleAt(0,lang[1]);
        steps.setTitleAt(1,lang[120]);
        steps.setTitleAt(2,lang[121]);
        steps.setTitleAt(3,lang[122]);
        steps.setTitleAt(4,lang[123]);
        steps.setTitleAt(5,lang[124]);
        
        ((Language)(steps.getComponentAt(0))).initialize_gui();
        ((DB10)(steps.getComponentAt(1))).get_db1().initialize_gui();
        ((Language)(steps.getComponentAt(2))).initialize_gui();
        ((Language)(steps.getComponentAt(3))).initialize_gui();
        ((Language)(steps.getComponentAt(4))).initialize_gui();
        ((Language)(steps.getComponentAt(5))).initialize_gui();
    }
    
    
}
