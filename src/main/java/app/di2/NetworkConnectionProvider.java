/*
 * Returns the NetworkConnectionMonitor that NetworkComponent.provideConnectionMonitor creates for
 * the given Context; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import android.content.Context;

import com.ixdezo.tv.util.connection.NetworkConnectionMonitor;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class NetworkConnectionProvider implements Factory
{
	public static NetworkConnectionMonitor provideNetworkConnection(NetworkComponent networkComponent, Context context)
	{
		return checkNotNull(networkComponent.provideConnectionMonitor(context));
	}
}
