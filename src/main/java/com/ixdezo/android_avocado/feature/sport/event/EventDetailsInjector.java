package com.ixdezo.android_avocado.feature.sport.event;

/**
 * EventDetailsHiltBase casts the generatedComponent() result to this, so that object must implement it.
 */
public interface EventDetailsInjector {
  void injectEventDetailsFragment(EventDetailsFragment eventDetailsFragment);
}
