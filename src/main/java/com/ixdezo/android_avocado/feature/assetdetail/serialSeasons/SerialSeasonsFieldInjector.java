package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

import session.UserSessionState;

/**
 * Writes the given UserSessionState straight into a SerialSeasonsFragment's userSessionState
 * field, overwriting any earlier value.
 */
public abstract class SerialSeasonsFieldInjector {
  public static void injectDependency(SerialSeasonsFragment serialSeasonsFragment,
      UserSessionState userSessionState) {
    serialSeasonsFragment.userSessionState = userSessionState;
  }
}
