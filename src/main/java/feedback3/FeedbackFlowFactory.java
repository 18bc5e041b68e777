/*
 * Single-method factory that builds a c_2 value from a FeedbackItem.
 */
package feedback3;

import com.ixdezo.android.domain.model.menu.support.FeedbackItem;

import kotlinx.coroutines.flow.c_2;

public interface FeedbackFlowFactory {
    c_2 createFeedbackFlow(FeedbackItem feedbackItem);
}
