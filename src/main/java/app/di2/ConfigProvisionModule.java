/*
 * Supplies an AvocadoBannerMapper from UiMapperModule, one of the inputs SearchProvisionModule
 * passes on; null throws NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.content.mapping.AvocadoBannerMapper;

public abstract class ConfigProvisionModule implements  Factory {

	public static AvocadoBannerMapper provideConfigA(UiMapperModule module) {
		return Preconditions.checkNotNull(module.provideAvocadoBannerMapper());
	}
}
