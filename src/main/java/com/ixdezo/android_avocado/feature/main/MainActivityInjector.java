/*
 * Single-method contract that injects dependencies into a given MainActivity.
 */
package com.ixdezo.android_avocado.feature.main;

public interface MainActivityInjector {
  void injectActivity(MainActivity mainActivity);
}
