/*
 * Main-looper handler that holds its a_2 only weakly, so messages that arrive after it is
 * collected do nothing. Message code -1 triggers invalidateSelf. Any other code is passed as the
 * argument to onAnimationCompleted on each listener iterated from h.
 */
package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;

class d_2 extends Handler {
    private final WeakReference a;

    d_2(a_2 drawable) {
        // The main looper is fixed here, so invalidation and listener calls run on the UI thread
        // whatever thread sends the messages.
        super(Looper.getMainLooper());
        this.a = new WeakReference<>(drawable);
    }

    @Override 
    public void handleMessage(Message msg) {
        a_2 drawable = (a_2) this.a.get();
        if (drawable != null) {
            if (msg.what == -1) {
                drawable.invalidateSelf();
                return;
            }
            Iterator it = drawable.h.iterator();
            while (it.hasNext()) {
                ((AnimationListener) it.next()).onAnimationCompleted(msg.what);
            }
        }
    }
}
