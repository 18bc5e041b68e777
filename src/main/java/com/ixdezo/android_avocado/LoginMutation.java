/*
 * Sends a GraphQL login mutation carrying a login and a password, and turns the reply into a user
 * record. The constructor or Builder stores both strings in Variables. The Apollo runtime reads
 * those through valueMap() and marshaller() when composing the request body from QUERY_DOCUMENT
 * and OPERATION_ID. On reply, parse runs DataMapper, which reads the optional login object and
 * passes it to LoginMapper. LoginMapper reads eleven fields by index from Login.FIELDS into an
 * immutable Login. A null login in the reply leaves Data holding null, and marshaller() writes
 * that null back.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  /**
   * Returned by operationId() and paired with QUERY_DOCUMENT. Changing the document text without replacing
   * this value leaves the two out of step.
   */
  public static final String OPERATION_ID = "750a898bd3412112c3078559ba694d07d2872e81190e8c55baac7aabddf92463";

  /**
   * Declares both variables as String!, and the marshaller writes them with writeString to match.
   * The selection set lists the eleven fields of Login.FIELDS in the same order, so adding a field
   * means editing both.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation LoginMutation($login: String!, $password: String!) {\n"
      + "  login(login: $login, password: $password) {\n"
      + "    __typename\n"
      + "    sessionUuid\n"
      + "    uuid\n"
      + "    email\n"
      + "    avatar\n"
      + "    lastName\n"
      + "    firstName\n"
      + "    nickName\n"
      + "    withOtpAuthorization\n"
      + "    isAdmin\n"
      + "    accountId\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name that follows the mutation keyword in QUERY_DOCUMENT. A single instance
   * is shared by every call to name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoginMutation";
    }
  };

  /**
   * Set once in the constructor, so every request from this instance sends the same two values.
   */
  private final LoginMutation.Variables variables;

  /**
   * login is checked before password, so when both are null the error message names login.
   */
  public LoginMutation(@NotNull String login, @NotNull String password) {
    Utils.checkNotNull(login, "login == null");
    Utils.checkNotNull(password, "password == null");
    variables = new LoginMutation.Variables(login, password);
  }

  /**
   * Returns the constant. The request composer can send it in place of the document text when
   * persisted queries are in use.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LoginMutation.Data wrapData(LoginMutation.Data data) {
    return data;
  }

  @Override
  public LoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LoginMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call. Its only state is a LoginMapper that holds no fields.
    return new LoginMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts with both values unset. Both must be set before build().
   */
  public static LoginMutation.Builder builder() {
    return new LoginMutation.Builder();
  }

  /**
   * Both setters accept any value, null included. Nothing is checked until build(), and repeated
   * calls keep only the last value.
   */
  public static final class Builder {
    private @NotNull String login;

    private @NotNull String password;

    Builder() {
    }

    public LoginMutation.Builder setLogin(@NotNull String login) {
      this.login = login;
      return this;
    }

    public LoginMutation.Builder setPassword(@NotNull String password) {
      this.password = password;
      return this;
    }

    /**
     * Checks login before password, then the constructor checks both again. A builder with no
     * setLogin call fails with the message login == null.
     */
    public LoginMutation build() {
      Utils.checkNotNull(login, "login == null");
      Utils.checkNotNull(password, "password == null");
      return new LoginMutation(login, password);
    }
  }

  /**
   * Here the single field may be null: the true flag in FIELDS marks it optional, and the
   * constructor stores null without a check.
   */
  public static class Data implements Operation.Data {
    /**
     * The two argument entries bind the login and password arguments to the operation variables of
     * the same names. Both marshaller() and DataMapper address this entry as index 0.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("login", "login", new UnmodifiableMapBuilder<String, Object>(2)
        .put("login", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "login")
          .build())
        .put("password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
          .build())
        .build(), true, Collections.emptyList())
    };

    final @Nullable Login login;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(@Nullable Login login) {
      this.login = login;
    }

    public @Nullable Login getLogin() {
      return this.login;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling marshaller() on a null login, so a Data with no login
          // writes a null field rather than throwing.
          writer.writeObject(FIELDS[0], login != null ? login.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "login=" + login
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data that both have a null login are equal. Otherwise Login.equals decides.
        return ((this.login == null) ? (that.login == null) : this.login.equals(that.login));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null login the XOR adds 0, so the hash is 1 * 1000003 = 1000003.
      // The flag keeps any computed result, 0 included, from being recomputed.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (login == null) ? 0 : login.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One LoginMapper, created along with the DataMapper and reused on every map call.
       */
      final Login.LoginMapper loginMapper = new Login.LoginMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader scoped to the login object on to LoginMapper, and the result
        // goes straight into the new Data.
        final Login login = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Login>() {
          @Override
          public Login read(ResponseReader reader) {
            return loginMapper.map(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  /**
   * Immutable user record from the login reply. __typename, sessionUuid and uuid are required and
   * checked in the constructor; the other eight may be null.
   */
  public static class Login {
    /**
     * marshaller() and LoginMapper use indices 0 to 10 directly, so an entry moved here must also
     * be moved in both. sessionUuid and uuid use the ID custom scalar. The true flag marks the
     * eight remaining fields as optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("sessionUuid", "sessionUuid", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
      ResponseField.forString("nickName", "nickName", null, true, Collections.emptyList()),
      ResponseField.forBoolean("withOtpAuthorization", "withOtpAuthorization", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isAdmin", "isAdmin", null, true, Collections.emptyList()),
      ResponseField.forString("accountId", "accountId", null, true, Collections.emptyList())
    };

    final @NotNull String typename;

    final @NotNull String sessionUuid;

    final @NotNull String uuid;

    final @Nullable String email;

    final @Nullable String avatar;

    final @Nullable String lastName;

    final @Nullable String firstName;

    final @Nullable String nickName;

    final @Nullable Boolean withOtpAuthorization;

    final @Nullable Boolean isAdmin;

    final @Nullable String accountId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null for any of the three required values fails here, with a message naming the field. The
     * eight optional values are stored as given, null included.
     */
    public Login(@NotNull String typename, @NotNull String sessionUuid, @NotNull String uuid,
        @Nullable String email, @Nullable String avatar, @Nullable String lastName,
        @Nullable String firstName, @Nullable String nickName,
        @Nullable Boolean withOtpAuthorization, @Nullable Boolean isAdmin,
        @Nullable String accountId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.sessionUuid = Utils.checkNotNull(sessionUuid, "sessionUuid == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.email = email;
      this.avatar = avatar;
      this.lastName = lastName;
      this.firstName = firstName;
      this.nickName = nickName;
      this.withOtpAuthorization = withOtpAuthorization;
      this.isAdmin = isAdmin;
      this.accountId = accountId;
    }

    public @NotNull String getSessionUuid() {
      return this.sessionUuid;
    }

    public @NotNull String getUuid() {
      return this.uuid;
    }

    public @Nullable String getEmail() {
      return this.email;
    }

    public @Nullable String getAvatar() {
      return this.avatar;
    }

    public @Nullable String getLastName() {
      return this.lastName;
    }

    public @Nullable String getFirstName() {
      return this.firstName;
    }

    public @Nullable String getNickName() {
      return this.nickName;
    }

    public @Nullable Boolean getWithOtpAuthorization() {
      return this.withOtpAuthorization;
    }

    public @Nullable String getAccountId() {
      return this.accountId;
    }

    /**
     * Writes the eleven values in FIELDS order. sessionUuid and uuid go through writeCustom so the
     * ID adapter serialises them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], sessionUuid);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], uuid);
          writer.writeString(FIELDS[3], email);
          writer.writeString(FIELDS[4], avatar);
          writer.writeString(FIELDS[5], lastName);
          writer.writeString(FIELDS[6], firstName);
          writer.writeString(FIELDS[7], nickName);
          writer.writeBoolean(FIELDS[8], withOtpAuthorization);
          writer.writeBoolean(FIELDS[9], isAdmin);
          writer.writeString(FIELDS[10], accountId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Prints all eleven values, nulls included, and caches the string after the first call.
        cachedToString = "Login{"
          + "__typename=" + typename + ", "
          + "sessionUuid=" + sessionUuid + ", "
          + "uuid=" + uuid + ", "
          + "email=" + email + ", "
          + "avatar=" + avatar + ", "
          + "lastName=" + lastName + ", "
          + "firstName=" + firstName + ", "
          + "nickName=" + nickName + ", "
          + "withOtpAuthorization=" + withOtpAuthorization + ", "
          + "isAdmin=" + isAdmin + ", "
          + "accountId=" + accountId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Login) {
        Login that = (Login) o;
        // Required fields are compared with equals directly. Each optional field counts two nulls
        // as equal and a null against a value as unequal.
        return this.typename.equals(that.typename)
         && this.sessionUuid.equals(that.sessionUuid)
         && this.uuid.equals(that.uuid)
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.nickName == null) ? (that.nickName == null) : this.nickName.equals(that.nickName))
         && ((this.withOtpAuthorization == null) ? (that.withOtpAuthorization == null) : this.withOtpAuthorization.equals(that.withOtpAuthorization))
         && ((this.isAdmin == null) ? (that.isAdmin == null) : this.isAdmin.equals(that.isAdmin))
         && ((this.accountId == null) ? (that.accountId == null) : this.accountId.equals(that.accountId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the eleven fields in FIELDS order, multiplying by 1000003 before each XOR. A null
      // field adds 0, so a null isAdmin gives the same result as one whose hash is 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= sessionUuid.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (nickName == null) ? 0 : nickName.hashCode();
        h *= 1000003;
        h ^= (withOtpAuthorization == null) ? 0 : withOtpAuthorization.hashCode();
        h *= 1000003;
        h ^= (isAdmin == null) ? 0 : isAdmin.hashCode();
        h *= 1000003;
        h ^= (accountId == null) ? 0 : accountId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no fields, so one instance can serve every parse.
     */
    public static final class LoginMapper implements ResponseFieldMapper<Login> {
      @Override
      public Login map(ResponseReader reader) {
        // Reads FIELDS in index order and passes the values by position, so the constructor's
        // parameter order must match these locals.
        final String $__typename = reader.readString(FIELDS[0]);
        // The casts on this line and on uuid assume the adapter for CustomType.ID yields a String.
        // Any other type would throw ClassCastException here.
        final String sessionUuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String email = reader.readString(FIELDS[3]);
        final String avatar = reader.readString(FIELDS[4]);
        final String lastName = reader.readString(FIELDS[5]);
        final String firstName = reader.readString(FIELDS[6]);
        final String nickName = reader.readString(FIELDS[7]);
        final Boolean withOtpAuthorization = reader.readBoolean(FIELDS[8]);
        final Boolean isAdmin = reader.readBoolean(FIELDS[9]);
        final String accountId = reader.readString(FIELDS[10]);
        return new Login($__typename, sessionUuid, uuid, email, avatar, lastName, firstName, nickName, withOtpAuthorization, isAdmin, accountId);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String login;

    private final @NotNull String password;

    /**
     * Insertion order puts login before password in the map from valueMap(), which is a read-only view
     * and not a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The password is held both in its field and in valueMap, so the map returned by valueMap() exposes
     * it to every caller.
     */
    Variables(@NotNull String login, @NotNull String password) {
      this.login = login;
      this.password = password;
      valueMap.put("login", login);
      valueMap.put("password", password);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes login before password, matching the order declared in QUERY_DOCUMENT. Both are
          // written as plain strings, as their String! declarations require.
          writer.writeString("login", login);
          writer.writeString("password", password);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Hands this operation to the Apollo response parser, which builds the data part through
   * responseFieldMapper(). The other parse overloads all end up here.
   */
  @Override
  public Response<LoginMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an in-memory Buffer so they can be read as a BufferedSource.
   */
  @Override
  public Response<LoginMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
   */
  @Override
  public Response<LoginMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LoginMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The full form. The two shorter overloads fix autoPersistQueries to false and withQueryDocument
   * to true, so the bodies they build carry the mutation text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
