/*
 * Supplies a VendorManagerListener that the AppComponent builds from the session state, the
 * promo-code device, the mobile device and a PreInstallChecker.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.vendors.manager.VendorManagerListener;
import com.ixdezo.android_avocado.feature.vendors.model.VendorMobileDevice;
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice;
import com.ixdezo.android_avocado.feature.vendors.samsung.PreInstallChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import session.UserSessionState;

public abstract class VendorManagerProvisionModule implements  Factory {

	/**
	 * Two inputs come from sibling modules: VendorPromoCodeDevice from PromoCodeProvisionModule
	 * and VendorMobileDevice from MobileDeviceProvisionModule. A null listener throws
	 * NullPointerException.
	 */
	public static VendorManagerListener provideVendorManager(AppComponent component, UserSessionState sessionState, VendorPromoCodeDevice promoCodeDevice, VendorMobileDevice mobileDevice, PreInstallChecker preInstallChecker) {
		return Preconditions.checkNotNull(component.provideVendorManagerListener(sessionState, promoCodeDevice, mobileDevice, preInstallChecker));
	}
}
