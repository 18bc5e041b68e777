package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

/**
 * Keep this string in step with the ViewModel's real package and class name if either is renamed.
 */
public abstract class AssetActionsViewModelKeys {

    /*
    Fully qualified name of the ViewModel class.
    */
    public static String viewModelName = "com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionsViewModel";
}
