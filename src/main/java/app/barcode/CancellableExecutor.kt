package app.barcode

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class CancellableExecutor(executor: Executor): Executor {
    private val delegate: Executor = executor
    private val cancelled = AtomicBoolean()

    /**
     * Once cancelled, commands are dropped silently, whether they arrive afterwards or are already
     * queued.
     */
    override fun execute(command: Runnable) {
        if (!cancelled.get()) {
            delegate.execute {
                // The flag is checked again because it may change before the delegate runs the command.
                if (cancelled.get()) {
                    return@execute
                } else command.run()
            }
        }
    }

    /** Drops every command that is queued or submitted from now on. */
    fun cancel() {
        cancelled.set(true)
    }
}
