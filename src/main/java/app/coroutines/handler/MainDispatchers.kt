/*
 * Builds Handler-backed main dispatchers and prefers an asynchronous Handler on the main looper.
 * The shared main dispatcher is created once, when the file's state is first loaded.
 */
package app.coroutines.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@JvmField
internal val mainDispatcher: MainDispatcher? = runCatching {
    HandlerDispatcher(createMainHandler(Looper.getMainLooper(), true))
}.getOrNull()

internal fun createDispatcher(handler: Handler, name: String? = null): MainDispatcher =
    HandlerDispatcher(handler, name)

internal fun createMainHandler(looper: Looper, async: Boolean): Handler {
    return when {
        async -> {
            // From API 28, Handler.createAsync exists and is called reflectively as a static
            // method, hence the null receiver.
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                method(null, looper) as Handler
            } else {
                // Before API 28 the async Handler constructor is only reachable by reflection.
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                } catch (havingNoAsyncConstructor: NoSuchMethodException) {
                    // Without that constructor, it falls back to an ordinary synchronous Handler.
                    return Handler(looper)
                }
                constructor.newInstance(looper, null, true)
            }
        }
        else -> Handler(looper)
    }


}


@Volatile
private var choreographer: Choreographer? = null
