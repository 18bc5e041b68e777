/*
 * Builds the ButtonLabelUiMapper in AppModule3 from ContentInfo, a ResourceProvider,
 * UserSessionState and a ButtonLabelImageProvider.
 */
package app.di2;

import buttonimage.ButtonLabelImageProvider;
import buttonlabel.ButtonLabelUiMapper;
import content.ContentInfo;
import app.resources2.ResourceProvider;
import session.UserSessionState;

public abstract class ButtonLabelUiMapperProvider implements dagger.internal.Factory {
    public static ButtonLabelUiMapper provide(AppModule3 appModule3, ContentInfo contentInfo, ResourceProvider resourceProvider, UserSessionState userSessionState, ButtonLabelImageProvider buttonLabelImageProvider) {
        // Inputs pass through in declaration order and the mapper is null-checked; a null module
        // reference fails earlier, at the method call.
        return (ButtonLabelUiMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideButtonLabelUiMapper(contentInfo, resourceProvider, userSessionState, buttonLabelImageProvider));
    }
}
