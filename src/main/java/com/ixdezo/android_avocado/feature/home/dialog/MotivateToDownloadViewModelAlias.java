package com.ixdezo.android_avocado.feature.home.dialog;

/**
 * Holds the same name as MotivateToDownloadViewModelKeys, so change both together.
 */
public abstract class MotivateToDownloadViewModelAlias {

    /*
    Fully qualified name of the ViewModel class.
    */
    public static String viewModelName = "com.ixdezo.android_avocado.feature.home.dialog.MotivateToDownloadViewModel";
}
