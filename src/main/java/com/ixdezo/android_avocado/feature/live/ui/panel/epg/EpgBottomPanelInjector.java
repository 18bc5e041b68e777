/*
 * Contract for injecting dependencies into an EpgBottomPanelFragment instance.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg;

public interface EpgBottomPanelInjector {
    void injectFragment(EpgBottomPanelFragment epgBottomPanelFragment);
}
