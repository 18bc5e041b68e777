/*
 * Mutable holder for in-app message display state: the current prompt, the id being shown, the
 * last dismissal time and a paused flag. Each setter changes only its own field, and no
 * synchronization is applied.
 */
package inapp;

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt;

public final class InAppMessageState {
  private InAppMessagePrompt currentPrompt;
  private String inAppMessageIdShowing;
  /**
   * Boxed, so it is null until setLastTimeInAppDismissed is called; unboxing it while null throws
   * NullPointerException.
   */
  private Long lastTimeInAppDismissed;
  private boolean paused;


  public final InAppMessagePrompt getCurrentPrompt() {
    return this.currentPrompt;
  }

  public final String getInAppMessageIdShowing() {
    return this.inAppMessageIdShowing;
  }

  public final Long getLastTimeInAppDismissed() {
    return this.lastTimeInAppDismissed;
  }

  public final boolean getPaused() {
    return this.paused;
  }

  public final void setCurrentPrompt(InAppMessagePrompt currentPrompt) {
    this.currentPrompt = currentPrompt;
  }

  public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
    this.inAppMessageIdShowing = inAppMessageIdShowing;
  }

  public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
    this.lastTimeInAppDismissed = lastTimeInAppDismissed;
  }

  public final void setPaused(boolean paused) {
    this.paused = paused;
  }

}
