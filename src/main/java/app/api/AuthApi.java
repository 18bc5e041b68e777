/*
 * Declares authentication calls that return RxJava Single or Completable. They cover password, OTP
 * and token logins, OTP requests, user switching, callback requests and logout.
 */
package app.api;

import com.ixdezo.android.domain.model.login.OtpChannelType;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AuthApi {
    Single requestLogin(String username, String password);

    Single requestLoginWithOtp(String username, String otp);

    Single requestLoginWithToken(String username, String token);

    Completable requestOtp(String username, OtpChannelType otpChannelType);

    /**
     * Overload of requestOtp that leaves out the OtpChannelType argument.
     */
    Completable requestOtp(String username);

    Single requestSwitchUser(String username, String password);

    Completable requestCallback(String phoneNumber);

    Single requestLogout();
}
