/*
 * Returns the AvocadoConfigManager that NetworkComponent.provideAvocadoConfigManager builds from
 * the Context and ServerParams, in that order; checkNotNull throws NullPointerException if the
 * component returns null.
 */
package app.di2;

import android.content.Context;

import app.avocado.AvocadoConfigManager;
import com.lordeLio.server_info.ServerParams;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ServerClientProvider implements Factory
{
	public static AvocadoConfigManager provideServerClient(
		NetworkComponent networkComponent,
		Context context,
		ServerParams params
	) {
		return checkNotNull(networkComponent.provideAvocadoConfigManager(context, params));
	}
}
