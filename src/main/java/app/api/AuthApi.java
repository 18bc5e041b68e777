package app.api;

import com.ixdezo.android.domain.model.login.OtpChannelType;

import ej.a_2;
import ej.t;

/**
 * requestLogin and requestSwitchUser share a signature, so the compiler won't catch a mix-up.
 */
public interface AuthApi {
    t requestLogin(String username, String password);

    t requestLoginWithOtp(String username, String otp);

    t requestLoginWithToken(String username, String token);

    a_2 requestOtp(String username, OtpChannelType otpChannelType);

    /**
     * Overload without a channel type; callers needing one must use the two-argument form.
     */
    a_2 requestOtp(String username);

    t requestSwitchUser(String username, String password);

    a_2 requestCallback(String phoneNumber);

    t requestLogout();
}
