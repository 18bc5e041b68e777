package com.ixdezo.android_avocado.feature.live.ui.epg.details;

/**
 * inject() in BottomEpgDetailsDialogBase casts the result of generatedComponent() to this interface, so that
 * object must implement it or attach throws.
 */
public interface BottomEpgDetailsInjector {
    void injectDialog(BottomEpgDetailsDialog bottomEpgDetailsDialog);
}
