/*
 * Swing table model over a list of String arrays, one array per row, with every column typed as
 * String. Every cell reports itself editable, but setValueAt stores a value only when it passes
 * the check that data_filter selects for that column. In plates-list mode, an accepted edit is
 * also written back to the database's plate-list file through its shared line buffer. The model
 * keeps no listeners, so nothing is notified through it when values change.
 */
package getspecies;

import GUI.Main;

import java.util.ArrayList;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TableModelG implements TableModel {

    /**
     * Modes for data_filter; each selects which columns setValueAt accepts and how they are
     * checked.
     */
    public static final int FILTER_FOR_OBJECTIVE_TAB = 0;
    public static final int DISABLED_EDITING = 1;
    public static final int FILTER_FOR_WORDS_FROM_DB = 2;
    public static final int FILTER_FOR_IMPOSED_PLATES_LIST = 3;
    public static final int FILTER_FOR_PLATES_LIST = 4;
    public String[] titles = new String[]{};
    /**
     * The caller's list is used directly, so edits here change the list that was passed in.
     */
    public ArrayList<String[]> values = new ArrayList();
    public int data_filter;

    public TableModelG(String[] newTitles, ArrayList<String[]> newValues, int newDataFilter) {
        this.titles = newTitles;
        this.values = newValues;
        this.data_filter = newDataFilter;
    }

    @Override
    public int getRowCount() {
        return values.size();
    }

    @Override
    public int getColumnCount() {
        return titles.length;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return titles[columnIndex];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {


        // A row array shorter than titles throws ArrayIndexOutOfBoundsException here.
        return values.get(rowIndex)[columnIndex];
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        //pour les objectives
        if (data_filter == FILTER_FOR_OBJECTIVE_TAB) {
            // From column 10 on, a range "low-high" is needed with both ends zero or more and low
            // <= high: "2-5" passes, "5-2" fails, and "-3-5" splits into three parts and fails.
            if (columnIndex >= 10 && ((String) aValue).split("-").length == 2
                    && Lib.is_it_a_positive_number(((String) aValue).split("-")[0])
                    && Lib.is_it_a_positive_number(((String) aValue).split("-")[1])
                    && Double.valueOf(((String) aValue).split("-")[0])
                    <= Double.valueOf(((String) aValue).split("-")[1])) {
                values.get(rowIndex)[columnIndex] = (String) aValue;
            }
        }

        // In this mode no value is ever stored.
        if (data_filter == DISABLED_EDITING) {
        }

        if (data_filter == FILTER_FOR_WORDS_FROM_DB) {
            // Column 2 needs a number above zero and column 1 a comma-separated list of distinct
            // months, or blank.
            if (columnIndex == 2 && Lib.is_it_a_none_null_positive_number((String) aValue)) {
                values.get(rowIndex)[columnIndex] = (String) aValue;
            }
            if (columnIndex == 1 && Lib.valid_months((String) aValue)) {
                values.get(rowIndex)[columnIndex] = (String) aValue;
            }
        }

        //pour les listes
        if (data_filter == FILTER_FOR_IMPOSED_PLATES_LIST) {

            // Column 1 takes one exact month, column 2 a number that may be zero, and column 3 a
            // number above zero.
            if (columnIndex == 1 && Lib.valid_month((String) aValue)) {
                values.get(rowIndex)[columnIndex] = (String) aValue;
            }

            if (columnIndex == 2 && Lib.is_it_a_positive_number((String) aValue)) {
                values.get(rowIndex)[columnIndex] = (String) aValue;
            }

            if (columnIndex == 3 && Lib.is_it_a_none_null_positive_number((String) aValue)) {
                values.get(rowIndex)[columnIndex] = (String) aValue;
            }

        }

        //pour les listes, avec mise à jour dans la bd
        if (data_filter == FILTER_FOR_PLATES_LIST) {
            // Only column 3 is editable, and it takes a count that may be zero.
            if (columnIndex == 3 && Lib.is_it_a_positive_number((String) aValue)) {
                values.get(rowIndex)[columnIndex] = (String) aValue;
                // The row index is reused on platesList.Slines, so those lines must be in the same
                // order as the table rows. The row's line is loaded, fill_variables runs, the
                // count is set, fill_line runs, and the record is rewritten by its plate_id, in
                // that order.
                Main.db.platesList.Sline = Main.db.platesList.Slines.get(rowIndex);
                Main.db.platesList.fill_variables();
                Main.db.platesList.number_of_times = (String) aValue;
                Main.db.platesList.fill_line();
                Main.db.platesList.modifyLineById(Main.db.platesList.plate_id);

            }
        }


    }

    @Override
    public void addTableModelListener(TableModelListener l) {
    }

    @Override
    public void removeTableModelListener(TableModelListener l) {
    }

    /**
     * Stores the value with no check and returns it.
     */
    public String filter_for_objective_tab(Object aValue, int rowIndex, int columnIndex) {
        return values.get(rowIndex)[columnIndex] = (String) aValue;
    }
}
