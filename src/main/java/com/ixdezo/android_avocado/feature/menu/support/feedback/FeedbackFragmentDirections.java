/*
 * Holds no navigation actions; the class body is empty.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback;

public class FeedbackFragmentDirections {
}
