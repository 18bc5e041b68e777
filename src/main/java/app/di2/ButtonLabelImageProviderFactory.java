/*
 * Static provider returning ButtonLabelModule's ButtonLabelImageProvider through
 * inject.Preconditions.checkNotNull. It needs no other input.
 */
package app.di2;

import buttonlabels.ButtonLabelImageProvider;

public abstract class ButtonLabelImageProviderFactory implements dagger.internal.Factory {
    public static ButtonLabelImageProvider provideButtonLabelImageProvider(ButtonLabelModule module) {
        return inject.Preconditions.checkNotNull(module.provideButtonLabelImageProvider());
    }
}
