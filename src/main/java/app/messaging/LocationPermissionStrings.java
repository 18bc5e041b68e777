/*
 * Exposes two Android string resource ids for location-permission text as constants; the private
 * constructor prevents instances.
 */
package app.messaging;

import com.ixdezo.android_avocado.R;

public final class LocationPermissionStrings
{
    public static final int location_permission_missing_message = R.string.location_permission_missing_message;
    public static final int location_permission_missing_title = R.string.location_permission_missing_title;

    private LocationPermissionStrings()
    {
    }
}
