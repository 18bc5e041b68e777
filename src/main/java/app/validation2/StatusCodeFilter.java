/*
 * Filter that flags a log entry as special exactly when its priority is Log.INFO, whatever the
 * message.
 */
package app.validation2;

import android.util.Log;

import logging.Logger2;

public final class StatusCodeFilter extends Logger2.BaseFilter {
    @Override
    protected boolean isSpecialCode(String message, int priority) {
        return priority == Log.INFO;
    }
}
