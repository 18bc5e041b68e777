/*
 * Groups Disposables so they can all be disposed once, while single members can be removed
 * earlier. A volatile flag allows early exits without locking, and every change to the lazily
 * created list happens under the instance monitor. After dispose, the list is dropped and any
 * later add disposes its argument at once.
 */
package app.rx;

import disposable.Disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import errors.ErrorReporter;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Created on the first add and set back to null by dispose; guarded by this.
     */
    List<Disposable> disposables;

    /**
     * Volatile so the unsynchronized checks see a dispose made on another thread; once true it is
     * never reset.
     */
    volatile boolean disposed;

    @Override
    public boolean remove(Disposable d) {
        NullChecks.requireNonNull(d, "Disposable item is null");
        boolean removed;
        synchronized (this) {
            // A removal only counts while the container is not disposed; the removed item is then
            // disposed outside the lock.
            removed = !disposed && disposables != null && disposables.remove(d);
        }
        if (removed) {
            d.dispose();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean add(Disposable d) {
        NullChecks.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                // Checked again under the lock, since dispose may run between the two reads.
                if (!disposed) {
                    List<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList<Disposable>();
                        disposables = ds;
                    }
                    ds.add(d);
                    return true;
                }
            }
        }

        // Reached only once the container is disposed, so a late arrival is not left undisposed.
        d.dispose();
        return false;
    }

    @Override
    public boolean contains(Disposable d) {
        NullChecks.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> ds = disposables;
            // A match is left in place. After disposal this always returns false.
            return ds != null && ds.contains(d);
        }
    }

    /**
     * Disposes every member even when some throw: each failure is reported, then a single failure
     * is rethrown through ExceptionHelper.wrapOrThrow, and several are thrown together as a
     * CompositeException.
     */
    void disposeAll(List<Disposable> disposables) {
        if (disposables != null) {
            List<Throwable> errors = null;
            for (Disposable d : disposables) {
                try {
                    d.dispose();
                } catch (Throwable ex) {
                    ErrorReporter.report(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the list detached in one locked step, so only the first caller
            // receives the list, and members are disposed after the lock is released.
            disposed = true;
            ds = disposables;
            disposables = null;
        }

        disposeAll(ds);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
