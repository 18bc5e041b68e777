/*
 * Wraps an Android Context so it can be passed around and read back inside this package.
 */
package app.context;

import android.content.Context;

public final class ContextHolder {
    private final Context context;
    
    public ContextHolder(Context context) {
        this.context = context;
    }
    
    Context getContext() {
        return ContextHolder.this.context;
    }
}
