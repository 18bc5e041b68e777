/*
 * Action event that carries the dialog spec for the shorts onboarding.
 */
package onboarding

import app.content2.DialogSpec
import navigation2.ActionEvent

data class ShowShortsOnboarding(val spec: DialogSpec) : ActionEvent
