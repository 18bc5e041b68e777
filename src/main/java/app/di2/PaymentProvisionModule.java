package app.di2;

import inject.DiModule;
import inject.NullChecks;
import keepalive.AliveKeeperRouter;
import keepalive.KsStreamAliveKeeper;

public abstract class PaymentProvisionModule implements  DiModule {

	/**
	 * The keeper is handed to the component, which returns the AliveKeeperRouter for it.
	 */
	public static AliveKeeperRouter providePaymentUseCase(AppComponent component, KsStreamAliveKeeper aliveKeeper) {
		return NullChecks.checkNotNull(component.provideAliveKeeperRouter(aliveKeeper));
	}
}
