/*
 * Coroutine exception handler that, only on Android API levels from O up to but not including P,
 * passes each exception to the thread's uncaught-exception pre-handler. It finds
 * Thread.getUncaughtExceptionPreHandler by reflection once and caches the result in _preHandler.
 * It calls that method statically and, if the method returns an UncaughtExceptionHandler, reports
 * the exception with the current thread. On other API levels it does nothing. Any throwable raised
 * along this path is rethrown unchanged through sneakyThrow.
 */
package app.coroutines.handler;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Coroutine Exception Handler with special case handling for thread uncaught reporting. */
public final class ThreadUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

  /**
   * Holds this as a marker for "not looked up yet"; after the first lookup it holds the Method or
   * null. Being volatile lets other threads see the cached value.
   */
  private volatile Object _preHandler = this;

  public ThreadUncaughtHandler() {
    // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find this
    // element as its exception handler.
    super(CoroutineExceptionHandler.Key);
  }

  private Method getPreHandler() {
    final Object preHandler = _preHandler;
    if (preHandler != this) {
      return (Method) preHandler; // already cached -- use cached value
    }
    Method result = null;
    try {
      final var getUncaughtExceptionPreHandler =
          Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
      final var isPublic = Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers());
      final var isStatic = Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers());
      // Only a public static method is accepted, because it is later invoked with a null target.
      if (isPublic && isStatic) {
        result = getUncaughtExceptionPreHandler;
      }
    } catch (Throwable ignored) {
      // fallthrough with result == null on failure
    }
    // Storing null as well means a failed lookup is never retried.
    _preHandler = result; // cache the result of reflection (even if it is null)
    return result;
  }

  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        var preHandler = getPreHandler();
        // The target is null because the method was checked to be static; with no method found,
        // the result is null and nothing is reported.
        final Object result = preHandler != null ? preHandler.invoke(null) : null;
        final Thread.UncaughtExceptionHandler proposedHandler =
            result instanceof Thread.UncaughtExceptionHandler
                ? (Thread.UncaughtExceptionHandler) result
                : null;
        if (proposedHandler != null) {
          proposedHandler.uncaughtException(Thread.currentThread(), exception);
        }
      }
    } catch (Throwable thrown) {
      // Reflective failures, including checked ones, escape unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, checked ones included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
