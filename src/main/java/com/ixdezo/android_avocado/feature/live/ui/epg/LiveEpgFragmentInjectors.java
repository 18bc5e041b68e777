/*
 * Assigns the given ResourceProvider to the fragment's resourcesProvider field, replacing any
 * earlier value.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

import app.resources2.ResourceProvider;

public abstract class LiveEpgFragmentInjectors {


    public static void injectDependency(LiveEpgFragment liveEpgFragment, ResourceProvider resourceProvider) {
        liveEpgFragment.resourcesProvider = resourceProvider;
    }
}
