package app.ids;

public abstract class ResourceIdsB {
    public static final int resourceId;
    static {
        // Assigned in a static block, so it is not a compile-time constant that other classes
        // inline.
        resourceId = 2131100789;
    }
}
