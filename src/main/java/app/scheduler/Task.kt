/*
 * Base for a named unit of work that belongs to at most one task queue and carries a mutable
 * scheduled time, starting at -1.
 */
package app.scheduler

abstract class Task constructor(val name  : String,
                                private val daemon: Boolean    = true) {
    abstract                fun runOnce()       : Long
    val isDaemon            get()               = daemon

    var     queue           : TaskQueue?        = null
        private set
    var     scheduledTime   : Long              = -1

    /**
     * Attaching the same queue again does nothing and attaching a different one throws; the setter
     * is private, so only this method assigns the queue.
     */
    fun attachQueue(queue: TaskQueue) {
        if (this.queue === queue)               return
        if (this.queue != null)
            throw IllegalStateException("task is in multiple queues")
        this.queue          = queue
    }

    override fun toString()                     = name
}
