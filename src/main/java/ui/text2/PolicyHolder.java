/*
 * A singleton PolicyProvider that passes every getPolicy call to a private static delegate. The
 * delegate starts as a DefaultPolicyProvider.
 */
package ui.text2;

import androidx.compose.runtime.State;

public final class PolicyHolder implements PolicyProvider {
    public static final PolicyHolder instance = new PolicyHolder();
    private static PolicyProvider delegate = new DefaultPolicyProvider();
    public static final int defaultFlags = 8;

    private PolicyHolder() {
    }

    @Override
    public State getPolicy() {
        return delegate.getPolicy();
    }
}
