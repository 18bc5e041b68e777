package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

/**
 * Holds the same name as AssetActionsViewModelKeys, so change both together.
 */
public abstract class AssetActionsViewModelAlias {

    /*
    Fully qualified name of the ViewModel class.
    */
    public static String viewModelName = "com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionsViewModel";
}
