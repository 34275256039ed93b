/*
 * Validation helpers that check text typed into table cells. They test for numbers that are zero
 * or more, numbers above zero, one three-letter month, or a comma-separated list of months with no
 * repeats; any failure gives false rather than an exception.
 */
package getspecies;

public class Lib {

    /**
     * Accepts zero. Any parse failure, including null (NullPointerException) or "abc"
     * (NumberFormatException), returns false; "NaN" also fails because NaN >= 0 is false.
     */
    public static boolean is_it_a_positive_number(String num) {
        try {
            double k = Double.valueOf(num);
            return k >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same as is_it_a_positive_number except that "0" and "0.0" are rejected.
     */
    public static boolean is_it_a_none_null_positive_number(String num) {
        try {
            double k = Double.valueOf(num);
            return k > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Case-sensitive and trimmed per entry: "jan, feb" passes, "Jan" fails, and "jan,jan" fails
     * through the duplicate count. split drops trailing empties, so "jan," passes.
     */
    public static boolean valid_months(String months) {
        String[] month_s = months.split(",");
        String[] months_st = new String[]{"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
        int[] accur = new int[12];

        boolean r = true;
        boolean one_of_them_is_matching;
        boolean all_of_them_must_be_matching = true;

        for (int i = 0; i < month_s.length; i++) {
            one_of_them_is_matching = false;
            for (int j = 0; j < 12; j++) {
                if (month_s[i].trim().equals(months_st[j])) {
                    one_of_them_is_matching = true;
                }
            }
            if (!one_of_them_is_matching) {
                all_of_them_must_be_matching = false;
            }
        }
        r = all_of_them_must_be_matching;

        //to check if a month is added more than one time
        for (int j = 0; j < 12; j++) {
            for (int i = 0; i < month_s.length; i++) {
                if (month_s[i].trim().equals(months_st[j])) {
                    accur[j]++;
                }
            }
        }
        for (int j = 0; j < 12; j++) {
            if (accur[j] > 1) {
                r = false;
            }
        }

        //to permit empty 
        return r || months.trim().equals("");
    }

    /**
     * Exact lowercase match with no trimming, so " jan" or "Jan" is rejected.
     */
    public static boolean valid_month(String month) {
        String[] months_st = new String[]{"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
        boolean one_of_them_is_matching = false;
        for (int j = 0; j < 12; j++) {
            if (month.equals(months_st[j])) {
                one_of_them_is_matching = true;
            }
        }
        return one_of_them_is_matching;
    }
}
