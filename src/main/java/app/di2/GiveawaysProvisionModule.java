package app.di2;

import tv.oneplusone.giveaways.presentation.di.GiveawaysEnvironment;

import app.avocado.AvocadoConfig;
import inject.DiModule;
import inject.NullChecks;

public abstract class GiveawaysProvisionModule implements  DiModule {

	/**
	 * The config goes straight to the network module, which returns the GiveawaysEnvironment for
	 * it.
	 */
	public static GiveawaysEnvironment provideGiveawaysEnvironment(NetworkModule2 module, AvocadoConfig config) {
		return NullChecks.checkNotNull(module.provideGiveawaysEnvironment(config));
	}
}
