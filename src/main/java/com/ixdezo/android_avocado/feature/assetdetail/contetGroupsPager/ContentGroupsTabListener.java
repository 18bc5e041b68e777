package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager;

import com.google.android.material.tabs.d_2;

public interface ContentGroupsTabListener {
    void injectTabLayout(d_2 tabLayout);
}
