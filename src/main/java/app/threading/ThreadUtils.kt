/*
 * Creates a thread that runs block, sets only the options given, and starts it unless start is
 * false.
 */
package app.threading

object ThreadUtils {

    fun startThread(
        start: Boolean = true,
        daemon: Boolean = false,
        loader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit,
    ): Thread {
        val thread = object : Thread() {
            override fun run() {
                block.invoke()
            }
        }
        if (daemon) thread.isDaemon = true
        // Priority is set only when positive, so the default -1 keeps the thread's inherited
        // priority.
        if (priority > 0) thread.priority = priority
        if (name != null) thread.name = name
        if (loader != null) thread.contextClassLoader = loader
        if (start) {
            thread.start()
        }
        return thread
    }
}
