/*
 * A Subscription that also carries the phone number it targets.
 */
package app.subscription;

public interface SmsSubscription extends Subscription {
    @Override
    String getId();

    String getNumber();
}
