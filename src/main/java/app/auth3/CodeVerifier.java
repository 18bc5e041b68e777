package app.auth3;

import app.rx.RxCompletable;

/**
 * Verifies one code string and reports the outcome as an RxCompletable.
 */
public interface CodeVerifier {
    RxCompletable verifyCode(String str);
}
