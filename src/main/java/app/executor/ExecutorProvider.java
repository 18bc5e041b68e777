/*
 * Exposes a shared ExecutorFactory through getProvider, starting from a default factory that
 * builds fixed-size thread pools with an unbounded task queue. The provider field is volatile, so
 * each thread reading it sees the most recently written reference.
 */
package app.executor;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorProvider {

  private static final ExecutorFactory defaultProvider = new DefaultExecutorFactory();
  private static volatile ExecutorFactory provider = defaultProvider;

  public static ExecutorFactory getProvider() {
    return provider;
  }

  private static class DefaultExecutorFactory implements ExecutorFactory {
    @Override
    public ExecutorService newExecutor(
        ThreadFactory threadFactory, ThreadPriority threadPriority) {
      return createExecutor(1, threadFactory, threadPriority);
    }

    public ExecutorService createExecutor(
        int threads, ThreadFactory threadFactory, ThreadPriority priority) {
      // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in the
      // queue rather than being rejected. Through newExecutor this means one worker running tasks
      // in submission order.
      ThreadPoolExecutor executor =
          new ThreadPoolExecutor(
              threads, // Core pool size
              threads, // Max pool size
              60L, // Keep alive time
              TimeUnit.SECONDS,
              new LinkedBlockingQueue<>(), // Work queue
              threadFactory // Thread factory
              );
      // Allow cores to die out
      executor.allowCoreThreadTimeOut(true);

      // Wrap the executor so callers cannot reconfigure it.
      return Executors.unconfigurableExecutorService(executor);
    }
  }
}
