/*
 * Picks a playback session by probing three kinds in order (caching, basic, secondary) and routes
 * later calls to it. initialize keeps the last available session probed as fallbackSession and
 * stops at the first one that is also ready, which becomes primarySession. disconnect and
 * applyOption do nothing unless the primary reports connected, while isAvailable and isReady fall
 * back to the fallback's state. setCacheEnabled matters only before initialize, since the flag is
 * read when the caching session is built.
 */
package app.playback.session;

import app.playback.core.PlaybackSession;
import app.playback.sessions.BasicPlaybackSession;
import app.playback.sessions.CachingPlaybackSession;
import app.playback.sessions.SecondaryPlaybackSession;

import android.content.Context;

public class PlaybackSessionManager {
   protected Context context;
   protected PlaybackSession primarySession;
   protected PlaybackSession fallbackSession;
   protected boolean cacheEnabled = false;

   public PlaybackSessionManager(Context context) {
      this.context = context;
   }

   public void release() {
      if (this.primarySession != null) {
         this.primarySession.release();
      }

   }

   // Tries each session kind in turn and keeps the first one that is ready.
   public void initialize() {
      // Example: caching available but not ready, basic unavailable, secondary available and ready
      // leaves both fields on the secondary session; if none is ready, primarySession stays null
      // on a first call.
      PlaybackSession session = new CachingPlaybackSession(this.context, null, this.cacheEnabled);
      if (session.isAvailable()) {
         this.fallbackSession = session;
         if (session.isReady()) {
            this.primarySession = session;
            return;
         }
      }

      session = new BasicPlaybackSession(this.context, null);
      if (session.isAvailable()) {
         this.fallbackSession = session;
         if (session.isReady()) {
            this.primarySession = session;
            return;
         }
      }

      session = new SecondaryPlaybackSession(this.context, null);
      if (session.isAvailable()) {
         this.fallbackSession = session;
         if (session.isReady()) {
            this.primarySession = session;
         }

      }
   }

   public boolean isConnected() {
      return this.primarySession != null ? this.primarySession.isConnected() : false;
   }

   public boolean isAvailable() {
      // A connected primary answers true outright; otherwise the fallback's own availability
      // decides, and false when no fallback was found.
      if (!this.isConnected()) {
         if (this.fallbackSession == null || !this.fallbackSession.isAvailable()) {
            return false;
         }
      }

      return true;
   }

   public boolean isReady() {
      if (!this.isConnected()) {
         if (this.fallbackSession == null || !this.fallbackSession.isReady()) {
            return false;
         }
      }

      return true;
   }

   public void disconnect() {
      if (!this.isConnected()) {
         return;
      }
      this.primarySession.disconnect();
   }

   public void setCacheEnabled(boolean enabled) {
      this.cacheEnabled = enabled;
   }

   public void applyOption(int target, PlaybackSession.Option option) {
      if (!this.isConnected()) {
         return;
      }
      this.primarySession.applyOption(target, option);
   }
}
