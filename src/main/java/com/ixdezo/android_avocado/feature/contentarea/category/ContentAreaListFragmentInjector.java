/*
 * Declares one method, injectFragment, which receives a ContentAreaListFragment instance.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

public interface ContentAreaListFragmentInjector {

   void injectFragment(ContentAreaListFragment fragment);
}
