package unnamed;

import com.velvetec.ecomsdk.data.inner.ShopBill;

public abstract class PaymentChecks {
    public static boolean isVerificationRequired(ShopBill bill) {
        // && binds tighter than ||: either the verify flag with code "12", or the verify flag with
        // a blank actionMPI and code "-12345".
        return StringUtils.contentEquals(bill.getErrorCode(), "12") && bill.isVerifyFlag()
                || StringUtils.isBlank(bill.getActionMPI()) && bill.isVerifyFlag() && StringUtils.contentEquals(bill.getErrorCode(), "-12345");
    }

    public static boolean isPaymentSuccessful(String status) {
        return StringUtils.contentEquals(status, "PAYED")
                || StringUtils.contentEquals(status, "PREAUTH");
    }

    public static boolean requiresMpiRedirect(ShopBill bill) {
        // Two alternatives: CREATED with the MPI flag and non-blank post data, or the verify flag
        // with non-blank actionMPI, auth code "335" and error "-12345".
        return StringUtils.contentEquals(bill.getStatus(), "CREATED") && bill.isMpiFlag() && !StringUtils.isBlank(bill.getPostData())
                || bill.isVerifyFlag() && !StringUtils.isBlank(bill.getActionMPI()) && StringUtils.contentEquals(bill.getAuthCode(), "335") && StringUtils.contentEquals(bill.getErrorCode(), "-12345");
    }
}
