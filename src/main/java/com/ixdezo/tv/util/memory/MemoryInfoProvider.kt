/*
 * Declares a class with no members, so it holds no state and has no behaviour.
 */
package com.ixdezo.tv.util.memory

class MemoryInfoProvider
