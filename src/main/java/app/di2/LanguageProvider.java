package app.di2;

import app.player.slider.SliderVisibilityController;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class LanguageProvider implements DiModule
{
	/**
	 * Returns the SliderVisibilityController from the app component; it takes no inputs.
	 */
	public static SliderVisibilityController provideLanguage(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideSliderVisibilityController());
	}
}
