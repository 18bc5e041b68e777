/*
 * Holds one shared composable slot for the close icon, built once at class load from
 * CloseIconComposable.INSTANCE; the getter returns that same object on every call.
 */
package app.feedback.ui;

import functions.ComposableSlot;

import lambda.ComposableLambdaFactory;

public final class FeedbackAppBarComposables {
    public static final FeedbackAppBarComposables INSTANCE = new FeedbackAppBarComposables();
    private static ComposableSlot closeIconContent;

    public final ComposableSlot getCloseIconContent() {
        return closeIconContent;
    }

    static {
        closeIconContent = ComposableLambdaFactory.create(1435679802, false, CloseIconComposable.INSTANCE);
    }
}
