/*
 * Builds a buying list from plate data and shows it in a three-column table. A button click
 * reloads the plate details and the plate list, scales each detail's quantity by the count of its
 * plate, merges selected lines with the same trimmed food name by summing their quantities, and
 * rewrites the buying list from the result. update_gui then reads the buying list back into the
 * table, and it also runs each time the panel is shown. All data passes through the shared Main.db
 * tables, whose Sline and Slines fields act as the buffer for each read and write.
 */
package GUI;

import getspecies.FitTable;
import getspecies.Language;
import getspecies.TableModelG;

import java.util.ArrayList;

public class BuyingListGen6 extends javax.swing.JPanel implements Language{
    /**
     * Creates new form BuyingListGen6
     */
    public BuyingListGen6() {
        initComponents();
    }

    
    //*********************************************************************
    //set the language of all the text
    //*********************************************************************
    @Override
    public void set_language(){
        
        // Labels and column headers come from the Main.language row for the current language, and
        // update_gui uses the same three header entries.
        String lang[] = Main.language[Main.current_language];
        generate_buying_list_button.setText(lang[115]);
        buying_list.setText(lang[116]);
        
        String colNames[]= { lang[117],lang[118],lang[119]};
        //table
        TableModelG model = (TableModelG) buying_list_table.getModel();
        // Rebuilds the model with the existing rows but new headers. The cast needs update_gui to
        // have already put a TableModelG on the table, because the starting model is a
        // DefaultTableModel.
        TableModelG tableModel = new TableModelG(colNames, model.values,TableModelG.FILTER_FOR_OBJECTIVE_TAB);
        
        buying_list_table.setModel(tableModel);
        
        FitTable fit_table = new FitTable();
        fit_table.sizeColumnsToFit(buying_list_table, 70);
        
    }
    

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        generate_buying_list_button = new javax.swing.JButton();
        buying_list_scroll_pane = new javax.swing.JScrollPane();
        buying_list_table = new javax.swing.JTable();
        buying_list = new javax.swing.JLabel();

        addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        generate_buying_list_button.setText("Générer la liste d'achat");
        generate_buying_list_button.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generate_buying_list_buttonActionPerformed(evt);
            }
        });
        add(generate_buying_list_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 376, -1));

        // Placeholder model only; update_gui replaces it when the panel is first shown.
        buying_list_table.setModel(new javax.swing.table.DefaultTableModel(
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
        buying_list_table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        buying_list_table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        buying_list_scroll_pane.setViewportView(buying_list_table);

        add(buying_list_scroll_pane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 375, 240));

        buying_list.setText("Liste d'achat :");
        add(buying_list, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));
    }

    
    private void generate_buying_list_buttonActionPerformed(java.awt.event.ActionEvent evt) {
        
        //load the plate details and the plate list
        Main.db.platesDetails.GetLines(0, Main.db.platesDetails.get_lines_count());
        Main.db.platesList.GetLines(0, Main.db.platesList.get_lines_count());
        
        //remove all buying list
        Main.db.buyingList.Remove_All();
        
        //read the plate details one by one
        for(int i=0;i<Main.db.platesDetails.Slines.size();i++){
            // Loading the line into Sline and parsing it makes this detail's fields readable
            // through the shared table object.
            Main.db.platesDetails.Sline = Main.db.platesDetails.Slines.get(i);
            Main.db.platesDetails.fill_variables();
            
            //find plate multiplyer by checking providing the plate list id
            double mutiplyer = 0;
            // The multiplier stays 0 when no plate in the list matches, so that detail's quantity
            // becomes 0.0.
            for(int j =0;j<Main.db.platesList.Slines.size();j++){
                Main.db.platesList.Sline = Main.db.platesList.Slines.get(j);
                Main.db.platesList.fill_variables();
                
                // Only the detail's plate_id is trimmed, so the list's plate_id must match it
                // exactly.
                if(Main.db.platesDetails.plate_id.trim().equals(Main.db.platesList.plate_id)){
                    // Double.valueOf throws NumberFormatException on a non-numeric count, which
                    // ends the whole click handler.
                    mutiplyer = Double.valueOf(Main.db.platesList.number_of_times);
                    // Setting j to the size stops the search at the first match.
                    j =Main.db.platesList.Slines.size();
                }
            }
            
            //multiply the qt by the multiplyer
            Main.db.platesDetails.qt = ""+ (Double.valueOf(Main.db.platesDetails.qt)*mutiplyer) ;
            //remove the spaces before and after the food name
            Main.db.platesDetails.food_name = Main.db.platesDetails.food_name.trim();
            
            // Example: qt "150" with number_of_times "3" gives qt "450.0", and the line is rebuilt
            // with that value and the trimmed name.
            Main.db.platesDetails.fill_line();
            
            
            // The rebuilt line replaces the original in Slines, so get_uniques sums the scaled
            // quantities.
            Main.db.platesDetails.Slines.set(i, Main.db.platesDetails.Sline);
            
            
        }
        
        //save them into buying list
        ArrayList<String> uniques =get_uniques(Main.db.platesDetails.Slines);
        for(int i = 0 ;i<uniques.size();i++){
            // Each unique line gives field 0 as the name, field 1 as the summed quantity and field
            // 2 as the multiplier text. A line with fewer than three fields throws here.
            Main.db.buyingList.food_name =uniques.get(i).split(";")[0];
            Main.db.buyingList.qt = uniques.get(i).split(";")[1];
            Main.db.buyingList.multiplyer = uniques.get(i).split(";")[2];
            Main.db.buyingList.fill_line();
            Main.db.buyingList.addLineInTheEnd();
        }
        // Refills the table from the stored buying list, not from uniques.
        update_gui();
    }

    private void formComponentShown(java.awt.event.ComponentEvent evt) {
       // initialize_gui runs before the language refresh, so the table already holds a TableModelG
       // when set_language in this class casts it.
       initialize_gui();
       Main.main_the_object.set_language();
    }

    public void update_gui(){
        String lang [ ] = Main.language[Main.current_language];
        String colNames[]= {lang[117],lang[118],lang[119]};
        //apply on gui
        Main.db.buyingList.GetLines(0, Main.db.buyingList.get_lines_count());
        ArrayList<String[]> vals = new ArrayList<String[]>();
        for (int i = 0; i < Main.db.buyingList.Slines.size(); i++) {
            Main.db.buyingList.Sline = Main.db.buyingList.Slines.get(i);
            Main.db.buyingList.fill_variables();
            vals.add(new String[]{Main.db.buyingList.food_name, Main.db.buyingList.qt, Main.db.buyingList.multiplyer});
        }
        
        TableModelG tm = new TableModelG(colNames, vals,TableModelG.DISABLED_EDITING);
        buying_list_table.setModel(tm);
        
        
        FitTable ft = new FitTable();
        ft.sizeColumnsToFit(buying_list_table, 70);
    }
    

    /**
     * Works by field position. Field 3, trimmed, indexes PlatesQts5.selections, and unselected
     * lines are skipped. Field 0 is the name, and field 1 is the quantity summed across lines
     * whose trimmed names are equal.
     */
    public ArrayList<String> get_uniques(ArrayList<String> uniques){

        // The parameter is reused for the result, while the caller's list stays in source and is
        // not modified.
        ArrayList<String> source = uniques;
        uniques = new ArrayList<String>();
        // fid is read only when found is true, and any match sets it in the same pass.
        int fid=0;
        for(int i =0;i<source.size();i++){
            //get only what selected
            if(PlatesQts5.selections[Integer.valueOf(source.get(i).split(";")[3].trim())]){

                boolean found = false;
                // Names in uniques differ from each other after trimming, because a line is added
                // only when nothing matches, so at most one j matches.
                for(int j =0;j<uniques.size();j++){
                    String unique_name = uniques.get(j).split(";")[0];
                    String name = source.get(i).split(";")[0];
                    // Names match only when the trimmed names are equal, so "Tomato" and
                    // "Cherry Tomato" stay apart.
                    if(name.trim().equals(unique_name.trim())){
                        found = true;
                        fid = j;

                    }
                }
                if(!found){
                    // The first line for a name is kept whole and untrimmed, including any fields
                    // past index 3.
                    uniques.add(source.get(i));
                }
                else{
                    // Example: a kept line "Rice;2.0;a;1" and a next line "Rice ;3.5;b;1" give
                    // "Rice;5.5;a;1". The merged line keeps the first line's name and field 2 and
                    // drops any field after index 3.
                    double sum = Double.valueOf(uniques.get(fid).split(";")[1]) + Double.valueOf(source.get(i).split(";")[1]);
                    uniques.set(fid, uniques.get(fid).split(";")[0] + ";" + sum + ";" + uniques.get(fid).split(";")[2]+";"+uniques.get(fid).split(";")[3].trim());
                }
            }
        }
        
        return uniques;
        
        
    }
    

    private javax.swing.JLabel buying_list;
    private javax.swing.JTable buying_list_table;
    private javax.swing.JButton generate_buying_list_button;
    private javax.swing.JScrollPane buying_list_scroll_pane;

    @Override
    public void initialize_gui() {
        // Showing the panel only reloads the table from the stored buying list.
        update_gui();
    }

}
