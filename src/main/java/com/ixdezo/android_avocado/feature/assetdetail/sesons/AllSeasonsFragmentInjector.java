package com.ixdezo.android_avocado.feature.assetdetail.sesons;

/**
 * generatedComponent() must implement this, or the cast in HiltAllSeasonsFragment.inject() fails.
 */
public interface AllSeasonsFragmentInjector {
  void inject(AllSeasonsFragment allSeasonsFragment);
}
