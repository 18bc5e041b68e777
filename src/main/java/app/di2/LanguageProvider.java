/*
 * Returns the SliderVisibilityController from AppComponent.provideSliderVisibilityController,
 * which takes no inputs; checkNotNull throws NullPointerException when the result is null.
 */
package app.di2;

import app.player.slider.SliderVisibilityController;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class LanguageProvider implements Factory
{
	public static SliderVisibilityController provideLanguage(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideSliderVisibilityController());
	}
}
