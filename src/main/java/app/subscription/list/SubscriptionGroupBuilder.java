/*
 * Chaining contract for a title-and-id model, implemented by SubscriptionGroupDescriptionModel.
 */
package app.subscription.list;

public interface SubscriptionGroupBuilder {
    SubscriptionGroupBuilder setTitle(String title);

    SubscriptionGroupBuilder id(CharSequence id);
}
