package resources;

/**
 * Holds int constants only. The private constructor blocks instantiation.
 */
public final class StringResources {
    public static final int permission_not_available_message = 2132018362;
    public static final int permission_not_available_open_settings_option = 2132018363;
    public static final int permission_not_available_title = 2132018364;

    private StringResources() {
    }
}
