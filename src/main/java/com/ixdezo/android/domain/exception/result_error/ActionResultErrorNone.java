/*
 * ActionResultError with an empty message and a string resource of -1.
 */
package com.ixdezo.android.domain.exception.result_error;

public class ActionResultErrorNone implements ActionResultError {
    private final String errorMessage = "";
    private final int errorStringRes = -1;

    @Override // com.ixdezo.android.domain.exception.result_error.ActionResultError
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // com.ixdezo.android.domain.exception.result_error.ActionResultError
    public Integer getErrorStringRes() {
        // Boxes the stored int, so this never returns null and returns -1 instead.
        return Integer.valueOf(this.errorStringRes);
    }
}
