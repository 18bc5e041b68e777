package app.di2;

import buttonimage.ButtonLabelImageProvider;
import buttonlabel.ButtonLabelUiMapper;
import content.ContentInfo;
import app.resources2.ResourceProvider;
import session.UserSessionState;

public abstract class ButtonLabelUiMapperProvider implements Ti.d_2 {
    /**
     * Four dependencies, each of a distinct type, are forwarded in declared order, so a misordered
     * call does not compile.
     */
    public static ButtonLabelUiMapper provide(AppModule3 appModule3, ContentInfo contentInfo, ResourceProvider resourceProvider, UserSessionState userSessionState, ButtonLabelImageProvider buttonLabelImageProvider) {
        return (ButtonLabelUiMapper) Ti.c_2.c(appModule3.provideButtonLabelUiMapper(contentInfo, resourceProvider, userSessionState, buttonLabelImageProvider));
    }
}
