/*
 * Returns the ServerEnv that ClientComponent.provideServerEnv derives from the AvocadoConfig;
 * checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import app.avocado.AvocadoConfig;
import com.ixdezo.android_avocado.config.ServerEnv;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ServerEnvProvider implements Factory
{
	public static ServerEnv provideServerEnv(ClientComponent clientComponent, AvocadoConfig avocadoConfig)
	{
		return checkNotNull(clientComponent.provideServerEnv(avocadoConfig));
	}
}
