/*
 * A Subscription that also carries the email address it is for.
 */
package app.subscription;

public interface EmailSubscription extends Subscription {
    @Override
    String getId();

    String getEmail();
}
