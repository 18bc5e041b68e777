/*
 * Maps payment responses to the payment2 result types: GPay results and card results. Both resolve
 * the status through Status.fromValue and pass on the server's reason unchanged. The card result
 * can additionally carry the 3-D Secure action link.
 */
package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.payment.data.network.response.PaymentDataResponse
import com.ixdezo.android.payment.domain.model.Status
import app.payment2.PaymentResult2.CardPaymentResult
import app.payment2.PaymentResult2.GPayPaymentResult

object PaymentResultMapper {
    class GPayMapper : Mapper<PaymentDataResponse.GPay, GPayPaymentResult> {
        override fun mapSingle(input: PaymentDataResponse.GPay): GPayPaymentResult {

            // Every GPay result starts with a new, empty, mutable attribute map.
            return GPayPaymentResult(
                paymentUUID = input.getUuid(),
                amount = input.getAmount().getAmountCount(),
                currency = input.getAmount().getCurrency(),
                status = Status.fromValue(input.getStatus()),
                reason = input.getReason(),
                additionalAttribute = hashMapOf<Any, Any>()
            )
        }
    }

    /**
     * Only the exact value "Y" enables the link. Any other value, such as "N" or lowercase "y",
     * leaves link3DSecure null even if an MPI action is present.
     */
    class CardMapper : Mapper<PaymentDataResponse.Data, CardPaymentResult> {
        override fun mapSingle(input: PaymentDataResponse.Data): CardPaymentResult {
            // the MPI action is only passed on when 3-D Secure is required
            val actionMpi =
                if (input.isNeed3DS() == "Y") input.getActionMPI() else null
            return CardPaymentResult(
                paymentUUID = input.getUuid(),
                status = Status.fromValue(input.getStatus()),
                reason = input.getReason(),
                link3DSecure = actionMpi
            )
        }
    }
}
