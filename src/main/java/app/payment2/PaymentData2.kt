/*
 * Holds the data shared by a created payment, with a variant that also carries a payment URL and
 * an encoded QR code image.
 */
package app.payment2

import com.ixdezo.android.payment.domain.model.Status

/**
 * status is private, so outside code can read it only through toString.
 */
sealed class PaymentData2(
    val paymentUUID: String,
    val amount: Float,
    val currency: String,
    val merchantId: String,
    private val status: Status
) {
    /**
     * The merchant parameter is stored as the base merchantId.
     */
    class PaymentDataPlain(
        paymentUUID: String,
        amount: Float,
        currency: String,
        merchant: String,
        status: Status
    ) : PaymentData2(paymentUUID, amount, currency, merchant, status)

    /**
     * paymentUrl and encodedImageQrCode are private and left out of the inherited toString, so
     * both variants print the same way.
     */
    class PaymentDataWithUrl(
        paymentUUID: String,
        amount: Float,
        currency: String,
        merchant: String,
        status: Status,
        private val paymentUrl: String,
        private val encodedImageQrCode: String
    ) : PaymentData2(paymentUUID, amount, currency, merchant, status)

    override fun toString(): String =
        "PaymentData [ paymentUUID = $paymentUUID , amount = $amount , currency = $currency, merchantId =  $merchantId, status =  $status  ]"
}
