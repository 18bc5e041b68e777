/*
 * Turns intents, URIs or strings into DeepLinkTarget values. parseString's default builds a Uri
 * through DeepLinkParserUtil and hands it to parseUri.
 */
package app.deeplink2;

import android.content.Intent;
import android.net.Uri;

import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.IntentAction;

public interface DeepLinkParser {

    default DeepLinkTarget parseString(String link) {
        return DeepLinkParserUtil.parse(this, link);
    }

    DeepLinkTarget parseIntent(Intent intent);

    IntentAction getIntentAction(String action);

    DeepLinkTarget parseUri(Uri uri);

    public abstract static class DeepLinkParserUtil {

        public static DeepLinkTarget parse(DeepLinkParser parser, String deepLink) {
            // A null link becomes a null Uri, so parseUri receives null rather than failing here.
            return parser.parseUri(deepLink != null ? Uri.parse(deepLink) : null);
        }
    }
}
