package com.ixdezo.android_avocado.feature.main;

/**
 * Implemented by the activity component; inject() casts generatedComponent() to it.
 */
public interface MainActivityInjector {
  void injectActivity(MainActivity mainActivity);
}
