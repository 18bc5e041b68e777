/*
 * Adapts the preauthorization screen to the activity-result contract API. createIntent sends
 * SaveCardParams to PreauthCardActivity with the receipt screen off. parseResult maps the returned
 * code and intent to a PaymentResult the same way CardPaymentContract does.
 */
package com.velvetec.ecomsdk.ui.savecard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

import contract.BasePaymentContract;

public class PreauthCardContract extends BasePaymentContract<SaveCardParams> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @NonNull SaveCardParams params) {
        Intent i = new Intent(context, PreauthCardActivity.class);
        i.putExtra("PAYMENT_DATA", params);
        i.putExtra("SHOW_RECEIPT_SCREEN", false);
        return i;
    }

    @NonNull
    @Override
    public PaymentResult parseResult(int resultCode, @Nullable Intent intent) {
        // A missing intent gives a default PaymentResult whatever the resultCode.
        if (intent == null) {
            return new PaymentResult();
        }
        if (resultCode == Activity.RESULT_OK) {
            Bill bill = (Bill) intent.getSerializableExtra("BILL");
            boolean paidWithGooglePay = intent.getBooleanExtra("PAID_WITH_GOOGLE_PAY", false);
            return new PaymentResult(bill, paidWithGooglePay);
        } else {
            // Every code other than RESULT_OK is treated as an error; absent extras give -1 and a
            // null message.
            int errorCode = intent.getIntExtra("ERROR_CODE", -1);
            String errorMessage = intent.getStringExtra("ERROR_MESSAGE");
            return new PaymentResult(errorCode, errorMessage);
        }
    }
}
