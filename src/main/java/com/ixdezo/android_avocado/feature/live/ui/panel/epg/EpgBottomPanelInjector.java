package com.ixdezo.android_avocado.feature.live.ui.panel.epg;

/**
 * The object from generatedComponent() is cast to this type to inject the EPG panel fragment.
 */
public interface EpgBottomPanelInjector {
    void injectFragment(EpgBottomPanelFragment epgBottomPanelFragment);
}
