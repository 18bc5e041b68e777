// Stands in for the Velvetec card-payment SDK's card payment screen (no registry serves the SDK):
// the plain container screen, which takes no payment.
package com.velvetec.ecomsdk.ui.card;

import unnamed.PaymentContainerActivity;

public class CardPaymentActivity extends PaymentContainerActivity {
}
