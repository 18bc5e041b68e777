/*
 * Adapts the card-payment screen to the activity-result contract API. createIntent targets
 * CardPaymentActivity with the payment params and two display flags. parseResult turns the
 * returned code and intent into a PaymentResult.
 */
package com.velvetec.ecomsdk.ui.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.contract_params.CardPaymentContractParams;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

import contract.BasePaymentContract;

public class CardPaymentContract extends BasePaymentContract<CardPaymentContractParams> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @NonNull CardPaymentContractParams basePaymentContractParams) {
        Intent i = new Intent(context, CardPaymentActivity.class);
        i.putExtra("PAYMENT_DATA", basePaymentContractParams.getPaymentParams());
        i.putExtra("SHOW_RECEIPT_SCREEN", basePaymentContractParams.getShowReceiptScreen());
        i.putExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", basePaymentContractParams.getReturnToDetailsAfterErrorEnabled());
        return i;
    }

    @NonNull
    @Override
    public PaymentResult parseResult(int resultCode, @Nullable Intent intent) {
        // A missing intent gives a default PaymentResult whatever the resultCode, for example when
        // the activity finishes without setting result data.
        if (intent == null) {
            return new PaymentResult();
        }
        if (resultCode == Activity.RESULT_OK) {
            Bill bill = (Bill) intent.getSerializableExtra("BILL");
            boolean paidWithGooglePay = intent.getBooleanExtra("PAID_WITH_GOOGLE_PAY", false);
            return new PaymentResult(bill, paidWithGooglePay);
        } else {
            // Any code other than RESULT_OK, including RESULT_CANCELED, is an error; absent extras
            // give -1 and a null message, so an empty intent yields PaymentResult(-1, null).
            int errorCode = intent.getIntExtra("ERROR_CODE", -1);
            String errorMessage = intent.getStringExtra("ERROR_MESSAGE");
            return new PaymentResult(errorCode, errorMessage);
        }
    }
}
