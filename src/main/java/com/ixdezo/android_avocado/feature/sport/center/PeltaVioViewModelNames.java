package com.ixdezo.android_avocado.feature.sport.center;

/**
 * Holds the fully qualified name of the match center view model class.
 */
public abstract class PeltaVioViewModelNames {

  /**
   * Plain string, not checked against the class. It must be updated by hand if
   * PeltaVioViewModel is renamed or moved.
   */
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.sport.center.PeltaVioViewModel";


}
