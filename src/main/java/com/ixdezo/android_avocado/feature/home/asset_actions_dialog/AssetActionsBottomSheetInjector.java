package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

/**
 * The object from generatedComponent() is cast to this type, so it must implement it.
 */
public interface AssetActionsBottomSheetInjector {
    void injectFragment(AssetActionsBottomSheetFragment fragment);
}
