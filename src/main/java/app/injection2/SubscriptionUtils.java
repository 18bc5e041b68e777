/*
 * Empty abstract class: it declares no members and cannot be instantiated.
 */
package app.injection2;

public abstract class SubscriptionUtils {
}
