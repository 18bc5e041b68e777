/*
 * isEnabled returns true unconditionally, so any caller that checks it always proceeds.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

public abstract class AssetActionsDialogFlags {

    public static boolean isEnabled() {
        return true;
    }
}
