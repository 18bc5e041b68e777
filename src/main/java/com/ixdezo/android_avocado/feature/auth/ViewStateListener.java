/*
 * Callbacks through which an input screen is driven: its input and text, titles, hints and
 * messages, loading and progress state, keyboard and container view, and the kind of next button.
 */
package com.ixdezo.android_avocado.feature.auth;

import android.view.View;

public interface ViewStateListener {
    void showInput(String input, String title, NextButtonType buttonType);

    void showNextButton(String input, NextButtonType buttonType);

    void submitContract(String login, String password, NextButtonType buttonType);

    void onNextClick();

    void showErrorRes(int errorMessage);

    void showWarningRes(int warningMessage);

    void setTitleRes(int title);

    void showHintRes(int hint);

    void showText(String text);

    void setLoading(boolean isLoading);

    void hideKeyboard();

    void attachView(View container);

    void detachView(View container);

    void setProgressVisible(boolean visible);

    void setNextButtonType(NextButtonType buttonType);

    void showMessage(String message);

    /**
     * Passed with input, next-button and submit calls to say which button kind applies.
     */
    enum NextButtonType {
        FAB,
        KEYBOARD,
        OTP_PARSER
    }
}
