package com.ixdezo.android_avocado.feature.connect_device.barcodescanner

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps an executor and drops commands once the shutdown flag is set.
 */
class ScopedExecutor constructor(executor: Executor) : Executor {

    private val delegate: Executor = executor
    private val shutdown = AtomicBoolean()

    override fun execute(command: Runnable) {
        if (shutdown.get()) {
            return
        }

        // The flag is checked again when the command runs, so a command queued before shutdown is
        // still dropped.
        delegate.execute {
            if (!shutdown.get()) {
                command.run()
            }
        }
    }

    /** Drops every command that is queued or submitted from now on. */
    fun shutdown() {
        shutdown.set(true)
    }
}
