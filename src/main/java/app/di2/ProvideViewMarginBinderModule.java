package app.di2;

import app.ui.layout.ViewMarginBinder;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ViewMarginBinder class.
 */
public abstract class ProvideViewMarginBinderModule implements DiModule {

	/**
	 * ViewMarginBinder is taken from providePeltaVioSpacingHelper on the component, with no
	 * inputs.
	 */
	public static ViewMarginBinder provideViewMarginBinder(
			AppComponent appComponent
	) {
        return NullChecks.checkNotNull(appComponent.providePeltaVioSpacingHelper());
	}
}
