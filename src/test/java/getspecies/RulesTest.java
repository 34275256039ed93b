/*
 * Checks getspecies input rules: the Lib checks for numbers and month lists, and the edit filters
 * TableModelG applies. Each edit a filter rejects leaves the cell's old value.
 */
package getspecies;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class RulesTest {

    @Test
    public void numbers_and_months_are_checked() {
        assertTrue(Lib.is_it_a_positive_number("0"));
        assertFalse(Lib.is_it_a_positive_number("-1"));
        assertFalse(Lib.is_it_a_positive_number("x"));
        // Zero counts as positive, but the non-null check rejects it.
        assertFalse(Lib.is_it_a_none_null_positive_number("0"));
        assertTrue(Lib.is_it_a_none_null_positive_number("2.5"));
        assertTrue(Lib.valid_months("jan, mar"));
        // A blank month list is valid; repeats and capitalised names are not.
        assertTrue(Lib.valid_months(" "));
        assertFalse(Lib.valid_months("jan,jan"));
        assertFalse(Lib.valid_months("Jan"));
        assertTrue(Lib.valid_month("dec"));
        // A single month must match exactly, so a leading space fails, yet spaces after commas
        // pass in a list.
        assertFalse(Lib.valid_month(" jan"));
    }

    static TableModelG model(int filter) {
        ArrayList<String[]> values = new ArrayList<>();
        values.add(new String[]{"a", "b", "c", "d"});
        return new TableModelG(new String[]{"1", "2", "3", "4"}, values, filter);
    }

    @Test
    public void table_filters_keep_only_valid_edits() {
        TableModelG disabled = model(TableModelG.DISABLED_EDITING);
        disabled.setValueAt("x", 0, 0);
        assertEquals("a", disabled.getValueAt(0, 0));

        TableModelG words = model(TableModelG.FILTER_FOR_WORDS_FROM_DB);
        words.setValueAt("0", 0, 2);
        words.setValueAt("jan,jan", 0, 1);
        // Under this filter column 0 takes no edit, column 1 needs a valid month list and column 2
        // a nonzero number.
        words.setValueAt("x", 0, 0);
        assertArrayEquals(new String[]{"a", "b", "c", "d"}, words.values.get(0));
        words.setValueAt("2.5", 0, 2);
        words.setValueAt("jan,feb", 0, 1);
        assertArrayEquals(new String[]{"a", "jan,feb", "2.5", "d"}, words.values.get(0));

        TableModelG imposed = model(TableModelG.FILTER_FOR_IMPOSED_PLATES_LIST);
        imposed.setValueAt("jan,feb", 0, 1);
        imposed.setValueAt("-1", 0, 2);
        imposed.setValueAt("0", 0, 3);
        // For imposed plates column 1 takes one month only, column 2 any number from zero up and
        // column 3 a number above zero.
        assertArrayEquals(new String[]{"a", "b", "c", "d"}, imposed.values.get(0));
        imposed.setValueAt("feb", 0, 1);
        imposed.setValueAt("0", 0, 2);
        imposed.setValueAt("0.5", 0, 3);
        assertArrayEquals(new String[]{"a", "feb", "0", "0.5"}, imposed.values.get(0));
    }
}
