/*
 * Holds one static instance obtained from kotlinx.coroutines at class load and returns it on every
 * call.
 */
package ui.text2;

import kotlinx.coroutines.J;
import kotlinx.coroutines.a0_2;

public abstract class TextScopes {
    private static final J scope = a0_2.c();

    public static final J getScope() {
        return scope;
    }
}
