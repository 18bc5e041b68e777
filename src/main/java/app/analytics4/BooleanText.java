/*
 * Turns a boolean into the lowercase word "yes" or "no" for text output.
 */
package app.analytics4;

public abstract class BooleanText {
    public static final String toYesNo(boolean value) {
        return value ? "yes" : "no";
    }
}
