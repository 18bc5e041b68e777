package com.ixdezo.android_avocado.feature.assetdetail.player;

/**
 * The object from the fragment's generatedComponent() is cast to this before injecting.
 */
public interface VodPlayerInjector {
  void inject(VodPlayerFragment unsafeCasted);
}
