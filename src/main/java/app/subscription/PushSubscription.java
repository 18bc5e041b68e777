/*
 * A Subscription for push delivery, with an opt-in state that callers toggle through optIn and
 * optOut, plus a token and observers that can be added and removed.
 */
package app.subscription;

public interface PushSubscription extends Subscription {
  // region: Subscription
  @Override
  public abstract String getId();
  // endregion
  
  // region: methods
  public abstract void addObserver(SubscriptionObserver subscriptionObserver);
  public abstract void optIn();
  public abstract void optOut();
  public abstract void removeObserver(SubscriptionObserver subscriptionObserver);
  public abstract boolean getOptedIn();
  // endregion
  
  // region: properties
  public abstract String getToken();
  // endregion
}
