package com.ixdezo.android_avocado.feature.home.dialog;

/**
 * The object from generatedComponent() is cast to this type, so it must implement it.
 */
public interface MotivateDownloadBottomSheetInjector {
    void injectFragment(MotivateDownloadBottomSheetFragment fragment);
}
