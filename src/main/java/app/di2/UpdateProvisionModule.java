package app.di2;

import android.content.SharedPreferences;

import com.ixdezo.android_avocado.update.InAppUpdatePreferences;

import inject.DiModule;
import inject.NullChecks;

public abstract class UpdateProvisionModule implements  DiModule {

	/**
	 * The SharedPreferences instance is forwarded to AppModule2, which returns the in-app update
	 * preferences.
	 */
	public static InAppUpdatePreferences provideUpdateManager(AppModule2 module, SharedPreferences preferences) {
		return NullChecks.checkNotNull(module.provideInAppUpdatePreferences(preferences));
	}
}
