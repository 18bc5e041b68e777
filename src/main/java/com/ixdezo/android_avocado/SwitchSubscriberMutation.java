/*
 * Defines a GraphQL mutation that sends a user id and a password to the switchSubscriber field and
 * reads back a profile through the UserProfileData fragment. A caller creates the operation with
 * the constructor or the Builder, and both reject null arguments. Variables then exposes the two
 * values twice: as an ordered map, and as a marshaller that writes userId as the custom ID scalar
 * and password as a string. On the way back, parse hands the response to the library parser, which
 * calls responseFieldMapper; DataMapper, SwitchSubscriberMapper and FragmentsMapper then read the
 * nested levels in that order. Each data class caches its toString and hashCode after first use,
 * which holds up only because every data field is final.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.ixdezo.android_avocado.type.CustomType;

import fragment.UserProfileData;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SwitchSubscriberMutation implements Mutation<SwitchSubscriberMutation.Data, SwitchSubscriberMutation.Data, SwitchSubscriberMutation.Variables> {
  /**
   * Minified once when the class loads. The fragment definition travels in the same document
   * because the selection only spreads ...UserProfileData, and queryDocument returns this exact
   * string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SwitchSubscriberMutation($userId: ID!, $password: String!) {\n"
      + "  switchSubscriber(userId: $userId, password: $password) {\n"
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
      + "}");

  /**
   * Shared instance returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SwitchSubscriberMutation";
    }
  };

  private final SwitchSubscriberMutation.Variables variables;

  /**
   * Both arguments are non-null GraphQL types (ID! and String!), so a null fails here with the
   * given message before any Variables object exists.
   */
  public SwitchSubscriberMutation(String userId, String password) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(password, "password == null");
    variables = new SwitchSubscriberMutation.Variables(userId, password);
  }

  @Override
  public String operationId() {
    // Constant identifier that does not depend on the variables, so every instance reports the
    // same value.
    return "2d25345966b006d280d8d8e218262f3dfbd007d49135f10366fb4e1f15bccfb7";
  }

  @Override
  public ResponseFieldMapper<SwitchSubscriberMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; that mapper starts the chain that builds Data from the
    // response reader.
    return new SwitchSubscriberMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SwitchSubscriberMutation.Variables variables() {
    return variables;
  }

  @Override
  public SwitchSubscriberMutation.Data wrapData(SwitchSubscriberMutation.Data data) {
    // Both the data and the wrapped type parameters are Data, so the value is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the two variables; fields stay null until set, and build applies the
   * same null checks as the constructor, so a missing value fails at build time.
   */
  public static final class Builder {
    private String userId;

    private String password;

    Builder() {
    }

    public SwitchSubscriberMutation.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public SwitchSubscriberMutation.Builder password(String password) {
      this.password = password;
      return this;
    }

    public SwitchSubscriberMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(password, "password == null");
      return new SwitchSubscriberMutation(userId, password);
    }
  }

  /**
   * Holds the arguments in two forms: valueMap keeps them in insertion order (userId, then
   * password) for map-based readers, and marshaller writes them into the request. The map is
   * transient, so it is not part of serialized state.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    private final String password;

    Variables(String userId, String password) {
      this.userId = userId;
      this.password = password;
      this.valueMap.put("userId", userId);
      this.valueMap.put("password", password);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // userId goes through the custom ID scalar, so the ScalarTypeAdapters passed to the
          // composer decide how it is encoded; password is written as a plain string.
          writer.writeCustom("userId", CustomType.ID, userId);
          writer.writeString("password", password);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Response root; the constructor rejects null, so switchSubscriber is always present.
   */
  public static class Data implements Operation.Data {
    /**
     * The single response field, with its two arguments bound to the userId and password
     * variables. The false flag marks the field as non-optional, which matches the null check in
     * the constructor.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("switchSubscriber", "switchSubscriber", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
        .put("password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
        .build())
      .build(), false, Collections.emptyList())
    };

    final SwitchSubscriber switchSubscriber;

    /**
     * Lazily filled caches for toString and hashCode. volatile makes a written value visible to
     * other threads, and if two threads race, each computes the same result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Data(SwitchSubscriber switchSubscriber) {
      this.switchSubscriber = Utils.checkNotNull(switchSubscriber, "switchSubscriber == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same field description that DataMapper reads with,
          // so marshalling reproduces the shape that was parsed.
          writer.writeObject(RESPONSE_FIELDS[0], switchSubscriber.marshaller());
        }
      };
    }

    public SwitchSubscriber getSwitchSubscriber() {
      return this.switchSubscriber;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "switchSubscriber=" + switchSubscriber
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
        return this.switchSubscriber.equals(that.switchSubscriber);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag guards the cache because 0 can be a real hash. The mix starts at 1,
      // multiplies by 1000003 and XORs in the field hash; for a field hash of 5 that gives 1000003
      // ^ 5 = 1000006.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= switchSubscriber.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final SwitchSubscriber.SwitchSubscriberMapper switchSubscriberFieldMapper = new SwitchSubscriber.SwitchSubscriberMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions the reader on the switchSubscriber object and calls back into
        // SwitchSubscriberMapper for its fields; if the result is null, the Data constructor
        // throws.
        final SwitchSubscriber switchSubscriber = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SwitchSubscriber>() {
          @Override
          public SwitchSubscriber read(ResponseReader reader) {
            return switchSubscriberFieldMapper.map(reader);
          }
        });
        return new Data(switchSubscriber);
      }
    }
  }

  /**
   * The switchSubscriber object: its __typename plus a Fragments holder that carries every profile
   * field.
   */
  public static class SwitchSubscriber {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public SwitchSubscriber(String typename, Fragments fragments) {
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
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // After __typename, the fragment writes its own fields into this same object rather than
          // into a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SwitchSubscriber{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SwitchSubscriber) {
        SwitchSubscriber that = (SwitchSubscriber) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class SwitchSubscriberMapper implements ResponseFieldMapper<SwitchSubscriber> {
      final SwitchSubscriber.Fragments.FragmentsMapper fragmentsFieldMapper = new SwitchSubscriber.Fragments.FragmentsMapper();

      @Override
      public SwitchSubscriber map(ResponseReader reader) {
        // __typename is read first, then FragmentsMapper reads from the same reader, because the
        // fragment's fields sit at the same level as __typename.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final SwitchSubscriber.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SwitchSubscriber(typename, fragments);
      }
    }

    public static class Fragments {
      final UserProfileData userProfileData;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public Fragments(UserProfileData userProfileData) {
        this.userProfileData = Utils.checkNotNull(userProfileData, "userProfileData == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userProfileData.marshaller());
          }
        };
      }

      public UserProfileData getUserProfileData() {
        return this.userProfileData;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "userProfileData=" + userProfileData
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userProfileData.equals(that.userProfileData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= userProfileData.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment applies only when __typename is UserProfile. The type condition lets the
         * reader decide whether to invoke the fragment mapper, and a null result makes the
         * Fragments constructor throw.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"UserProfile"})}))
        };

        final UserProfileData.Mapper userProfileDataFieldMapper = new UserProfileData.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final UserProfileData userProfileData = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserProfileData>() {
            @Override
            public UserProfileData read(ResponseReader reader) {
              return userProfileDataFieldMapper.map(reader);
            }
          });
          return new Fragments(userProfileData);
        }
      }
    }
  }

  @Override
  public Response<SwitchSubscriberMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here: ByteString input is first copied into an okio Buffer, and
    // calls without an adapter set fall back to ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SwitchSubscriberMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SwitchSubscriberMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SwitchSubscriberMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so
    // they always send the full query text.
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
