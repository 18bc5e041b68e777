package app.di2;

import app.ui.layout.ViewMarginBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ViewMarginBinder class.
 */
public abstract class ProvideViewMarginBinderModule implements Factory {

	/**
	 * ViewMarginBinder is taken from providePeltaVioSpacingHelper on the component, with no
	 * inputs.
	 */
	public static ViewMarginBinder provideViewMarginBinder(
			AppComponent appComponent
	) {
        return Preconditions.checkNotNull(appComponent.providePeltaVioSpacingHelper());
	}
}
