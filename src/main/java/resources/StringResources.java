/*
 * Re-exports the three permission-unavailable string ids (message, open-settings option, title) as
 * int constants; the private constructor prevents instances.
 */
package resources;

import com.ixdezo.android_avocado.R;

public final class StringResources {
    public static final int permission_not_available_message = R.string.permission_not_available_message;
    public static final int permission_not_available_open_settings_option = R.string.permission_not_available_open_settings_option;
    public static final int permission_not_available_title = R.string.permission_not_available_title;

    private StringResources() {
    }
}
