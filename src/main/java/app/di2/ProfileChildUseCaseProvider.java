/*
 * Supplies a ProfileNicknameStream built by UseCaseModule from the UserManager, the
 * StyleProfileController and a ChildProfileUseCase, forwarded in that order; the
 * ChildProfileUseCase is consumed here, and a null stream from the module throws
 * NullPointerException.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileUseCase;
import app.profile.ProfileNicknameStream;
import app.profile2.StyleProfileController;
import app.user.profile.UserManager;

public abstract class ProfileChildUseCaseProvider implements dagger.internal.Factory {
    public static ProfileNicknameStream provide(UseCaseModule useCaseModule, UserManager userManager, StyleProfileController styleProfileController, ChildProfileUseCase childProfileUseCase) {
        return (ProfileNicknameStream) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideProfileNicknameStream(userManager, styleProfileController, childProfileUseCase));
    }
}
