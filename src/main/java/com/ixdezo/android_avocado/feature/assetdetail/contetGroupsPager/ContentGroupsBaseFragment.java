package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager;

import com.ixdezo.android_avocado.base.LoggingFragment;

/**
 * a simple base class to name all related to content groups fragments
 */
public abstract class ContentGroupsBaseFragment extends LoggingFragment {
}
