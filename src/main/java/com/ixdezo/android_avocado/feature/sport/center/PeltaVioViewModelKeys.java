package com.ixdezo.android_avocado.feature.sport.center;

/**
 * Holds the fully qualified name of the match center view model class.
 */
public abstract class PeltaVioViewModelKeys {

  /**
   * Holds the same value as PeltaVioViewModelNames.viewModelClassName, and both must be kept
   * equal to the class name by hand.
   */
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.sport.center.PeltaVioViewModel";


}
