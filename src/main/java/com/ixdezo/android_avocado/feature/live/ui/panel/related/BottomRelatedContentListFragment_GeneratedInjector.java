package com.ixdezo.android_avocado.feature.live.ui.panel.related;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomRelatedContentListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BottomRelatedContentListFragment_GeneratedInjector {
  // Called by Hilt_BottomRelatedContentListFragment.injectOnce to fill the fragment's injected
  // fields.
  void injectBottomRelatedContentListFragment(BottomRelatedContentListFragment bottomRelatedContentListFragment);
}
