package app.user.profile;

import com.ixdezo.android.domain.model.login.RegistrationData;
import com.ixdezo.android.domain.model.login.UserType;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserManager extends UserSession {

    Single logout();

    Single refreshUserData();

    Single updateKidsProfile(RegistrationData.Kids kidsData);

    Single fetchUserProfile();

    Single switchUserType(UserType userType);

    void setLoggedIn(boolean loggedIn);

    boolean isLoggedIn();

    Single setKidsMode(boolean kidMode);

    Single updateAdultProfile(RegistrationData.Adult adultUser);

    Single deleteProfile(String profileId);

    Single createAdultProfile(RegistrationData.Adult adultUser);

    Single sendCode(String code);

    Single loadProfiles();

    Completable login(String token);

    Completable updateUserData(RegistrationData userData);

    Completable selectProfile(int profileId);
}
