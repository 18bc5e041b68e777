/*
 * Classifies a ShopBill by its status, error code, auth code and flags. These checks decide
 * whether the bill is paid, needs verification or needs an MPI redirect.
 */
package unnamed;

import com.velvetec.ecomsdk.data.inner.ShopBill;

public abstract class PaymentChecks {
    /**
     * && binds tighter than ||, so the verify flag is required in both branches. Error "12" is
     * enough on its own, while "-12345" counts only when actionMPI is blank.
     */
    public static boolean isVerificationRequired(ShopBill bill) {
        return PaymentViewUtils.equals(bill.getErrorCode(), "12") && bill.isVerifyFlag()
                || PaymentViewUtils.isBlank(bill.getActionMPI()) && bill.isVerifyFlag() && PaymentViewUtils.equals(bill.getErrorCode(), "-12345");
    }

    /**
     * Only "PAYED" and "PREAUTH" count as success; any other status, such as "CREATED", is not.
     */
    public static boolean isPaymentSuccessful(String status) {
        return PaymentViewUtils.equals(status, "PAYED")
                || PaymentViewUtils.equals(status, "PREAUTH");
    }

    /**
     * True for a "CREATED" bill with the MPI flag set and non-blank post data. It is also true for
     * a bill with the verify flag, a non-blank actionMPI, auth code "335" and error "-12345".
     */
    public static boolean requiresMpiRedirect(ShopBill bill) {
        return PaymentViewUtils.equals(bill.getStatus(), "CREATED") && bill.isMpiFlag() && !PaymentViewUtils.isBlank(bill.getPostData())
                || bill.isVerifyFlag() && !PaymentViewUtils.isBlank(bill.getActionMPI()) && PaymentViewUtils.equals(bill.getAuthCode(), "335") && PaymentViewUtils.equals(bill.getErrorCode(), "-12345");
    }
}
