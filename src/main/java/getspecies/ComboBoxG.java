package getspecies;

import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;

/**
 * A combo box model holding the given entries in order, the first one selected.
 */
public class ComboBoxG extends DefaultComboBoxModel<String> {

    public ComboBoxG(ArrayList<String> entries) {
        super(entries.toArray(new String[0]));
    }
}
