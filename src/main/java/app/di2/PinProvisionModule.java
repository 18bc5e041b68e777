package app.di2;

import inject.DiModule;
import inject.NullChecks;
import pin.PinStore;

public abstract class PinProvisionModule implements  DiModule {

	/**
	 * The component supplies the PinStore with no arguments, null-checked before return.
	 */
	public static PinStore providePinStore(AppComponent component) {
		return NullChecks.checkNotNull(component.providePinStore());
	}
}
