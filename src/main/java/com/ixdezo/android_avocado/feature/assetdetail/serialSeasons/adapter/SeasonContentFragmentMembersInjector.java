/*
 * Writes the given UserSessionState straight into the fragment's userSessionState field, with no
 * checks, so a null is stored as is.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter;

import session.UserSessionState;

public abstract class SeasonContentFragmentMembersInjector {
  public static void injectDependency(SeasonContentFragment instance,
      UserSessionState dependency) {
    instance.userSessionState = dependency;
  }
}
