/*
 * Supplies InAppUpdatePreferences that AppModule2 builds from the SharedPreferences; a null result
 * throws NullPointerException instead of being returned.
 */
package app.di2;

import android.content.SharedPreferences;

import com.ixdezo.android_avocado.update.InAppUpdatePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateProvisionModule implements  Factory {

	public static InAppUpdatePreferences provideUpdateManager(AppModule2 module, SharedPreferences preferences) {
		return Preconditions.checkNotNull(module.provideInAppUpdatePreferences(preferences));
	}
}
