/*
 * Assigns a ResourceProvider directly to an EpgFullscreenFragment's resourcesProvider field, with
 * no checks.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

import app.resources2.ResourceProvider;

public abstract class EpgFullscreenFieldInjector {
    public static void injectFactory(EpgFullscreenFragment instance, ResourceProvider factory) {
        instance.resourcesProvider = factory;
    }
}
