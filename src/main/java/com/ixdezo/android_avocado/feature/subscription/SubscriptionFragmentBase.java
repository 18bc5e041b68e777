/*
 * Abstract class with no members; subclasses inherit only Object's behavior.
 */
package com.ixdezo.android_avocado.feature.subscription;

public abstract class SubscriptionFragmentBase {
}
