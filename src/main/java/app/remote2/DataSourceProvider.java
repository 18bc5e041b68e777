/*
 * Supplies three RxJava Schedulers, named primary, secondary and tertiary, for callers.
 */
package app.remote2;

import io.reactivex.Scheduler;

public interface DataSourceProvider {
    Scheduler getPrimary();

    Scheduler getSecondary();

    Scheduler getTertiary();
}
