/*
 * Callback contract telling a listener when an Activity becomes available or stops.
 */
package app.activity.callbacks;

import android.app.Activity;

public interface ActivityAvailabilityListener {
    void onActivityAvailable(Activity activity);

    void onActivityStopped(Activity activity);
}
