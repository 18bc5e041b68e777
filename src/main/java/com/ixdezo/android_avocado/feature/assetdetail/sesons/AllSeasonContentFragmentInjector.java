/*
 * Declares one inject method that takes an AllSeasonContentFragment instance.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

public interface AllSeasonContentFragmentInjector {
  void inject(AllSeasonContentFragment allSeasonContentFragment);
}
