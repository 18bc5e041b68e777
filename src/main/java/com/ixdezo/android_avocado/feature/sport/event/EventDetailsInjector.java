/*
 * Single-method interface taking an EventDetailsFragment, with no return value.
 */
package com.ixdezo.android_avocado.feature.sport.event;

public interface EventDetailsInjector {
  void injectEventDetailsFragment(EventDetailsFragment eventDetailsFragment);
}
