/*
 * Task that asks drawable.g.q for a delay and reacts to the result. A non-negative delay stores
 * the next render time in c. It reschedules this task on a when the drawable is visible, b is set
 * and l is clear. When listeners exist and b() equals g.i()-1, it also sends message c() timed for
 * that render. A negative delay clears c and b. In both cases a visible drawable gets a -1 message
 * unless one is already pending.
 */
package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

class g_2 extends h_2 {
    g_2(a_2 drawable) {
        super(drawable);
    }

    @Override
    public void a() {
        long nextFrameRenderTime;
        a_2 drawable = this.a;
        long delay = drawable.g.q(drawable.f);
        if (delay >= 0) {
            nextFrameRenderTime = SystemClock.uptimeMillis() + delay;
            drawable.c = nextFrameRenderTime;
            if (drawable.isVisible() && drawable.b && !drawable.l) {
                // The task is removed from a before schedule, so only one pending copy waits.
                drawable.a.remove(this);
                drawable.p = drawable.a.schedule(this, delay, TimeUnit.MILLISECONDS);
            }
            if (!drawable.h.isEmpty() && drawable.b() == drawable.g.i() - 1) {
                drawable.m.sendEmptyMessageAtTime(drawable.c(), drawable.c);
            }
        } else {
            // Long.MIN_VALUE marks that no next render time exists; clearing b also blocks the
            // rescheduling branch on later runs.
            drawable.c = Long.MIN_VALUE;
            drawable.b = false;
        }
        if (drawable.isVisible() && !drawable.m.hasMessages(-1)) {
            // Time 0 is already past, so the message is due at once. The hasMessages check keeps
            // repeated runs from queuing duplicates.
            drawable.m.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
