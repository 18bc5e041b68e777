/*
 * A single getter that returns a t instance; implementations choose which one.
 */
package app.provider;

import ej.t;

public interface SchedulerProvider {
    t getScheduler();
}
