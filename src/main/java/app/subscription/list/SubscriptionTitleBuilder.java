/*
 * Chaining contract for a title, its colour value and a text id, implemented by
 * SubscriptionTitleModel.
 */
package app.subscription.list;

public interface SubscriptionTitleBuilder {
    SubscriptionTitleBuilder setTitle(String title);

    SubscriptionTitleBuilder setTitleColor(int titleColor);

    SubscriptionTitleBuilder id(CharSequence id);
}
