/*
 * Declares one method that receives an EpgFullscreenFragment instance for injection.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

public interface EpgFullscreenInjector {
    void injectFragment(EpgFullscreenFragment epgFullscreenFragment);
}
