package com.ixdezo.android_avocado.feature.search;

public interface SearchFragmentInjector {
   /**
    * The object from generatedComponent() must implement this, or the cast in
    * SearchFragmentHiltBase.inject fails.
    */
   void injectSearchFragment(SearchFragment fragment);
}
