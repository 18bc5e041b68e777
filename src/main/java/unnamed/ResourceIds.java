package unnamed;

/**
 * Two fixed resource ids. The second is the first plus one.
 */
public abstract class ResourceIds {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = 2131165300;
        secondResId = 2131165301;
    }
}
