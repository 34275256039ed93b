package getspecies;

import java.awt.FontMetrics;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class FitTable {

    /**
     * Sets each column's width to fit its title and the text of its cells, and never below
     * least_width pixels.
     */
    public void sizeColumnsToFit(JTable table, int least_width) {
        FontMetrics metrics = table.getFontMetrics(table.getFont());
        for (int column = 0; column < table.getColumnCount(); column++) {
            TableColumn table_column = table.getColumnModel().getColumn(column);
            int width = Math.max(least_width, metrics.stringWidth(table.getColumnName(column)));
            for (int row = 0; row < table.getRowCount(); row++) {
                width = Math.max(width, metrics.stringWidth(String.valueOf(table.getValueAt(row, column))));
            }
            table_column.setPreferredWidth(width + 10);
        }
    }
}
