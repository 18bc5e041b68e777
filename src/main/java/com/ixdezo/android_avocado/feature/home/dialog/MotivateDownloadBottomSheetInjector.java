/*
 * Contract for injecting dependencies into one MotivateDownloadBottomSheetFragment.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

public interface MotivateDownloadBottomSheetInjector {
    void injectFragment(MotivateDownloadBottomSheetFragment fragment);
}
