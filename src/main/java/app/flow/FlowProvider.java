/*
 * Exposes one StateFlow, typed raw, that callers can observe for current state.
 */
package app.flow;

import kotlinx.coroutines.flow.StateFlow;

public interface FlowProvider {
    StateFlow getFlow();
}
