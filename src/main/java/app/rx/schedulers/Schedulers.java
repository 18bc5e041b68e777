/*
 * Keeps one process-wide scheduler of each kind, built when the class loads by passing
 * holder-backed callables to the SchedulerHooks init functions. Each public accessor passes the
 * stored scheduler through a SchedulerHooks call on every invocation, so a hook can replace the
 * result per call. fromExecutor instead builds a new scheduler each time.
 */
package app.rx.schedulers;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.a_2;
import io.reactivex.internal.schedulers.d_2;
import io.reactivex.internal.schedulers.e_2;
import io.reactivex.internal.schedulers.i_2;
import io.reactivex.internal.schedulers.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import plugins.SchedulerHooks;

import rx.Scheduler;

public abstract class Schedulers {
    static final Scheduler computationScheduler;
    static final Scheduler ioScheduler;
    static final Scheduler newThreadScheduler;
    static final Scheduler singleScheduler;
    static final Scheduler trampolineScheduler;

    /**
     * Returns the holder's instance, so the scheduler is built when call runs, not when this
     * callable is created.
     */
    static final class ComputationCallable implements Callable<Scheduler> {
        public Scheduler call() {
            return ComputationHolder.instance;
        }
    }

    static final class NewThreadCallable implements Callable<Scheduler> {
        public Scheduler call() {
            return NewThreadHolder.instance;
        }
    }

    static final class IoCallable implements Callable<Scheduler> {
        public Scheduler call() {
            return IoHolder.instance;
        }
    }

    static final class SingleCallable implements Callable<Scheduler> {
        public Scheduler call() {
            return SingleHolder.instance;
        }
    }

    /**
     * The JVM initializes this class on the first access to instance, once and thread-safely,
     * which makes the scheduler a lazy singleton.
     */
    abstract static class ComputationHolder {
        static final Scheduler instance = new i_2();
    }

    abstract static class NewThreadHolder {
        static final Scheduler instance = new e_2();
    }

    abstract static class IoHolder {
        static final Scheduler instance = new d_2();
    }

    abstract static class SingleHolder {
        static final Scheduler instance = new a_2();
    }

    public static Scheduler computation() {
        return SchedulerHooks.onComputationScheduler(computationScheduler);
    }

    public static Scheduler io() {
        return SchedulerHooks.onIoScheduler(ioScheduler);
    }

    public static Scheduler single() {
        return SchedulerHooks.onSingleScheduler(singleScheduler);
    }

    public static Scheduler fromExecutor(Executor executor) {
        // The result is neither cached nor passed through a hook; each call yields a new scheduler
        // over the given executor.
        return new ExecutorScheduler(executor, false);
    }

    static {
        computationScheduler = SchedulerHooks.initComputationScheduler(new ComputationCallable());
        singleScheduler = SchedulerHooks.initSingleScheduler(new SingleCallable());
        ioScheduler = SchedulerHooks.initIoScheduler(new IoCallable());
        // This one is taken directly from j_2, without an init hook.
        trampolineScheduler = j_2.f();
        newThreadScheduler = SchedulerHooks.initNewThreadScheduler(new NewThreadCallable());
    }
}
