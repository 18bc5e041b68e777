package com.ixdezo.android_avocado.feature.menu.settings.language.dialog;

/**
 * The object returned by generatedComponent() must implement this, or inject2() fails its cast.
 */
public interface ConfirmSelectLanguageDialogInjector {
  void injectConfirmSelectLanguageDialog(
      ConfirmSelectLanguageDialog confirmSelectLanguageDialog);
}
