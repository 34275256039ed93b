package getspecies;

/**
 * The daily nutrient ranges of an objective, each {low, high}, from the Dietary Reference Intakes:
 * energy by Mifflin-St Jeor, the macronutrients as acceptable shares of the energy, and water,
 * vitamins and minerals from the life stage's RDA or AI, raised by the head fraction, up to the
 * tolerable upper intake level.
 */
public class ObjectiveSize {

    /**
     * The status names stored in the objective lines, by status combo index; 0 is the blank
     * status of males.
     */
    static final String[] SELECTION_NAMES = {"", "not pregnant and not lactating", "pregnant first trimester",
        "pregnant second trimester", "pregnant third trimester", "lactating 0-6 months", "lactating 7 months or more"};
    /**
     * Energy added for the female statuses (status combo index + 1), in kcal.
     */
    static final double[] STATUS_KCAL = {0, 0, 0, 0, 340, 452, 330, 400};
    /**
     * Rows are the life stages: infants 0-6 and 7-12 months, children 1-3 and 4-8 years, males
     * 9-13, 14-18, 19-50 and 51+, females of the same ages, pregnancy, lactation. Columns: water g,
     * vitamin A IU, C mg, D IU, B6 mg, E mg, K mcg, thiamin mg, B12 mcg, riboflavin mg, folate mcg,
     * niacin mg, calcium mg, copper mg, iron mg, magnesium mg, phosphorus mg, potassium mg, selenium
     * mcg, sodium mg, zinc mg.
     */
    static final double[][] NEEDS = {
        {700, 1333, 40, 400, 0.1, 4, 2.0, 0.2, 0.4, 0.3, 65, 2, 200, 0.2, 0.27, 30, 100, 400, 15, 110, 2},
        {800, 1667, 50, 400, 0.3, 5, 2.5, 0.3, 0.5, 0.4, 80, 4, 260, 0.22, 11, 75, 275, 860, 20, 370, 3},
        {1300, 1000, 15, 600, 0.5, 6, 30, 0.5, 0.9, 0.5, 150, 6, 700, 0.34, 7, 80, 460, 2000, 20, 800, 3},
        {1700, 1333, 25, 600, 0.6, 7, 55, 0.6, 1.2, 0.6, 200, 8, 1000, 0.44, 10, 130, 500, 2300, 30, 1000, 5},
        {2400, 2000, 45, 600, 1.0, 11, 60, 0.9, 1.8, 0.9, 300, 12, 1300, 0.7, 8, 240, 1250, 2500, 40, 1200, 8},
        {3300, 3000, 75, 600, 1.3, 15, 75, 1.2, 2.4, 1.3, 400, 16, 1300, 0.89, 11, 410, 1250, 3000, 55, 1500, 11},
        {3700, 3000, 90, 600, 1.3, 15, 120, 1.2, 2.4, 1.3, 400, 16, 1000, 0.9, 8, 420, 700, 3400, 55, 1500, 11},
        {3700, 3000, 90, 600, 1.7, 15, 120, 1.2, 2.4, 1.3, 400, 16, 1000, 0.9, 8, 420, 700, 3400, 55, 1500, 11},
        {2100, 2000, 45, 600, 1.0, 11, 60, 0.9, 1.8, 0.9, 300, 12, 1300, 0.7, 8, 240, 1250, 2300, 40, 1200, 8},
        {2300, 2333, 65, 600, 1.2, 15, 75, 1.0, 2.4, 1.0, 400, 14, 1300, 0.89, 15, 360, 1250, 2300, 55, 1500, 9},
        {2700, 2333, 75, 600, 1.3, 15, 90, 1.1, 2.4, 1.1, 400, 14, 1000, 0.9, 18, 320, 700, 2600, 55, 1500, 8},
        {2700, 2333, 75, 600, 1.5, 15, 90, 1.1, 2.4, 1.1, 400, 14, 1200, 0.9, 8, 320, 700, 2600, 55, 1500, 8},
        {3000, 2567, 85, 600, 1.9, 15, 90, 1.4, 2.6, 1.4, 600, 18, 1000, 1.0, 27, 360, 700, 2900, 60, 1500, 11},
        {3800, 4333, 120, 600, 2.0, 19, 90, 1.4, 2.8, 1.6, 500, 17, 1000, 1.3, 9, 320, 700, 2800, 70, 1500, 12}};
    /**
     * The tolerable upper intake levels set for food, same rows and columns, 0 where none is.
     */
    static final double[][] LIMITS = {
        {0, 2000, 0, 1000, 0, 0, 0, 0, 0, 0, 0, 0, 1000, 0, 40, 0, 0, 0, 45, 0, 4},
        {0, 2000, 0, 1500, 0, 0, 0, 0, 0, 0, 0, 0, 1500, 0, 40, 0, 0, 0, 60, 0, 5},
        {0, 2000, 400, 2500, 30, 0, 0, 0, 0, 0, 0, 0, 2500, 1, 40, 0, 3000, 0, 90, 1200, 7},
        {0, 3000, 650, 3000, 40, 0, 0, 0, 0, 0, 0, 0, 2500, 3, 40, 0, 3000, 0, 150, 1500, 12},
        {0, 5667, 1200, 4000, 60, 0, 0, 0, 0, 0, 0, 0, 3000, 5, 40, 0, 4000, 0, 280, 2200, 23},
        {0, 9333, 1800, 4000, 80, 0, 0, 0, 0, 0, 0, 0, 3000, 8, 45, 0, 4000, 0, 400, 2300, 34},
        {0, 10000, 2000, 4000, 100, 0, 0, 0, 0, 0, 0, 0, 2500, 10, 45, 0, 4000, 0, 400, 2300, 40},
        {0, 10000, 2000, 4000, 100, 0, 0, 0, 0, 0, 0, 0, 2000, 10, 45, 0, 4000, 0, 400, 2300, 40},
        {0, 5667, 1200, 4000, 60, 0, 0, 0, 0, 0, 0, 0, 3000, 5, 40, 0, 4000, 0, 280, 2200, 23},
        {0, 9333, 1800, 4000, 80, 0, 0, 0, 0, 0, 0, 0, 3000, 8, 45, 0, 4000, 0, 400, 2300, 34},
        {0, 10000, 2000, 4000, 100, 0, 0, 0, 0, 0, 0, 0, 2500, 10, 45, 0, 4000, 0, 400, 2300, 40},
        {0, 10000, 2000, 4000, 100, 0, 0, 0, 0, 0, 0, 0, 2000, 10, 45, 0, 4000, 0, 400, 2300, 40},
        {0, 10000, 2000, 4000, 100, 0, 0, 0, 0, 0, 0, 0, 2500, 10, 45, 0, 3500, 0, 400, 2300, 40},
        {0, 10000, 2000, 4000, 100, 0, 0, 0, 0, 0, 0, 0, 2500, 10, 45, 0, 4000, 0, 400, 2300, 40}};

