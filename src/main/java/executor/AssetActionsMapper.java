/*
 * Watches a RemoteTask and, when it reports cancellation while a callback is still held, schedules
 * a NotifyTask for this mapper on the executor. The pending callback and its lock are exposed to
 * other code through the static getters.
 */
package executor;

import java.util.concurrent.Executor;

final class AssetActionsMapper implements Listener {
    private final Executor executor;
    private final Object lock = new Object();
    /**
     * Null means no callback is waiting, and onStateChanged then returns without scheduling
     * anything.
     */
    private Callback pending;

    public AssetActionsMapper(Executor executor, Callback pending) {
        this.executor = executor;
        this.pending = pending;
    }

    static Callback getPending(AssetActionsMapper mapper) {
        return mapper.pending;
    }

    static Object getLock(AssetActionsMapper mapper) {
        return mapper.lock;
    }

    @Override
    public final void onStateChanged(RemoteTask remoteTask) {
        if (remoteTask.isCanceled()) {
            // Only hand off to the executor while a callback is still registered.
            synchronized (this.lock) {
                if (this.pending == null) {
                    return;
                }
            }
            this.executor.execute(new NotifyTask(this));
        }
    }
}
