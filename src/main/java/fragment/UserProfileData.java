/*
 * Carries one user profile as thirteen read-only values and converts it to and from Apollo's
 * response format. The $responseFields table gives each field a fixed index. The Mapper reads
 * through that table in index order to build an instance, and marshaller writes through it in the
 * same order, so reading and writing match only while both use the same indices. Gender travels as
 * its raw string and becomes the Gender enum on reading. Equality and hashing cover all thirteen
 * values, so two profiles with the same data compare equal.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;
import com.ixdezo.android_avocado.type.Gender;
import java.util.Collections;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment UserProfileData on UserProfile that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class UserProfileData implements GraphqlFragment {
  /**
   * The index of each entry is the contract that map and marshal both rely on: inserting a field
   * in the middle shifts every later index in both places. The fourth argument marks a field
   * optional, and only __typename and uuid are declared required. gender is declared as an enum
   * but is read and written as a plain string.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sessionId", "sessionId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nickName", "nickName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPassword", "hasPassword", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAdmin", "isAdmin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("birthDate", "birthDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accountId", "accountId", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The only field the constructor refuses as null, so a response without __typename cannot become
   * an instance.
   */
  final String __typename;
  final String uuid;
  final String sessionId;
  final String email;
  final String nickName;
  final String firstName;
  final String lastName;
  final String avatar;
  /**
   * Boxed Booleans, so an absent or null value stays null instead of turning into false.
   */
  final Boolean hasPassword;
  final Boolean isAdmin;
  final Gender gender;
  final String birthDate;
  final String accountId;

  /**
   * Only __typename is checked; every other argument, uuid included, is stored as given, null or
   * not.
   */
  public UserProfileData(String __typename, String uuid, String sessionId, String email, String nickName, String firstName, String lastName, String avatar, Boolean hasPassword, Boolean isAdmin, Gender gender, String birthDate, String accountId) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.uuid = uuid;
    this.sessionId = sessionId;
    this.email = email;
    this.nickName = nickName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.avatar = avatar;
    this.hasPassword = hasPassword;
    this.isAdmin = isAdmin;
    this.gender = gender;
    this.birthDate = birthDate;
    this.accountId = accountId;
  }

  /**
   * Each call returns a new marshaller that captures this instance's fields and writes them
   * through $responseFields in index order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast holds because entry 1 was built with forCustomType; the CustomType.ID adapter
        // decides how uuid is written.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
        writer.writeString($responseFields[2], sessionId);
        writer.writeString($responseFields[3], email);
        writer.writeString($responseFields[4], nickName);
        writer.writeString($responseFields[5], firstName);
        writer.writeString($responseFields[6], lastName);
        writer.writeString($responseFields[7], avatar);
        writer.writeBoolean($responseFields[8], hasPassword);
        writer.writeBoolean($responseFields[9], isAdmin);
        // The enum goes out as its raw value, and a null gender writes null instead of calling
        // getRawValue on it.
        writer.writeString($responseFields[10], gender != null ? gender.getRawValue() : null);
        writer.writeString($responseFields[11], birthDate);
        writer.writeString($responseFields[12], accountId);
      }
    };
  }

  /**
   * Prints gender through the enum's own toString, not through its raw value as marshal writes it.
   */
  @Override
  public String toString() {
    return "UserProfileData{"
      + "__typename=" + __typename
      + ", uuid=" + uuid
      + ", sessionId=" + sessionId
      + ", email=" + email
      + ", nickName=" + nickName
      + ", firstName=" + firstName
      + ", lastName=" + lastName
      + ", avatar=" + avatar
      + ", hasPassword=" + hasPassword
      + ", isAdmin=" + isAdmin
      + ", gender=" + gender
      + ", birthDate=" + birthDate
      + ", accountId=" + accountId
      + "}";
  }

  /**
   * Objects.equals treats two nulls as equal, so profiles that lack the same optional fields still
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserProfileData)) {
      return false;
    }
    UserProfileData that = (UserProfileData) o;
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.uuid, that.uuid)
        && Objects.equals(this.sessionId, that.sessionId)
        && Objects.equals(this.email, that.email)
        && Objects.equals(this.nickName, that.nickName)
        && Objects.equals(this.firstName, that.firstName)
        && Objects.equals(this.lastName, that.lastName)
        && Objects.equals(this.avatar, that.avatar)
        && Objects.equals(this.hasPassword, that.hasPassword)
        && Objects.equals(this.isAdmin, that.isAdmin)
        && Objects.equals(this.gender, that.gender)
        && Objects.equals(this.birthDate, that.birthDate)
        && Objects.equals(this.accountId, that.accountId);
  }

  /**
   * Hashes the same thirteen fields that equals compares, which keeps equal profiles on equal hash
   * codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(__typename, uuid, sessionId, email, nickName, firstName, lastName, avatar, hasPassword, isAdmin, gender, birthDate, accountId);
  }

  /**
   * Holds no state, so one instance can map any number of responses.
   */
  public static final class Mapper implements ResponseFieldMapper<UserProfileData> {

    @Override
    public UserProfileData map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The ID custom-type adapter turns the raw value into the String that uuid holds.
      final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String sessionId = reader.readString($responseFields[2]);
      final String email = reader.readString($responseFields[3]);
      final String nickName = reader.readString($responseFields[4]);
      final String firstName = reader.readString($responseFields[5]);
      final String lastName = reader.readString($responseFields[6]);
      final String avatar = reader.readString($responseFields[7]);
      final Boolean hasPassword = reader.readBoolean($responseFields[8]);
      final Boolean isAdmin = reader.readBoolean($responseFields[9]);
      final String genderStr = reader.readString($responseFields[10]);
      // A null or missing gender stays null and never reaches fromRawValue.
      final Gender gender = genderStr != null ? Gender.fromRawValue(genderStr) : null;
      final String birthDate = reader.readString($responseFields[11]);
      final String accountId = reader.readString($responseFields[12]);
      // A null __typename from the reader makes this constructor call throw instead of returning a
      // profile.
      return new UserProfileData(__typename, uuid, sessionId, email, nickName, firstName, lastName, avatar, hasPassword, isAdmin, gender, birthDate, accountId);
    }
  }
}
