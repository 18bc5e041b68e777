package app.di2;

import com.ixdezo.android.data.network.support.SupportApiHelper;

import inject.DiModule;
import inject.NullChecks;

public abstract class SupportProvisionModule implements  DiModule {

	/**
	 * The retrofit value is forwarded to NetworkModule2, which returns the support helper.
	 */
	public static SupportApiHelper provideSupportApiHelper(NetworkModule2 module, retrofit2.z_2 retrofit) {
		return NullChecks.checkNotNull(module.provideSupportApiHelper(retrofit));
	}
}
