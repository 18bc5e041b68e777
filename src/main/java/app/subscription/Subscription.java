/*
 * Base contract for the email, SMS and push subscriptions, which all expose an id.
 */
package app.subscription;

public interface Subscription {
    String getId();
}
