package resources;

/**
 * Holds int constants only. The private constructor blocks instantiation.
 */
public final class AnimResources {
    public static final int onesignal_fade_in = 2130772024;
    public static final int onesignal_fade_out = 2130772025;

    private AnimResources() {
    }
}
