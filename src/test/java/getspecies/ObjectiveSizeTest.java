/*
 * Checks how ObjectiveSize turns gender, status, age and body sizes into daily target ranges. It
 * covers energy by life stage and status, nutrient needs, and how the two range arguments move
 * each range's ends.
 */
package getspecies;

import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectiveSizeTest {

    /**
     * 1 + 50 × 1.5 / 100 = 1.75, the factor the assertions multiply the base energy by.
     */
    static final float ACTIVE = (float) (1.0 + 50 * 1.5 / 100.0);

    static ObjectiveSize adult(int gender, int female_status, float head_fraction, float imprecision) {
        // head_fraction is passed twice, as a whole percentage and as a fraction.
        return new ObjectiveSize(gender, female_status, 30, 9, 180, 75, ACTIVE, (int) (head_fraction * 100), head_fraction, 0, imprecision);
    }

    @Test
    public void life_stage_and_status_set_energy_and_needs() {
        ObjectiveSize man = adult(0, 1, 0, 1);
        ObjectiveSize woman = adult(1, 2, 0, 1);
        ObjectiveSize pregnant = adult(1, 4, 0, 1);
        ObjectiveSize lactating = adult(1, 6, 0, 1);
        assertEquals(1730 * ACTIVE, man.Energy_kj()[0], 1e-3);
        assertEquals(1564 * ACTIVE, woman.Energy_kj()[0], 1e-3);
        // Pregnancy adds 340 to the woman's energy and lactation 330, on top of the activity
        // factor.
        assertEquals(1564 * ACTIVE + 340, pregnant.Energy_kj()[0], 1e-3);
        assertEquals(1564 * ACTIVE + 330, lactating.Energy_kj()[0], 1e-3);
        assertArrayEquals(new double[]{8, 45}, man.Iron_mg(), 1e-9);
        assertArrayEquals(new double[]{18, 45}, woman.Iron_mg(), 1e-9);
        assertArrayEquals(new double[]{27, 45}, pregnant.Iron_mg(), 1e-9);
        assertEquals(120, lactating.Vitamin_C_mg()[0], 1e-9);

        ObjectiveSize baby = new ObjectiveSize(1, 2, 8, 8, 70, 9, ACTIVE, 0, 0, 0, 1);
        // For this infant the expected energy is 89 × 9 − 100 + 56 = 757, with no activity factor
        // applied.
        assertEquals(89 * 9 - 100 + 56, baby.Energy_kj()[0], 1e-3);
        assertEquals(11, baby.Iron_mg()[0], 1e-9);
        assertEquals(25, new ObjectiveSize(0, 1, 5, 9, 110, 19, ACTIVE, 0, 0, 0, 1).Vitamin_C_mg()[0], 1e-9);
        assertEquals(1.7, new ObjectiveSize(0, 1, 60, 9, 180, 75, ACTIVE, 0, 0, 0, 1).Vitamin_B_6_mg()[0], 1e-9);
    }

    @Test
    public void status_names_go_back_to_their_index() {
        ObjectiveSize objective_size = new ObjectiveSize();
        for (int i = 0; i < 7; i++) {
            // Status ids 0 to 6 map to names and back unchanged.
            assertEquals(i, objective_size.get_id_from_selection_name(objective_size.get_selection_name_from_id(i)));
        }
        assertEquals("", objective_size.get_selection_name_from_id(0));
        // Id 0 has the empty name, and an unknown name falls back to 0.
        assertEquals(0, objective_size.get_id_from_selection_name("unknown"));
    }

    @Test
    public void ranges_end_at_the_upper_level_or_ten_times_the_need() {
        ObjectiveSize man = adult(0, 1, 0.05f, 1.01f);
        double energy = 1730 * ACTIVE;
        // An imprecision of 1.01 divides the lower end by it and multiplies the upper end by it.
        assertArrayEquals(new double[]{energy / 1.01, energy * 1.01}, man.Energy_kj(), 1e-2);
        // Macronutrient ranges take shares of the energy ends, divided by 4 for carbohydrate and
        // protein and by 9 for fat.
        assertArrayEquals(new double[]{energy / 1.01 * 0.45 / 4, energy * 1.01 * 0.65 / 4}, man.Carbohydrate_g(), 1e-2);
        assertArrayEquals(new double[]{energy / 1.01 * 0.10 / 4, energy * 1.01 * 0.35 / 4}, man.Protein_g(), 1e-2);
        assertArrayEquals(new double[]{energy / 1.01 * 0.20 / 9, energy * 1.01 * 0.35 / 9}, man.Total_lipid_fat_g(), 1e-2);
        assertArrayEquals(new double[]{14 * energy / 1000 * 1.05, 140 * energy / 1000 * 1.05}, man.Fiber_g(), 1e-2);
        // A head_fraction of 0.05 raises needs by 1.05: vitamin C 90 × 1.05 = 94.5, capped above
        // at 2000.
        assertArrayEquals(new double[]{94.5, 2000}, man.Vitamin_C_mg(), 1e-4);
        // Vitamin E has no cap here, so its upper end is ten times the need: 15.75 × 10.
        assertArrayEquals(new double[]{15.75, 157.5}, man.Vitamin_E_mg(), 1e-4);
        assertArrayEquals(new double[]{1575, 2300}, man.Sodium_mg(), 1e-3);
        // With 0.6 the sodium need is 1500 × 1.6 = 2400, past the 2300 cap, so the upper end
        // becomes ten times the need, 24000.
        assertArrayEquals(new double[]{2400, 24000}, adult(0, 1, 0.6f, 1.01f).Sodium_mg(), 1e-2);
        double[] wide = adult(0, 1, 0, 1.5f).Energy_kj();
        assertTrue(wide[0] < man.Energy_kj()[0] && wide[1] > man.Energy_kj()[1]);
    }
}
