package com.ixdezo.android_avocado.feature.menu.settings.language;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails its cast.
 */
public interface SelectLanguageFragmentInjector {
  void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment);
}
