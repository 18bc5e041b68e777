package app.di2;

import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ThemeProvider implements DiModule
{
	/**
	 * The return type is fully qualified because this class is also named ThemeProvider.
	 */
	public static theme.ThemeProvider provideTheme(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideThemeProvider());
	}
}
