/*
 * Declares a single method for injecting a SearchFragment instance.
 */
package com.ixdezo.android_avocado.feature.search;

public interface SearchFragmentInjector {
   void injectSearchFragment(SearchFragment fragment);
}
