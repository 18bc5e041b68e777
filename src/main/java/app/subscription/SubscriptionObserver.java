/*
 * Callback handed a ConsentChange; PushSubscription accepts these through addObserver.
 */
package app.subscription;

public interface SubscriptionObserver {
  void onChange(ConsentChange consentChange);
}
