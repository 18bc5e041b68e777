/*
 * Builds the launch intent for the token-transfer activity from contract params and maps its
 * result to a PaymentResult. It reads the same bill, Google Pay flag and error extras as the
 * token-payment contract.
 */
package com.velvetec.ecomsdk.ui.token.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.contract_params.TokenTransferContractParams;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

import contract.BasePaymentContract;

public class TokenTransferContract extends BasePaymentContract<TokenTransferContractParams> {

    @Override
    public Intent createIntent(Context context, TokenTransferContractParams input) {
        Intent intent = new Intent(context, TokenTransferActivity.class);
        // Transfer params travel under PAYMENT_DATA, the same key the payment contract uses for
        // its params.
        intent.putExtra("PAYMENT_DATA", input.getTransferParams());
        intent.putExtra("SHOW_RECEIPT_SCREEN", input.getShowReceiptScreen());
        intent.putExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", input.getReturnToDetailsAfterErrorEnabled());

        return intent;
    }

    @Override
    public PaymentResult parseResult(int resultCode, @Nullable Intent intent) {
        // No intent means an empty PaymentResult regardless of resultCode.
        if (intent == null) return new PaymentResult();

        if (resultCode == Activity.RESULT_OK) {
            Bill resultBill = (Bill) intent.getSerializableExtra("BILL");
            boolean paidWithGooglePay = intent.getBooleanExtra("PAID_WITH_GOOGLE_PAY", false);
            return new PaymentResult(resultBill, paidWithGooglePay);
        } else {
            // Non-OK results that come with an intent become errors; an absent code reads as -1
            // and an absent message as null.
            int errorCode = intent.getIntExtra("ERROR_CODE", -1);
            String errorMessage = intent.getStringExtra("ERROR_MESSAGE");
            return new PaymentResult(errorCode, errorMessage);
        }
    }
}
