/*
 * Supplies a VendorMobileDevice that the AppComponent builds from the Android context;
 * VendorManagerProvisionModule takes this type as one of its inputs.
 */
package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.feature.vendors.model.VendorMobileDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MobileDeviceProvisionModule implements  Factory {

	public static VendorMobileDevice provideVendorMobileDevice(AppComponent component, Context context) {
		return Preconditions.checkNotNull(component.provideVendorMobileDevice(context));
	}
}
