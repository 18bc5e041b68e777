/*
 * Task that runs one Action: each runOnce call invokes it and returns -1, and any exception from
 * the Action propagates.
 */
package app.scheduler;

import functions.Action;

public final class CallbackTimer extends Task {

    final Action callback;

    public CallbackTimer(String name, boolean isPeekTask, Action callback) {
        super(name, isPeekTask);
        this.callback = callback;
    }

    @Override
    public long runOnce() {
        callback.invoke();
        return -1;
    }
}
