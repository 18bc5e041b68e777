/*
 * Supplies an AliveKeeperRouter that the AppComponent builds from a KsStreamAliveKeeper; a null
 * router throws NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import keepalive.AliveKeeperRouter;
import keepalive.KsStreamAliveKeeper;

public abstract class PaymentProvisionModule implements  Factory {

	public static AliveKeeperRouter providePaymentUseCase(AppComponent component, KsStreamAliveKeeper aliveKeeper) {
		return Preconditions.checkNotNull(component.provideAliveKeeperRouter(aliveKeeper));
	}
}
