/*
 * Supplies a GiveawaysEnvironment that NetworkModule2 builds from the AvocadoConfig; a null
 * environment throws NullPointerException instead of being returned.
 */
package app.di2;

import tv.oneplusone.giveaways.presentation.di.GiveawaysEnvironment;

import app.avocado.AvocadoConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GiveawaysProvisionModule implements  Factory {

	public static GiveawaysEnvironment provideGiveawaysEnvironment(NetworkModule2 module, AvocadoConfig config) {
		return Preconditions.checkNotNull(module.provideGiveawaysEnvironment(config));
	}
}
