/*
 * Supplies an ElasticSearchHelper that the AppComponent builds from a retrofit2.z_2 value, an
 * enabled flag and an ElasticSearchConfig.
 */
package app.di2;

import elasticsearch.ElasticSearchConfig;
import app.elasticsearch.ElasticSearchHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthProvisionModule implements  Factory {

	public static ElasticSearchHelper provideAuthApi(AppComponent component, retrofit2.z_2 retrofit, boolean enabled, ElasticSearchConfig config) {
		// The flag is passed through as given, and this method does not branch on it.
		return Preconditions.checkNotNull(component.provideElasticSearchHelper(retrofit, enabled, config));
	}
}
