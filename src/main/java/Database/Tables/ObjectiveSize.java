/*
 * Holds one record of 36 text fields, descriptive values first and nutrient-named values after,
 * and converts it to and from the inherited Sline string. fill_line joins the fields into Sline,
 * and fill_variables parses Sline back into them, so both must keep the fields in the same order.
 * To read a stored record, set Sline first and then call fill_variables.
 */
package Database.Tables;

import Database.TextEditor;

import java.io.Serializable;

public class ObjectiveSize extends TextEditor implements Serializable{

    /**
     * Every field is kept as a String, including numeric-looking ones, and nothing here parses or
     * range-checks them.
     */
    public String Nom;
    public String Genre;
    public String Statut;
    public String Age;
    public String Hauteur;
    public String Masse;
    public String Activite;
    public String Sex;
    public String Viser_la_tete;
    public String Precision;
    public String Energy;
    public String Carbohydrate;
    public String Fiber;
    public String Protein;
    public String Total_lipid_fat;
    public String Water;
    public String Vitamin_A;
    public String Vitamin_C;
    public String Vitamin_D;
    public String Vitamin_B_6;
    public String Vitamin_E;
    public String Vitamin_K;
    public String Thiamin;
    public String Vitamin_B_12;
    public String Riboflavin;
    public String Folate;
    public String Niacin;
    public String Calcium;
    public String Copper;
    public String Iron;
    public String Magnesium;
    public String Phosphorus;
    public String Potassium;
    public String Selenium;
    public String Sodium;
    public String Zinc;

    /**
     * The path is only passed on to TextEditor and no field is set, so all 36 fields start as
     * null.
     */
    public ObjectiveSize(String path_){
        super(path_);
    }


    public void fill_line(){

        // Fields are joined in the order fill_variables reads them, with no escaping. A value that
        // holds ';' shifts every later field when it is read back, and a null field is written as
        // the text "null". For example, 36 empty fields give a line of 35 semicolons.
        Sline = Nom+";"+
                Genre+";"+
                Statut+";"+
                Age+";"+
                Hauteur+";"+
                Masse+";"+
                Activite+";"+
                Sex+";"+
                Viser_la_tete+";"+
                Precision+";"+
                Energy+";"+
                Carbohydrate +";"+
                Fiber+";"+
                Protein +";"+
                Total_lipid_fat+";"+
                Water+";"+
                Vitamin_A+";"+
                Vitamin_C+";"+
                Vitamin_D+";"+
                Vitamin_B_6+";"+
                Vitamin_E+";"+
                Vitamin_K+";"+
                Thiamin+";"+
                Vitamin_B_12+";"+
                Riboflavin+";"+
                Folate+";"+
                Niacin+";"+
                Calcium+";"+
                Copper+";"+
                Iron+";"+
                Magnesium+";"+
                Phosphorus+";"+
                Potassium +";"+
                Selenium+";"+
                Sodium+";"+
                Zinc;
        
    }


    public void fill_variables(){
        
        // Every '~' is removed from the whole line before splitting, so no field read back can
        // contain that character.
        Sline = Sline.replaceAll("~", "");
        // A line needs 36 fields. The limit -1 keeps trailing empty fields, so an empty last
        // field is read as "".
        String parts [] = Sline.split(";", -1);
        // A line with fewer than 36 parts throws ArrayIndexOutOfBoundsException at the first
        // missing index, and parts past index 35 are ignored.
        Nom = parts[0];
        Genre = parts[1];
        Statut = parts[2];
        Age = parts[3];
        Hauteur = parts[4];
        Masse = parts[5] ;
        Activite = parts[6] ;
        Sex = parts[7] ;
        Viser_la_tete = parts[8] ;
        Precision = parts[9] ;
        Energy = parts[10] ;
        Carbohydrate = parts[11] ;
        Fiber = parts[12] ;
        Protein = parts[13] ;
        Total_lipid_fat = parts[14] ;
        Water = parts[15] ;
        Vitamin_A = parts[16] ;
        Vitamin_C = parts[17] ;
        Vitamin_D = parts[18] ;
        Vitamin_B_6 = parts[19] ;
        Vitamin_E = parts[20] ;
        Vitamin_K = parts[21] ;
        Thiamin = parts[22] ;
        Vitamin_B_12 = parts[23] ;
        Riboflavin = parts[24] ;
        Folate = parts[25] ;
        Niacin = parts[26] ;
        Calcium = parts[27] ;
        Copper = parts[28] ;
        Iron = parts[29] ;
        Magnesium = parts[30] ;
        Phosphorus = parts[31] ;
        Potassium = parts[32] ;
        Selenium = parts[33] ;
        Sodium = parts[34] ;
        Zinc = parts[35] ;

    }

}
