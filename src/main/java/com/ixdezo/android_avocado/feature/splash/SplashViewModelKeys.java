package com.ixdezo.android_avocado.feature.splash;

/**
 * Holds the fully qualified name of the splash view model class.
 */
public abstract class SplashViewModelKeys {

  /**
   * Holds the same value as SplashViewModelNames.viewModelClassName, and both must be kept equal
   * to the class name by hand.
   */
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.splash.SplashViewModel";


}
