package synedex;

import java.util.Random;

public class ServiceUtility {

    /**
     * Gives "" for null and the value itself otherwise.
     */
    public static Object chkNull(Object pData) {
        return pData == null ? "" : pData;
    }

    /**
     * A random number from min to max, both included.
     */
    public static int randInt(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * Gives "key=value&", or "" for a null value; callers cut the last separator off the joined
     * string.
     */
    public static String addToPostParams(String paramKey, String paramValue) {
        if (paramValue == null) {
            return "";
        }
        return paramKey + Constants.PARAMETER_EQUALS + paramValue + Constants.PARAMETER_SEP;
    }
}
