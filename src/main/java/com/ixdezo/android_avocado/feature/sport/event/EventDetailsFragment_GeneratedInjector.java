/*
 * Entry point that Hilt_EventDetailsFragment.inject reaches by casting its fragment component to
 * this interface, then calling injectEventDetailsFragment once per fragment instance.
 */
package com.ixdezo.android_avocado.feature.sport.event;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @see com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
 */
@OriginatingElement(
    topLevelClass = EventDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface EventDetailsFragment_GeneratedInjector {
  void injectEventDetailsFragment(EventDetailsFragment eventDetailsFragment);
}
