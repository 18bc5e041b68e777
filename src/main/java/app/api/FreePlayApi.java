/*
 * Declares one call that asks whether free play is available.
 */
package app.api;

import ej.t;

public interface FreePlayApi {
    t requestFreePlayAvailability();
}
