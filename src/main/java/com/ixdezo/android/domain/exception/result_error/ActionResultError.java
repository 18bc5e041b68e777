/*
 * Contract for an action error given as a message and a boxed string resource id.
 */
package com.ixdezo.android.domain.exception.result_error;

public interface ActionResultError {
    String getErrorMessage();

    Integer getErrorStringRes();
}
