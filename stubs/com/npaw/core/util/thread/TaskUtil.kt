// Stands in for the NPAW plugin SDK's thread helper (com.npaw, served only from its maker's
// repository; no file of the tree holds it), written from ExoPlayerAdapter: runs a read on a
// looper's thread (the player's) and waits for its result.
package com.npaw.core.util.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

object TaskUtil {
    fun <T> runSyncIn(looper: Looper?, block: () -> T): T? {
        if (looper == null) return null
        if (looper.thread == Thread.currentThread()) return block()
        val task = FutureTask(block)
        Handler(looper).post(task)
        return runCatching { task.get(1, TimeUnit.SECONDS) }.getOrNull()
    }
}
