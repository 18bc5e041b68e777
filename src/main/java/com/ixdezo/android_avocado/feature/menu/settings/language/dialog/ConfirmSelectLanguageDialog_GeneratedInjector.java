package com.ixdezo.android_avocado.feature.menu.settings.language.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Interface that Hilt_ConfirmSelectLanguageDialog.inject casts its component to. It must keep one
 * inject method taking the concrete dialog.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface ConfirmSelectLanguageDialog_GeneratedInjector {
    void injectConfirmSelectLanguageDialog(ConfirmSelectLanguageDialog dialog);
}
