package com.ixdezo.android_avocado.feature.splash;

/**
 * Holds the fully qualified name of the splash view model class.
 */
public abstract class SplashViewModelNames {

  /**
   * Plain string, not checked against the class. It must be updated by hand if SplashViewModel is
   * renamed or moved.
   */
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.splash.SplashViewModel";


}
