/*
 * Gives empty bodies for nine of the callbacks, so a subclass overrides only the ones it needs.
 * onDestroy and onKeyDown have no body here, so each concrete subclass must still supply those
 * two.
 */
package com.ixdezo.android_avocado.util;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public abstract class ActivityLifecycleAdapter implements ActivityLifecycleCallbacks {

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onNewIntent(Intent intent, Bundle bundle) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }
}
