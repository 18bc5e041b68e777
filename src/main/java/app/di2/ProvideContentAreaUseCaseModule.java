/*
 * Produces a SuggestedOrdersUseCase from UseCaseModule, using a SuggestionChecker, ContentInfo and
 * user session state.
 */
package app.di2;

import app.subscription.order.SuggestionChecker;
import session.UserSessionState;
import com.ixdezo.android_avocado.feature.contentarea.usecase.SuggestedOrdersUseCase;
import content.ContentInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for SuggestedOrdersUseCase class.
 */
public abstract class ProvideContentAreaUseCaseModule implements Factory {

	/**
	 * Forwards the three to provideProductOrder in declared order. A null use case is rejected
	 * with NullPointerException.
	 */
	public static SuggestedOrdersUseCase provideContentAreaUseCase(
			UseCaseModule useCaseModule, SuggestionChecker suggestionChecker, ContentInfo contentInfo, UserSessionState sessionState
	) {
        return Preconditions.checkNotNull(useCaseModule.provideProductOrder(suggestionChecker, contentInfo, sessionState));
	}
}
