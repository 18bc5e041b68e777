/*
 * Holds the shared NO_FLAGS constant, which the static initializer sets to zero.
 */
package auth.signin;

public abstract class Constants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
