package app.auth3;

import io.reactivex.Completable;

/**
 * Verifies one code string and reports the outcome as a Completable.
 */
public interface CodeVerifier {
    Completable verifyCode(String code);
}
