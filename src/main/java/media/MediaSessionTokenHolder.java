/*
 * Behaviour lives only in the constructor: it subscribes to source, and each delivered token has
 * its value passed to c_2.a, after which tokenRef is set to null. tokenRef is assigned before
 * subscribe, so a callback fired during subscription finds it non-null.
 */
package media;

import sessions.SessionTokenSource;

import android.support.v4.media.session.c_2;

import tokens.TokenObserver;

import java.util.concurrent.atomic.AtomicReference;

public class MediaSessionTokenHolder implements TokenObserver {

    private final SessionTokenSource source;
    private final AtomicReference tokenRef;

    public MediaSessionTokenHolder(SessionTokenSource source) {
        this.source = source;
        this.tokenRef = new AtomicReference<>();

        source.subscribe(token -> {
            c_2.a(token.get());
            tokenRef.set(null);
        });
    }
}
