/*
 * Supplies the PinStore from the AppComponent; null throws NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pin.PinStore;

public abstract class PinProvisionModule implements  Factory {

	public static PinStore providePinStore(AppComponent component) {
		return Preconditions.checkNotNull(component.providePinStore());
	}
}
