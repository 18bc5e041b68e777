package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.feature.vendors.model.VendorMobileDevice;

import inject.DiModule;
import inject.NullChecks;

public abstract class MobileDeviceProvisionModule implements  DiModule {

	/**
	 * The Context is forwarded to the component; VendorManagerProvisionModule later consumes the
	 * device returned here.
	 */
	public static VendorMobileDevice provideVendorMobileDevice(AppComponent component, Context context) {
		return NullChecks.checkNotNull(component.provideVendorMobileDevice(context));
	}
}
