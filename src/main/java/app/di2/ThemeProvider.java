/*
 * Returns a theme.ThemeProvider, written fully qualified since this class has the same simple
 * name, from AppComponent.provideThemeProvider.
 */
package app.di2;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ThemeProvider implements Factory
{
	public static theme.ThemeProvider provideTheme(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideThemeProvider());
	}
}
