/*
 * Checks three GUI rules directly, with no window involved: how PriceGen3 rewrites food names, how
 * BuyingListGen6 merges the picked plates' details, and how MenuGen4.load_constraint puts a text
 * range on an lp_solve model.
 */
package GUI;

import static org.junit.Assert.*;

import Database.DataBase;

import java.util.ArrayList;
import java.util.Arrays;

import lpsolve.LpSolve;

import org.junit.Test;

public class RulesTest {

    @Test
    public void food_names_keep_only_lowercase_letters_and_spaces() {
        // Each comma and period becomes a space, so "apple, raw." gives two spaces between the
        // words and a trailing space that the expected text shows trimmed.
        assertEquals("apple  raw", PriceGen3.retype("apple, raw."));
        assertEquals("beverages  water  tap", PriceGen3.retype("beverages, water, tap"));
    }

    @Test
    public void the_buying_list_merges_the_same_foods_of_the_picked_plates() {
        PlatesQts5.selections = new boolean[]{true, false, true};
        ArrayList<String> details = new ArrayList<>(Arrays.asList("Tomato;2;1;0", "Egg;1;2;1", "Cherry Tomato;3;1;2", "Tomato;1;1;2"));
        // Egg, in the unpicked plate 1, is dropped; the two Tomato lines add up to 3.0 and keep
        // the first line's other fields, while Cherry Tomato stays apart because names must match
        // whole.
        assertEquals(Arrays.asList("Tomato;3.0;1;0", "Cherry Tomato;3;1;2"), new BuyingListGen6().get_uniques(details));
    }

    @Test
    public void a_range_constrains_the_solver_through_the_jni_glue() throws Exception {
        Main.db = new DataBase("unused");
        Main.db.fast_nut_data.Slines = new ArrayList<>(Arrays.asList("0", "0", "1", "1"));
        MenuGen4 menu = new MenuGen4();
        menu.solver = LpSolve.makeLp(0, 2);
        menu.solver.setMinim();
        menu.solver.strSetObjFn("1 2");
        menu.load_constraint("2.0 - 3.0", 1, 2);
        // Minimising x1 + 2·x2 gives (2, 0) and then maximising it gives (0, 3), which matches a
        // row holding x1 + x2 between 2 and 3.
        assertEquals(LpSolve.OPTIMAL, menu.solver.solve());
        assertArrayEquals(new double[]{2, 0}, menu.solver.getPtrVariables(), 1e-9);
        menu.solver.strSetObjFn("-1 -2");
        menu.solver.solve();
        assertArrayEquals(new double[]{0, 3}, menu.solver.getPtrVariables(), 1e-9);
        menu.solver.deleteLp();
    }
}
