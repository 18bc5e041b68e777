package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

/**
 * Declares a single method that receives a SerialSeasonsFragment for injection.
 */
public interface SerialSeasonsFragmentInjector {
  void inject(SerialSeasonsFragment unsafeCasted);
}
