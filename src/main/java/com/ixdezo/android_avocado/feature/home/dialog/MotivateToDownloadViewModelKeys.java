package com.ixdezo.android_avocado.feature.home.dialog;

/**
 * Keep this string in step with the ViewModel's real package and class name.
 */
public abstract class MotivateToDownloadViewModelKeys {

    /*
    Fully qualified name of the ViewModel class.
    */
    public static String viewModelName = "com.ixdezo.android_avocado.feature.home.dialog.MotivateToDownloadViewModel";
}
