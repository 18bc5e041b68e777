package com.ixdezo.android_avocado.feature.sport.center.tablet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = PeltaVioEventsTabletFragment.class
)
public interface PeltaVioEventsTabletFragment_GeneratedInjector {
    /**
     * Hilt_PeltaVioEventsTabletFragment.inject() calls this once per fragment, passing itself
     * cast to the concrete type.
     */
    void injectPeltaVioEventsTabletFragment(PeltaVioEventsTabletFragment peltaVioEventsTabletFragment);
}
