/*
 * Three constant states for a progress button: idle, in progress, disabled.
 */
package com.ixdezo.android_avocado.helpers;

public enum ProgressButtonState {
    IDLE, IN_PROGRESS, DISABLED}
