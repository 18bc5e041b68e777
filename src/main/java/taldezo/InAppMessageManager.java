package taldezo;

import com.onesignal.inAppMessages.internal.a_2;

import coroutines.ResultCallback;

/**
 * Display calls report their Boolean result through the continuation.
 */
public interface InAppMessageManager {
    Object displayMessage(a_2 inAppMessage, ResultCallback<? super Boolean> continuation);

    Object displayPreviewMessage(String previewId, ResultCallback<? super Boolean> continuation);

    void dismissCurrentInAppMessage();
}
