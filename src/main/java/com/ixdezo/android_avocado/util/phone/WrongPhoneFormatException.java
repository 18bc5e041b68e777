/*
 * Carries a message; because it extends Throwable it is checked, so callers must catch or declare
 * it.
 */
package com.ixdezo.android_avocado.util.phone;

public final class WrongPhoneFormatException extends Throwable {

    public WrongPhoneFormatException(String message) {
        super(message);
    }
}
