/*
 * Supplies a SportEventPreviewMapper that AppModule3 builds from the payment label mapper, the
 * user session state and the purchase state mapper.
 */
package app.di2;

import app.ixvetix.SportEventPreviewMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import paymentlabel.PaymentLabelUiMapper;
import purchase.PurchaseStateMapper;
import session.UserSessionState;

public abstract class ContentListProvisionModule implements  Factory {

	public static SportEventPreviewMapper provideContentListUseCase(AppModule3 module, PaymentLabelUiMapper paymentLabelMapper, UserSessionState sessionState, PurchaseStateMapper purchaseStateMapper) {
		// checkNotNull turns a null from the module into a NullPointerException at this call.
		return Preconditions.checkNotNull(module.provideSportEventPreviewMapper(paymentLabelMapper, sessionState, purchaseStateMapper));
	}
}
