/*
 * Constructor subscribes to source; each token's value goes to c_2.a, then tokenRef is set to
 * null. tokenRef is created before subscribing, so an immediate callback never sees it null.
 */
package media;

import sessions.SessionTokenSource;

import android.support.v4.media.session.c_2;

import tokens.TokenObserver;

import java.util.concurrent.atomic.AtomicReference;

public class MediaSessionTokenObserver implements TokenObserver {

  private final SessionTokenSource source;
  private final AtomicReference tokenRef;

  public MediaSessionTokenObserver(SessionTokenSource source) {
    this.source = source;
    this.tokenRef = new AtomicReference<>();

    source.subscribe(token -> {
      c_2.a(token.get());
      tokenRef.set(null);
    });
  }
}
