package app.di2;

import elasticsearch.ElasticSearchConfig;
import app.elasticsearch.ElasticSearchHelper;
import inject.DiModule;
import inject.NullChecks;

public abstract class AuthProvisionModule implements  DiModule {

	/**
	 * The enabled flag is forwarded as is; this method never reads or changes it.
	 */
	public static ElasticSearchHelper provideAuthApi(AppComponent component, retrofit2.z_2 retrofit, boolean enabled, ElasticSearchConfig config) {
		return NullChecks.checkNotNull(component.provideElasticSearchHelper(retrofit, enabled, config));
	}
}
