package Database;

import Database.Tables.BuyingList;
import Database.Tables.Configuration;
import Database.Tables.DbWords;
import Database.Tables.DifficultToObtainFoods;
import Database.Tables.FOOD_DES;
import Database.Tables.FastNutData;
import Database.Tables.Language;
import Database.Tables.LastConfBeforeGenaratingMenu1;
import Database.Tables.LastConfBeforeGenaratingMenu2;
import Database.Tables.ObjectiveSize;
import Database.Tables.PlatesDetails;
import Database.Tables.PlatesList;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The tables of the program: the food data and the language in the program's db folder, the rest
 * in a working folder, with the words and hard to obtain foods of the current configuration in
 * its own folder there.
 */
public class DataBase {

    public String path = new File("").getAbsolutePath().replace("\\", "//") + "//db";
    public String path_personalized;
    public String conf_name;
    public Configuration configuration;
    public FOOD_DES food_des;
    public FastNutData fast_nut_data;
    public DbWords dbWords;
    public DifficultToObtainFoods difficultToObtainFoods;
    public ObjectiveSize objeciveSize;
    public PlatesList platesList;
    public PlatesDetails platesDetails;
    public BuyingList buyingList;
    public LastConfBeforeGenaratingMenu1 lastConfBeforeGenaratingMenu1;
    public LastConfBeforeGenaratingMenu2 lastConfBeforeGenaratingMenu2;
    public Language language;

    public DataBase(String working_folder) {
        path_personalized = working_folder;
        food_des = new FOOD_DES(path + "//FOOD_DES.txt", false);
        fast_nut_data = new FastNutData(path + "//fast_nut_data.txt");
        language = new Language(path + "//language.txt");
        configuration = new Configuration(path_personalized + "//configuration.txt");
        objeciveSize = new ObjectiveSize(path_personalized + "//objectives.txt");
        platesList = new PlatesList(path_personalized + "//plates_list.txt");
        platesDetails = new PlatesDetails(path_personalized + "//plates_details.txt");
        buyingList = new BuyingList(path_personalized + "//buying_list.txt");
        lastConfBeforeGenaratingMenu1 = new LastConfBeforeGenaratingMenu1(path_personalized + "//last_menu_settings.txt");
        lastConfBeforeGenaratingMenu2 = new LastConfBeforeGenaratingMenu2(path_personalized + "//imposed_foods.txt");
    }

    /**
     * Makes name the current configuration, its folder made when missing, and opens the base food
     * list again.
     */
    public void setConfig(String name) {
        conf_name = name;
        new File(path_personalized + "//" + name).mkdir();
        dbWords = new DbWords(path_personalized + "//" + name + "//words.txt");
        difficultToObtainFoods = new DifficultToObtainFoods(path_personalized + "//" + name + "//difficult_to_obtain_foods.txt");
        food_des = new FOOD_DES(path + "//FOOD_DES.txt", false);
    }

    /**
     * Removes the folder of the configuration name and its files.
     */
    public void deleteConf(String name) {
        File folder = new File(path_personalized + "//" + name);
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        folder.delete();
    }

    /**
     * Copies every file and folder of source into target, replacing files, unless target already
     * holds Tunisia/jan.txt or is source itself.
     */
    public static void copyUSandTunisia(File source, File target) {
        try {
            if (new File(target, "Tunisia//jan.txt").exists() || source.getCanonicalPath().equals(target.getCanonicalPath())) {
                return;
            }
            try (Stream<Path> files = Files.walk(source.toPath())) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path copy = target.toPath().resolve(source.toPath().relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(copy);
                    } else {
                        Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
