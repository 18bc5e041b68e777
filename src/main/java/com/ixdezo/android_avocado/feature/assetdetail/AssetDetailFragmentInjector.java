/*
 * Contract for a component that performs member injection on an AssetDetailFragment.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

public interface AssetDetailFragmentInjector {
  void inject(AssetDetailFragment fragment);
}
