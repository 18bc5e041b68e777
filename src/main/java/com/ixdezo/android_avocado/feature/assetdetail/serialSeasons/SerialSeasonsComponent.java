package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

/**
 * Declares one injection entry point that takes a ChildSerialSeasonsFragment.
 */
public interface SerialSeasonsComponent {
  void inject(ChildSerialSeasonsFragment unsafeCasted);
}
