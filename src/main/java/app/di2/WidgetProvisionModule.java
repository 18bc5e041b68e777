package app.di2;

import app.avocado.AvocadoConfig;
import app.avocado.TestPurchaseConfig;
import inject.DiModule;
import inject.NullChecks;

public abstract class WidgetProvisionModule implements  DiModule {

	/**
	 * The config is forwarded to NetworkModule2, which returns the TestPurchaseConfig.
	 */
	public static TestPurchaseConfig provideWidgetSource(NetworkModule2 module, AvocadoConfig config) {
		return NullChecks.checkNotNull(module.provideTestPurchaseConfig(config));
	}
}
