/*
 * Contract for showing or dismissing in-app messages; the display methods are Kotlin suspend
 * functions whose Continuation receives a Boolean result.
 */
package taldezo;

import com.onesignal.inAppMessages.internal.InAppMessage;

import kotlin.coroutines.Continuation;

public interface InAppMessageManager {
    Object displayMessage(InAppMessage inAppMessage, Continuation<? super Boolean> continuation);

    Object displayPreviewMessage(String previewId, Continuation<? super Boolean> continuation);

    void dismissCurrentInAppMessage();
}
