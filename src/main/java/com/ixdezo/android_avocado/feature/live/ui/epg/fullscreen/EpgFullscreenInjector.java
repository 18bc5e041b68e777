package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

/**
 * EpgFullscreenFragmentBase casts the result of generatedComponent() to this interface during attach; that object
 * must implement it.
 */
public interface EpgFullscreenInjector {
    void injectFragment(EpgFullscreenFragment epgFullscreenFragment);
}
