/*
 * Activity lifecycle, new-intent, activity-result, key and configuration events as plain methods
 * that an activity can forward to. onKeyDown is the only one that returns a value, a boolean the
 * implementer passes back to the caller.
 */
package com.ixdezo.android_avocado.util;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

public interface ActivityLifecycleCallbacks {
    void onStart();

    void onResume();

    void onPause();

    void onNewIntent(Intent intent, Bundle bundle);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRestart();

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onSaveInstanceState(Bundle outState);

    void onCreate(Bundle savedInstanceState);

    void onConfigurationChanged(Configuration newConfig);
}
