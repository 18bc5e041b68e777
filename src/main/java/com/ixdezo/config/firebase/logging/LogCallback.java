/*
 * Callback with one method for a raw List of logs and one for an Exception.
 */
package com.ixdezo.config.firebase.logging;

import java.util.List;

public interface LogCallback {
    void onSuccess(List logs);

    void onFailure(Exception exception);
}
