/*
 * Static holder for the latest message's title, content and URLs.
 */
package gcm;

public class gcmconfig {
    public static String title = "";
    public static String content = "";
    public static String imageUrl = "";
    public static String gameUrl = "";
}
