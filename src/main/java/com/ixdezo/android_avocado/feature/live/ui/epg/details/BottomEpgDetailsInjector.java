/*
 * Declares one method that receives a BottomEpgDetailsDialog instance for injection.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details;

public interface BottomEpgDetailsInjector {
    void injectDialog(BottomEpgDetailsDialog bottomEpgDetailsDialog);
}
