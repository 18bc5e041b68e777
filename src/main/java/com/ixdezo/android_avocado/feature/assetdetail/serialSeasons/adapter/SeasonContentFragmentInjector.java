/*
 * Declares one inject method that takes a SeasonContentFragment instance.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter;

public interface SeasonContentFragmentInjector {
  void inject(SeasonContentFragment seasonContentFragment);
}
