package com.ixdezo.android_avocado.feature.live.ui.panel.related;

public interface RelatedContentFragmentInjector {
  /** Injects dependencies into the injectee. */
  void injectFragment(BottomRelatedContentListFragment bottomRelatedContentListFragment);
}
