/*
 * Empty class that exists only to carry the @ComponentTreeDeps annotation.
 */
package com.ixdezo.android_avocado;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class App_ComponentTreeDeps {}
