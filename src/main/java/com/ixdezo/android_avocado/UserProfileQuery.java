/*
 * Defines a GraphQL query for the Apollo runtime that takes no variables, requests the userProfile
 * object and maps the JSON reply into immutable value objects. A caller gets an instance from
 * builder().build(), sends the bytes from composeRequestBody, and turns the reply into a Response
 * with one of the parse overloads. Parsing runs top-down: Data.DataMapper reads userProfile,
 * UserProfileMapper reads its __typename, then hands the same reader to FragmentsMapper, which
 * fills UserProfileData. Marshalling walks the same tree in the same order to write the objects
 * back out.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.internal.Utils;
import fragment.UserProfileData;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Arrays;
import java.util.Collections;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import java.io.IOException;

public final class UserProfileQuery implements Query<UserProfileQuery.Data, UserProfileQuery.Data, Operation.Variables> {
  /**
   * Minified once, when the class loads. Field names here must stay in step with the FIELDS arrays
   * below, which read the reply by these names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserProfile {\n"
      + "  userProfile {\n"
      + "    __typename\n"
      + "    ...UserProfileData\n"
      + "  }\n"
      + "}\n"
      + "fragment UserProfileData on UserProfile {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  sessionId\n"
      + "  email\n"
      + "  nickName\n"
      + "  firstName\n"
      + "  lastName\n"
      + "  avatar\n"
      + "  hasPassword\n"
      + "  isAdmin\n"
      + "  gender\n"
      + "  birthDate\n"
      + "  accountId\n"
      + "}"
  );

  /**
   * One name shared by every instance; it matches the name after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserProfile";
    }
  };

  /**
   * The query declares no arguments, so every instance shares the empty variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Constant identifier that the request composer can send for this operation.
    return "05863b034005bff3c73188efce6b90d5e6c01fc648540e53d1b999bf24252713";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Query data and wrapped data are the same type here, so the parsed value passes through
    // unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new mapper, and each mapper builds its own nested mappers.
    return new Data.DataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * Package-private, so outside code reaches it only through builder(); with no variables,
     * build() has nothing to set.
     */
    Builder() {
    }

    public UserProfileQuery build() {
      return new UserProfileQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the required userProfile object; the mapper and the marshaller both use it as
     * FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("userProfile", "userProfile", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @SuppressWarnings("WeakerAccess")
    final UserProfile userProfile;

    /**
     * Cached toString text built on the first call. Volatile lets other threads see the finished
     * string, and transient keeps it out of any serialized form.
     */
    private transient volatile String stringValue;

    private transient volatile int hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark the cache as empty.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(UserProfile userProfile) {
      // Rejecting null here lets equals and hashCode dereference userProfile without checks.
      this.userProfile = Utils.checkNotNull(userProfile, "userProfile == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same field the mapper reads and leaves the object's contents to
          // UserProfile's marshaller.
          writer.writeObject(FIELDS[0], userProfile.marshaller());
        }
      };
    }

    public UserProfile getUserProfile() {
      return userProfile;
    }

    @Override
    public String toString() {
      // Two threads may both build the string; the results are equal, so the race only repeats
      // work.
      if (stringValue == null) {
        stringValue = "Data{"
          + "userProfile=" + userProfile
          + "}";
      }
      return stringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.userProfile.equals(that.userProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = (1 * 1000003) ^ userProfile.hashCode(); if userProfile hashed to 0, the
      // result would be 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= userProfile.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @SuppressWarnings("WeakerAccess")
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final UserProfile.UserProfileMapper userProfileMapper = new UserProfile.UserProfileMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned inside the userProfile object, and the
        // callback's result becomes the field value.
        final UserProfile userProfile = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UserProfile>() {
          @Override
          public UserProfile read(ResponseReader reader) {
            return userProfileMapper.map(reader);
          }
        });
        return new Data(userProfile);
      }
    }
  }

  public static class UserProfile {
    /**
     * FIELDS[0] describes the required __typename string that the mapper and marshaller both use.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @SuppressWarnings("WeakerAccess")
    final String typename;

    /**
     * The fragment's fields sit in the same JSON object as __typename, not under a key of their
     * own.
     */
    private final Fragments fragments;

    private transient volatile String stringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public UserProfile(String typename, Fragments fragments) {
      // Both checks make equals and hashCode safe to dereference these fields.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes into the same writer, so its fields land in the same object as
          // __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        stringValue = "UserProfile{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfile) {
        UserProfile that = (UserProfile) o;
        // Equal only when both the type name and the fragment data match.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Int overflow wraps. The result is ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
        // fragments.hashCode(), so swapping the two field hashes usually changes it.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @SuppressWarnings("WeakerAccess")
      final UserProfileData userProfileData;

      private transient volatile String stringValue;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(UserProfileData userProfileData) {
        this.userProfileData = Utils.checkNotNull(userProfileData, "userProfileData == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields inline, with no field name of their own.
            writer.writeFragment(userProfileData.marshaller());
          }
        };
      }

      public UserProfileData getUserProfileData() {
        return this.userProfileData;
    }

      @Override
      public String toString() {
        if (stringValue == null) {
          stringValue = "Fragments{"
            + "userProfileData=" + userProfileData
            + "}";
        }
        return stringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality is delegated entirely to the fragment's own equals.
          return this.userProfileData.equals(that.userProfileData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userProfileData.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @SuppressWarnings("WeakerAccess")
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition limits this fragment to objects of GraphQL type UserProfile.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"UserProfile"})}))
        };

        /**
         * Built once per FragmentsMapper and reused for each object it maps.
         */
        final UserProfileData.Mapper userProfileDataMapper = new UserProfileData.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Unlike readObject, readFragment reads from the current object rather than a nested
          // one.
          final UserProfileData userProfileData = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserProfileData>() {
            @Override
            public UserProfileData read(ResponseReader reader) {
              return userProfileDataMapper.map(reader);
            }
          });
          return new Fragments(userProfileData);
        }
    }
  }

    public static final class UserProfileMapper implements ResponseFieldMapper<UserProfile> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UserProfile map(ResponseReader reader) {
        // Both reads use the same reader, because the fragment's fields share this object with
        // __typename.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UserProfile(typename, fragments);
      }
    }
  }

  @Override
  public Response<UserProfileQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parses the JSON and runs responseFieldMapper over the data section to build the
    // Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserProfileQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and reuses the stream overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserProfileQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses only the default scalar adapters; pass adapters explicitly if a custom scalar needs
    // one.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserProfileQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form, with persisted queries off and the query text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
