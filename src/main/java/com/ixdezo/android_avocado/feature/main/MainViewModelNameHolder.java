package com.ixdezo.android_avocado.feature.main;

/**
 * Holds the same name as MainViewModelClassNameHolder; keep both in step.
 */
public abstract class MainViewModelNameHolder {
    
    /**
     * The fully qualified name of the MainViewModel class.
     */
    public static String mainViewModelName = "com.ixdezo.android_avocado.feature.main.MainViewModel";
}
