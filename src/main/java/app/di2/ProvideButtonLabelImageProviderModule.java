/*
 * Creates a new ButtonLabelImageProviderImpl on each call. A constructor result cannot be null, so
 * there is no check.
 */
package app.di2;

import buttonlabel.ButtonLabelImageProvider;
import buttonlabel.ButtonLabelImageProviderImpl;

public final class ProvideButtonLabelImageProviderModule {

	public final ButtonLabelImageProvider provideButtonLabelImageProvider() {
        return new ButtonLabelImageProviderImpl();
	}
}
