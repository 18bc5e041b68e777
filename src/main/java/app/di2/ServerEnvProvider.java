package app.di2;

import app.avocado.AvocadoConfig;
import com.ixdezo.android_avocado.config.ServerEnv;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ServerEnvProvider implements DiModule
{
	/**
	 * ServerEnv is derived from AvocadoConfig by the client component.
	 */
	public static ServerEnv provideServerEnv(ClientComponent clientComponent, AvocadoConfig avocadoConfig)
	{
		return checkNotNull(clientComponent.provideServerEnv(avocadoConfig));
	}
}
