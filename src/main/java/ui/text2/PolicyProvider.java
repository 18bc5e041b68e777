package ui.text2;

import androidx.compose.runtime.State;

/**
 * Supplies a policy in the form of a Compose State.
 */
public interface PolicyProvider {
    State getPolicy();
}
