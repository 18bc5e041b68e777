/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * that component inject the dependencies of a ConfirmSelectLanguageDialog.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ConfirmSelectLanguageDialog.class
)
public interface ConfirmSelectLanguageDialog_GeneratedInjector {
    void injectConfirmSelectLanguageDialog(ConfirmSelectLanguageDialog dialog);
}
