/*
 * Carries a payment outcome in one of three states. The no-argument constructor gives a cancelled
 * result, the code/message constructor a failure, and the bill constructor a success. Callers can
 * query the state, pull a SuccessResult or FailureResult through the OrNull getters, or pass
 * listeners to handleResult. handleResult builds a fresh result object and calls at most one
 * listener.
 */
package com.velvetec.ecomsdk.data.payment_result;

import com.velvetec.ecomsdk.data.Bill;

import java.io.Serializable;

import unnamed.CompletionCallback;
import unnamed.FailureListener;
import unnamed.SuccessListener;

public class PaymentResult implements Serializable {

    private Bill bill;
    private boolean paidWithGooglePay = false;
    private boolean isSuccess = false;
    /**
     * isCancel starts as true, so a result from the no-argument constructor counts as cancelled;
     * the other two constructors set it to false.
     */
    private boolean isCancel = true;
    private int code;
    private String message;

    public PaymentResult() {
    }

    /**
     * Only isSuccess is checked, so a cancelled result also yields a FailureResult, with code 0
     * and a null message.
     */
    public FailureResult getFailureDataOrNull() {
        if (isSuccess) return null;
        return new FailureResult(code, message);
    }

    public SuccessResult getSuccessDataOrNull() {
        if (!isSuccess) return null;
        return new SuccessResult(bill, paidWithGooglePay);
    }

    /**
     * A cancelled result reaches neither listener here; the three-argument overload sends it to
     * cancelListener instead.
     */
    public void handleResult(SuccessListener successListener, FailureListener failureListener) {
        if (isCancel) return;
        if (isSuccess) {
            successListener.onSuccess(new SuccessResult(bill, paidWithGooglePay));
        } else {
            failureListener.onFailure(new FailureResult(code, message));
        }
    }

    public void handleResult(SuccessListener successListener, FailureListener failureListener, CompletionCallback cancelListener) {
        if (isCancel) {
            cancelListener.onCompleted();
        } else if (isSuccess) {
            successListener.onSuccess(new SuccessResult(bill, paidWithGooglePay));
        } else {
            failureListener.onFailure(new FailureResult(code, message));
        }
    }

    public boolean isCancelled() {
        return isCancel;
    }

    /**
     * This is also true for a cancelled result, because cancellation leaves isSuccess false; check
     * isCancelled first to tell the two apart.
     */
    public boolean isFailure() {
        return !isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Builds a failure: isCancel is cleared and isSuccess stays false, so handleResult routes it
     * to the failure listener.
     */
    public PaymentResult(int code, String message) {
        this.code = code;
        this.message = message;
        paidWithGooglePay = false;
        isSuccess = false;
        isCancel = false;
    }

    public PaymentResult(Bill bill, boolean paidWithGooglePay) {
        this.bill = bill;
        this.paidWithGooglePay = paidWithGooglePay;
        isSuccess = true;
        isCancel = false;
    }

    public static class FailureResult {
        private final int code;
        private final String message;

        public FailureResult(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class SuccessResult {
        private final Bill bill;
        private final boolean paidWithGooglePay;

        public SuccessResult(Bill bill, boolean paidWithGooglePay) {
            this.bill = bill;
            this.paidWithGooglePay = paidWithGooglePay;
        }

        public Bill getBill() {
            return bill;
        }

        public boolean getPaidWithGooglePay() {
            return paidWithGooglePay;
        }
    }
}
