// Stands in for the Velvetec card payment SDK's card payment screen
// (com.velvetec.ecomsdk.ui.card.CardPaymentActivity, not served by any registry): a plain stand-in on
// the stand-in PaymentContainerActivity, which closes at once as cancelled, so nothing is ever paid.
package com.velvetec.ecomsdk.ui.card;

import unnamed.PaymentContainerActivity;

public class CardPaymentActivity extends PaymentContainerActivity {
}
