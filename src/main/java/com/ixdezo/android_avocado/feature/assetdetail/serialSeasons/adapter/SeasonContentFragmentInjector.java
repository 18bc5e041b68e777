package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter;

/**
 * generatedComponent() must implement this, or the cast in HiltSeasonContentFragment.inject()
 * fails.
 */
public interface SeasonContentFragmentInjector {
  void inject(SeasonContentFragment seasonContentFragment);
}
