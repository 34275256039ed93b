/*
 * Loads the similar-products file from the database folder once, when the object is created, and
 * turns any one of its lines into an array of integers.
 */
package getspecies;

import GUI.Main;

import java.util.ArrayList;

public class GetSpecieFoods {

    public ArrayList<String> output = new Files().read_file(Main.db.path + "//" + "smilar_products.txt");

    public int[] get_specie_foods(int input) {
        // Row input is zero-based; each comma-separated field must parse as an int, so "3,17,42"
        // gives {3, 17, 42}.
        String[] parts = output.get(input).split(",");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.valueOf(parts[i]);
        }
        return result;
    }

    public static void maina(String[] args) {
        GetSpecieFoods gsf = new GetSpecieFoods();
        for (int i = 0; i < 8789; i++) {
            gsf.get_specie_foods(i);
        }
    }
}
