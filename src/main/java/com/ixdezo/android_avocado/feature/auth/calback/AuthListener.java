/*
 * Declares auth outcome callbacks: success, failure, token login and cancel take an a_2; errors
 * take two strings and an l_2.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import Fj.a_2;
import Fj.l_2;

public interface AuthListener {
    void onSuccess(a_2 action);

    void onFailure(a_2 action);

    void onLoginWithToken(String serviceToken, a_2 action);

    void onCancel(a_2 action);

    void onError(String subscriber, String newThrowableError, l_2 resultCallback);

}
