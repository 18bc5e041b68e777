/*
 * Helpers on PaymentResult: one passes the data of a successful result through a Mapper, one
 * applies that inside an Rx Single, and one joins two successful list results.
 */
package app.payment

import com.ixdezo.android.payment.data.Mapper
import io.reactivex.rxjava3.core.Single

fun PaymentResult.mapResponse(mapper: Mapper): PaymentResult {
    // Error results are rebuilt field for field and never touch the mapper; only DataResult data
    // goes through mapSingle.
    return when (this) {
        is PaymentResult.DataResult -> PaymentResult.DataResult(
            data = mapper.mapSingle(data)
        )
        is PaymentResult.ErrorResult -> PaymentResult.ErrorResult(
            statusCode = this.statusCode,
            errorCode = this.errorCode,
            errorMessage = this.errorMessage
        )
    }
}

fun Single<PaymentResult>.mapObservable(mapper: Mapper): Single<PaymentResult> {
    return map { result -> result.mapResponse(mapper) }
}

fun PaymentResult.merge(other: PaymentResult): PaymentResult {
    // If either side is an error, this is returned as it is, so data merged with an error keeps
    // only its own data.
    if (this !is PaymentResult.DataResult || other !is PaymentResult.DataResult) {
        return this
    }

    // Both data values must be lists or the cast throws; e.g. [a, b] merged with [c] gives [a, b,
    // c].
    return PaymentResult.DataResult((data as List<*>) + (other.data as List<*>))
}
