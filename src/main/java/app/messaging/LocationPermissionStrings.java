package app.messaging;

/**
 * Holds only int constants; the private constructor keeps it from being instantiated.
 */
public final class LocationPermissionStrings
{
    /**
     * Static final int constants are inlined into callers, so changing them requires recompiling
     * those callers.
     */
    public static final int location_permission_missing_message = 2132017966;
    public static final int location_permission_missing_title = 2132017967;

    private LocationPermissionStrings()
    {
    }
}
