/*
 * Declares verification of a single code, with the outcome delivered as an RxCompletable.
 */
package app.auth.verify;

import reactive.RxCompletable;

public interface VerificationApi {
	RxCompletable verifyCode(String code);
}
