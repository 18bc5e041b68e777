/*
 * Callback that receives a work tag string together with a g_2 result.
 */
package work.listener;

import androidx.work.g_2;

public interface WorkResultListener {
    void onResult(String workTag, g_2 result);
}
