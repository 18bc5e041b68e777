/*
 * Processes a DeepLinkTarget from a DeepLinkSource into a NavigationCommand in continuation style,
 * returning either the result or a suspension marker as Object.
 */
package app.deeplink2;

import deeplink2.DeepLinkSource;

import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.NavigationCommand;

import kotlin.coroutines.Continuation;

public interface DeepLinkProcessor {

    Class getTargetClass();

    Object process(DeepLinkTarget target, DeepLinkSource source, Continuation<? super NavigationCommand> continuation);
}
