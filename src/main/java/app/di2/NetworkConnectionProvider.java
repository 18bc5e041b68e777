package app.di2;

import android.content.Context;

import com.ixdezo.tv.util.connection.NetworkConnectionMonitor;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class NetworkConnectionProvider implements DiModule
{
	/**
	 * The connection monitor is created by the network component from the supplied context.
	 */
	public static NetworkConnectionMonitor provideNetworkConnection(NetworkComponent networkComponent, Context context)
	{
		return checkNotNull(networkComponent.provideConnectionMonitor(context));
	}
}
