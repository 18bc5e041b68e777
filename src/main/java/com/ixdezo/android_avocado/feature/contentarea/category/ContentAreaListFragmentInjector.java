package com.ixdezo.android_avocado.feature.contentarea.category;

/**
 * The object from generatedComponent() in GeneratedContentAreaListFragment is cast to this type before injection.
 */
public interface ContentAreaListFragmentInjector {

   void injectFragment(ContentAreaListFragment fragment);
}
