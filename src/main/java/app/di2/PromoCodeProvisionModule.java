/*
 * Supplies a VendorPromoCodeDevice from the AppComponent with no inputs;
 * VendorManagerProvisionModule takes this type as an input.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PromoCodeProvisionModule implements  Factory {

	public static VendorPromoCodeDevice provideVendorPromoCodeDevice(AppComponent component) {
		return Preconditions.checkNotNull(component.provideVendorPromoCodeDevice());
	}
}
