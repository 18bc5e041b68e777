package app.user.profile;

import com.ixdezo.android.domain.model.login.RegistrationData;
import com.ixdezo.android.domain.model.login.UserType;

import ej.a_2;
import ej.t;

public interface UserManager extends UserSession {

    t logout();

    t refreshUserData();

    t updateKidsProfile(RegistrationData.Kids kidsData);

    t fetchUserProfile();

    t switchUserType(UserType userType);

    void setLoggedIn(boolean loggedIn);

    boolean isLoggedIn();

    t setKidsMode(boolean kidMode);

    t updateAdultProfile(RegistrationData.Adult adultUser);

    t deleteProfile(String profileId);

    t createAdultProfile(RegistrationData.Adult adultUser);

    t sendCode(String code);

    t loadProfiles();

    a_2 login(String token);

    a_2 updateUserData(RegistrationData userData);

    a_2 selectProfile(int profileId);
}
