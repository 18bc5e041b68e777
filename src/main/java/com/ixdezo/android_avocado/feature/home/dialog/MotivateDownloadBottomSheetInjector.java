package com.ixdezo.android_avocado.feature.home.dialog;

/**
 * The object from g0() is cast to this type, so it must implement it.
 */
public interface MotivateDownloadBottomSheetInjector {
    void injectFragment(MotivateDownloadBottomSheetFragment fragment);
}
