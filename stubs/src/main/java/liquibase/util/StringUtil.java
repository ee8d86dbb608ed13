// Stand-in for the host's string helpers (only what the plug-ins call).
package liquibase.util;

public final class StringUtil {

    private StringUtil() {
    }

    /** The text cut to at most maxLength characters; null stays null. */
    public static String limitSize(String text, int maxLength) {
        // Unlike this stub, Liquibase ends cut text with "...".
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    public static String trimToEmpty(String text) {
        return text == null ? "" : text.trim();
    }
}
