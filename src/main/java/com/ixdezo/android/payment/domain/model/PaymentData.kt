/*
 * Sealed payment record shared by card and web payments; the web variant adds paymentUrl and
 * encodedImageQrCode strings.
 */
package com.ixdezo.android.payment.domain.model

sealed class PaymentData( val paymentUUID: String,
                            val amount: Float,
                            val currency: String,
                            val merchantId: String,
                            val status: Status) {
    /**
     * Subclasses don't override this, so a Web payment's paymentUrl and encodedImageQrCode are
     * left out.
     */
    override fun toString(): String {
        return "PaymentData [ paymentUUID = $paymentUUID , amount = $amount , currency = $currency, " +
                "merchantId =  $merchantId, status =  $status  ]"
    }

    /**
     * The merchant argument becomes merchantId; Card adds no fields.
     */
    class Card(paymentUUID: String,
               amount: Float, currency:String, merchant: String, status: Status
    ) : PaymentData(paymentUUID, amount, currency, merchant, status)

    class Web(paymentUUID: String,
              amount: Float, currency:String, merchant: String,
              status: Status,
              val paymentUrl: String,
              val encodedImageQrCode: String
    ) : PaymentData(paymentUUID, amount, currency, merchant, status)
}
