/*
 * One method that starts enqueueing work for a Context, given a reloadContent flag.
 */
package app.work;

import android.content.Context;

public interface WorkEnqueuer {

    void beginEnqueueingWork(Context context, boolean reloadContent);
}
