package com.ixdezo.android_avocado.feature.assetdetail.sesons;

/**
 * generatedComponent() must implement this, or the cast in HiltAllSeasonContentFragment.inject()
 * fails.
 */
public interface AllSeasonContentFragmentInjector {
  void inject(AllSeasonContentFragment allSeasonContentFragment);
}
