/*
 * Contract for logging errors, from either a basic or an extended configuration.
 */
package com.ixdezo.android.domain.exception;

public interface ErrorLogger {
    void logError(ErrorLogConfig errorLogConfig);

    void logExtendedError(ExtendedErrorLogConfig extendedErrorLogConfig);
}
