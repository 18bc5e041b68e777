/*
 * Contract that exposes a single DialogSpec through getComponent.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding;

import app.content2.DialogSpec;

public interface ShortsOnboardingComponentProvider {
    DialogSpec getComponent();
}
