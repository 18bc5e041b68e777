package com.ixdezo.android_avocado.feature.live.ui.panel.related;

/**
 * Implemented by the component returned from generatedComponent(); inject() casts to it before injecting.
 */
public interface RelatedContentFragmentInjector {
  /** Injects dependencies into the injectee. */
  void injectFragment(BottomRelatedContentListFragment bottomRelatedContentListFragment);
}
