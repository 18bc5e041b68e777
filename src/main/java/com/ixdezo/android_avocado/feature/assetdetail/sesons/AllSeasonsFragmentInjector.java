/*
 * Declares one inject method that takes an AllSeasonsFragment instance.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

public interface AllSeasonsFragmentInjector {
  void inject(AllSeasonsFragment allSeasonsFragment);
}
