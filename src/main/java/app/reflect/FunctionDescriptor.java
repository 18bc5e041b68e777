/*
 * Callable element that reports the Kotlin function modifiers operator, infix, inline, external
 * and suspend.
 */
package app.reflect;

import lazyholder.d_2;

public interface FunctionDescriptor extends CallableElement, d_2 {
    boolean isOperator();

    boolean isInfix();

    boolean isInline();

    boolean isExternal();

    boolean isSuspend();
}
