/*
 * Holds two fixed integer resource ids, both assigned in one static initializer block.
 */
package app.ids;

public abstract class ResourceIdsC {
    public static final int firstResourceId;

    static {
        firstResourceId = 2131231324;
        secondResourceId = 2131231357;
    }

    public static final int secondResourceId;
}
