/*
 * Hosts the token-transfer flow in the shared payment container. It supplies the transfer details
 * screen as the first fragment, then replaces it with the verification or commission screen when
 * the container calls back. Unlike the payment variant, both callbacks assume a token transaction
 * and cast without checking. Static performTransaction overloads launch the activity for a result
 * from a fragment or an activity, defaulting both flags to true.
 */
package com.velvetec.ecomsdk.ui.token.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.TokenTransferParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

import java.io.Serializable;

import unnamed.ChoosePaymentFragment;
import unnamed.PaymentContainerActivity;
import unnamed.TokenTransferDetailsFragment;
import unnamed.TransferCardFragment;
import unnamed.VerifyCodeFragment;

public class TokenTransferActivity extends PaymentContainerActivity {

    public TokenTransferActivity() {
        super();
    }

    @Override
    public Fragment provideStartFragmentInstance(Serializable paymentData) {
        // Only TokenTransferParams is accepted; any other Serializable type throws
        // ClassCastException.
        TokenTransferParams transferParams = (TokenTransferParams) paymentData;
        Bundle arguments = new Bundle();
        arguments.putSerializable("PAYMENT_DATA", transferParams);
        Fragment startFragment = new TokenTransferDetailsFragment();
        startFragment.setArguments(arguments);
        return startFragment;
    }

    @Override
    public void show2dVerificationFragment(BasePaymentTransaction paymentTransaction) {
        // The superclass step runs first, before the new screen replaces the current one.
        super.show2dVerificationFragment(paymentTransaction);

        // Unchecked cast: any transaction other than TokenPaymentTransaction throws
        // ClassCastException here.
        TokenPaymentTransaction tokenTransaction = (TokenPaymentTransaction) paymentTransaction;
        Fragment nextFragment = new ChoosePaymentFragment();
        nextFragment.setArguments(VerifyCodeFragment.newArguments(tokenTransaction));
        // Tagged with the VerifyCodeFragment class name, which is the tag to use when looking this
        // screen up.
        replaceFragment(nextFragment, VerifyCodeFragment.class.getName());
    }

    @Override
    public <P extends BasePaymentParams> void showCommissionFragment(BasePaymentTransaction paymentTransaction,
                                                                     P paymentParams,
                                                                     VelvetecCard chosenCard) {

        super.showCommissionFragment(paymentTransaction, paymentParams, chosenCard);

        TokenPaymentTransaction tokenTransaction = (TokenPaymentTransaction) paymentTransaction;
        // The params are cast to TokenPaymentParams, not TokenTransferParams, so the caller must
        // pass an object of that type or the cast throws.
        TokenPaymentParams tokenParams = (TokenPaymentParams) paymentParams;
        Bundle arguments = new Bundle();
        // Arguments are built inline rather than through a helper: the transaction goes under
        // TRANSACTION and the params under PAYMENT_DATA.
        arguments.putSerializable("TRANSACTION", tokenTransaction);
        arguments.putSerializable("PAYMENT_DATA", tokenParams);
        Fragment nextFragment = new TransferCardFragment();
        nextFragment.setArguments(arguments);

        replaceFragment(nextFragment, "COMMISSION");
    }

    public static void performTransaction(Fragment paymentFragment, int requestCode,
                                          TokenTransferParams transferParams) {
        // Defaults paidWithSuccess to true; the next overload then defaults
        // returnToDetailsAfterError to true.
        performTransaction(paymentFragment, requestCode, transferParams, true);
    }

    public static void performTransaction(Fragment paymentFragment, int requestCode,
                                          TokenTransferParams transferParams, boolean paidWithSuccess) {
        performTransaction(paymentFragment, requestCode, transferParams, paidWithSuccess, true);
    }

    public static void performTransaction(Fragment paymentFragment, int requestCode,
                                          TokenTransferParams transferParams, boolean paidWithSuccess,
                                          boolean returnToDetailsAfterError) {
        // The result comes back to the calling fragment's onActivityResult with requestCode.
        Intent intent = PaymentContainerActivity.createIntent(paymentFragment.getContext(),
                TokenTransferActivity.class, transferParams, paidWithSuccess, returnToDetailsAfterError);

        paymentFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Activity-based entry points mirror the fragment ones, with the same defaults.
     */
    public static void performTransaction(Activity paymentActivity, int requestCode,
                                          TokenTransferParams transferParams) {
        performTransaction(paymentActivity, requestCode, transferParams, true);
    }

    public static void performTransaction(Activity paymentActivity, int requestCode,
                                          TokenTransferParams transferParams, boolean paidWithSuccess) {
        performTransaction(paymentActivity, requestCode, transferParams, paidWithSuccess, true);
    }

    public static void performTransaction(Activity paymentActivity, int requestCode,
                                          TokenTransferParams transferParams, boolean paidWithSuccess,
                                          boolean returnToDetailsAfterError) {
        Intent intent = PaymentContainerActivity.createIntent(paymentActivity,
                TokenTransferActivity.class, transferParams, paidWithSuccess, returnToDetailsAfterError);
        paymentActivity.startActivityForResult(intent, requestCode);
    }
}
