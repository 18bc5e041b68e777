/*
 * Reads the Context out of a ContextHolder and runs it through a non-null check before returning
 * it.
 */
package app.context;

import app.di.DiModule;
import app.di.NullChecks;

import android.content.Context;

public abstract class ContextUtils implements DiModule {
    public static Context getContext(ContextHolder holder) {
        return NullChecks.requireNonNull(holder.getContext());
    }
}
