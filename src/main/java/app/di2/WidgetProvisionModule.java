/*
 * Supplies a TestPurchaseConfig that NetworkModule2 builds from the AvocadoConfig, throwing
 * NullPointerException if the module returns null.
 */
package app.di2;

import app.avocado.AvocadoConfig;
import app.avocado.TestPurchaseConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WidgetProvisionModule implements  Factory {

	public static TestPurchaseConfig provideWidgetSource(NetworkModule2 module, AvocadoConfig config) {
		return Preconditions.checkNotNull(module.provideTestPurchaseConfig(config));
	}
}
