package app.di2;

import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice;

import inject.DiModule;
import inject.NullChecks;

public abstract class PromoCodeProvisionModule implements  DiModule {

	/**
	 * The component supplies this device with no inputs; the result goes through the null check.
	 */
	public static VendorPromoCodeDevice provideVendorPromoCodeDevice(AppComponent component) {
		return NullChecks.checkNotNull(component.provideVendorPromoCodeDevice());
	}
}
