// Stands in for the Velvetec card payment SDK's card payment contract
// (com.velvetec.ecomsdk.ui.card.CardPaymentContract, not served by any registry): a plain stand-in.
// It opens no payment screen; every launch answers at once with a cancelled PaymentResult, so nothing
// is ever paid.
package com.velvetec.ecomsdk.ui.card;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.velvetec.ecomsdk.data.contract_params.CardPaymentContractParams;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

public class CardPaymentContract extends ActivityResultContract<CardPaymentContractParams, PaymentResult> {

    @Override
    public Intent createIntent(Context context, CardPaymentContractParams input) {
        return new Intent();
    }

    @Override
    public SynchronousResult<PaymentResult> getSynchronousResult(Context context, CardPaymentContractParams input) {
        return new SynchronousResult<>(new PaymentResult());
    }

    @Override
    public PaymentResult parseResult(int resultCode, Intent intent) {
        return new PaymentResult();
    }
}
