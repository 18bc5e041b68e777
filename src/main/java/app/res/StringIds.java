/*
 * Holds a single int constant named as a string id.
 */
package app.res;

public abstract class StringIds {
    public static final int firstStringId = 2131886106;
}
