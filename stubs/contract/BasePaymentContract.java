// Stands in for the Velvetec card-payment SDK's base Activity Result contract (no registry serves
// the SDK): an input of payment parameters, a PaymentResult out.
package contract;

import androidx.activity.result.contract.ActivityResultContract;

import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

public abstract class BasePaymentContract<I> extends ActivityResultContract<I, PaymentResult> {
}
