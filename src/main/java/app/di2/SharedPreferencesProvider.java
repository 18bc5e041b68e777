/*
 * Returns the SharedPreferences that AppComponent.provideSharedPreferences obtains using the
 * AvocadoConfigManager; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import android.content.SharedPreferences;

import app.avocado.AvocadoConfigManager;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class SharedPreferencesProvider implements Factory
{
	public static SharedPreferences provideSharedPreferences(
		AppComponent appComponent,
		AvocadoConfigManager avocadoConfigManager
	) {
		return checkNotNull(appComponent.provideSharedPreferences(avocadoConfigManager));
	}
}
