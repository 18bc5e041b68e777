/*
 * Supplies a SupportApiHelper that NetworkModule2 builds from a retrofit2.z_2 value, throwing
 * NullPointerException if the module returns null.
 */
package app.di2;

import com.ixdezo.android.data.network.support.SupportApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SupportProvisionModule implements  Factory {

	public static SupportApiHelper provideSupportApiHelper(NetworkModule2 module, retrofit2.z_2 retrofit) {
		return Preconditions.checkNotNull(module.provideSupportApiHelper(retrofit));
	}
}
