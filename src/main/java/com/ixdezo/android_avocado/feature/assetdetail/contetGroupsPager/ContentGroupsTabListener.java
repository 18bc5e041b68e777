/*
 * Declares one method that hands a TabLayoutMediator to the implementing class.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager;

import com.google.android.material.tabs.TabLayoutMediator;

public interface ContentGroupsTabListener {
    void injectTabLayout(TabLayoutMediator tabLayout);
}
