/*
 * Holds one plate being composed: list holds indexes into the food description lines and pack
 * holds the matching quantities at the same positions. print_to_db writes one plate-details record
 * per entry.
 */
package getspecies;

import GUI.Main;

import java.util.ArrayList;

public class MenuComp {
    public int plate_id=0;
    public int month=0;
    public String nom="";
    /**
     * Indexes into Main.db.food_des.Slines; entry i pairs with pack entry i.
     */
    public ArrayList<Integer> list = new ArrayList();
    public ArrayList<Double> pack = new ArrayList();
    String [] months = 
        {"jan","feb","mar",
         "apr","may","jun",
         "jul","aug","sep",
         "oct","nov","dec"
              };
   /**
    * The plate_id argument is stored in each record, not the plate_id field. pack must hold at
    * least list.size() entries.
    */
   public void print_to_db (String plate_id )
   {
     String r ="" ;
     for (int i=0;i<list.size();i++)
     {
      // Field 3 of the semicolon-separated food line becomes the name and field 2 the multiplyer.
      Main.db.platesDetails.food_name = Main.db.food_des.Slines.get(list.get(i)).split(";")[3];
      Main.db.platesDetails.multiplyer = Main.db.food_des.Slines.get(list.get(i)).split(";")[2];   
      Main.db.platesDetails.qt = pack.get(i)+"";
      Main.db.platesDetails.plate_id = plate_id;
      // For each food, the shared platesDetails fields are filled, fill_line is called and then
      // addLineInTheEnd, in that order.
      Main.db.platesDetails.fill_line();
      Main.db.platesDetails.addLineInTheEnd();
     }
     
   }
}