    int stage;
    double energy;
    double imprecision = 1;
    double head_fraction;

    public ObjectiveSize() {
    }

    /**
     * @param gender 0 male, 1 female
     * @param female_status the status combo index + 1
     * @param age_unit 9 years, 8 months
     * @param activity_factor multiplies the resting energy
     * @param head_percent the head target in percent, the same setting as head_fraction
     * @param imprecision the energy range is energy / imprecision to energy * imprecision
     */
    public ObjectiveSize(int gender, int female_status, float age, int age_unit, float height_cm, float weight_kg,
            float activity_factor, int head_percent, float head_fraction, float sexual_activity_fraction, float imprecision) {
        this.imprecision = imprecision;
        this.head_fraction = head_fraction;
        if (age_unit == 8 || age < 1) {
            stage = (age_unit == 8 ? age : age * 12) < 7 ? 0 : 1;
            energy = 89 * weight_kg - 100 + 56;
            return;
        }
        stage = age < 4 ? 2 : age < 9 ? 3 : age < 14 ? 4 : age < 19 ? 5 : age < 51 ? 6 : 7;
        energy = (10 * weight_kg + 6.25 * height_cm - 5 * age + (gender == 0 ? 5 : -161)) * activity_factor
                * (1 + sexual_activity_fraction);
        if (gender == 1) {
            stage = stage < 4 ? stage : female_status >= 6 ? 13 : female_status >= 3 ? 12 : stage + 4;
            energy += STATUS_KCAL[female_status];
        }
    }

    public String get_selection_name_from_id(int combo_index) {
        return SELECTION_NAMES[combo_index];
    }

    /**
     * The combo index of a stored status name, 0 for a name it does not know.
     */
    public int get_id_from_selection_name(String name) {
        return Math.max(0, java.util.Arrays.asList(SELECTION_NAMES).indexOf(name));
    }

    /**
     * A share of the energy range, at kcal_per_g kcal a gram.
     */
    double[] share(double low_share, double high_share, double kcal_per_g) {
        return new double[]{energy / imprecision * low_share / kcal_per_g, energy * imprecision * high_share / kcal_per_g};
    }

    /**
     * The need raised by the head fraction, up to the upper level when one is set above it, else
     * up to ten times the low end.
     */
    double[] need(double need, double limit) {
        double low = need * (1 + head_fraction);
        return new double[]{low, limit > low ? limit : 10 * low};
    }

    double[] need(int column) {
        return need(NEEDS[stage][column], LIMITS[stage][column]);
    }

    /**
     * In kcal.
     */
    public double[] Energy_kj() {
        return share(1, 1, 1);
    }

    public double[] Carbohydrate_g() {
        return share(0.45, 0.65, 4);
    }

    public double[] Protein_g() {
        return share(0.10, 0.35, 4);
    }

    public double[] Total_lipid_fat_g() {
        return share(0.20, 0.35, 9);
    }

    public double[] Fiber_g() {
        return need(14 * energy / 1000, 0);
    }

    public double[] Water_g() {
        return need(0);
    }

    public double[] Vitamin_A_IU() {
        return need(1);
    }

    public double[] Vitamin_C_mg() {
        return need(2);
    }

    public double[] Vitamin_D_IU() {
        return need(3);
    }

    public double[] Vitamin_B_6_mg() {
        return need(4);
    }

    public double[] Vitamin_E_mg() {
        return need(5);
    }

    public double[] Vitamin_K_mcg() {
        return need(6);
    }

    public double[] Thiamin_mg() {
        return need(7);
    }

    public double[] Vitamin_B_12_mcg() {
        return need(8);
    }

    public double[] Riboflavin_mg() {
        return need(9);
    }

    public double[] Folate_mcg() {
        return need(10);
    }

    public double[] Niacin_mg() {
        return need(11);
    }

    public double[] Calcium_mg() {
        return need(12);
    }

    public double[] Copper_mg() {
        return need(13);
    }

    public double[] Iron_mg() {
        return need(14);
    }

    public double[] Magnesium_mg() {
        return need(15);
    }

    public double[] Phosphorus_mg() {
        return need(16);
    }

    public double[] Potassium_mg() {
        return need(17);
    }

    public double[] Selenium_mcg() {
        return need(18);
    }

    public double[] Sodium_mg() {
        return need(19);
    }

    public double[] Zinc_mg() {
        return need(20);
    }
}
