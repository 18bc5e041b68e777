// Stands in for the NPAW plugin SDK (com.npaw, served only from its maker's repository): a plain
// stand-in for a video-analytics service; it holds the options the app sets and reports nothing.
package com.npaw.analytics.video;

import android.content.Context;

/** The player a video adapter watches. */
public abstract class PlayerAdapter<P> {
    private final Context context;
    private final P player;

    protected PlayerAdapter(Context context, P player) {
        this.context = context;
        this.player = player;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + player + ")";
    }
}
