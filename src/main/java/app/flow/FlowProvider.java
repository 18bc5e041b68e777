package app.flow;

import kotlinx.coroutines.flow.v_2;

/**
 * Source of the single flow object returned by getFlow.
 */
public interface FlowProvider {
    v_2 getFlow();
}
