/*
 * Treats null, empty and whitespace-only strings alike as blank text.
 */
package text;

public final class TextUtils {
    private TextUtils() {}

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
