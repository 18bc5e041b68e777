/*
 * Defines a GraphQL query with no variables that fetches the subscribers list, expands each item
 * through the UserProfileData fragment, and maps the JSON reply into immutable value objects.
 * Apollo calls responseFieldMapper to get a Data.Mapper, which reads the array and hands each
 * element to Subscriber.Mapper. Subscriber.Mapper reads __typename and then delegates to
 * Fragments.Mapper, which reads that same object as a UserProfileData. Marshalling follows the
 * same path in reverse, writing __typename and then the fragment's fields into one object per
 * item. Each parse and composeRequestBody overload forwards to a single library call, filling in
 * the default scalar adapters and request flags.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import fragment.UserProfileData;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import java.io.IOException;

public final class ChildUserProfilesQuery implements Query<ChildUserProfilesQuery.Data, ChildUserProfilesQuery.Data, Operation.Variables> {

  /**
   * Minified once at class load; queryDocument returns this same string, and it is the text the
   * request body carries when the query document is included.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ChildUserProfiles {\n  subscribers {\n    __typename\n    ...UserProfileData\n  }\n}\nfragment UserProfileData on UserProfile {\n  __typename\n  uuid\n  sessionId\n  email\n  nickName\n  firstName\n  lastName\n  avatar\n  hasPassword\n  isAdmin\n  gender\n  birthDate\n  accountId\n}");

  /**
   * Shared name object; name() hands out this single instance instead of creating one per call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChildUserProfiles";
    }
  };

  /**
   * The query declares no variables, so every instance holds the library's shared empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Fixed identifier for this operation, returned unchanged; with no variables, nothing about
    // the instance affects it.
    return "dbffdb8c8b3bfcd5661e116dd1b57ad2731a4e7c9d6c47056baf3e1a395b4610";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper on each call; it holds only nested mapper instances and keeps no parsed state
    // between responses.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type of this query, so the value passes through
    // unchanged.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private: outside code gets a builder through builder(), and with no variables
     * build() has nothing to configure.
     */
    Builder() {
    }

    public ChildUserProfilesQuery build() {
      return new ChildUserProfilesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * This single descriptor is shared by the mapper and the marshaller, so reading and writing
     * use the same key; the false flag marks subscribers as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("subscribers", "subscribers", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Subscriber> subscribers;

    /**
     * Lazily filled cache for toString and hashCode. Transient keeps these fields out of Java
     * serialization, and volatile makes a value written by one thread visible to others; if two
     * threads race, both compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Subscriber> subscribers) {
      // Rejects a null list with the given message; an empty list is accepted.
      this.subscribers = Utils.checkNotNull(subscribers, "subscribers == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each subscriber is written as a nested object by its own marshaller, in list order.
          writer.writeList($responseFields[0], subscribers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List handed to the writer is the subscribers list passed just above, so
              // the cast back holds.
              for (Subscriber $item : (List<Subscriber>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Subscribers list
     */
    public List<Subscriber> getSubscribers() {
      return this.subscribers;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when the lists hold equal Subscribers in the same order.
        return this.subscribers.equals(that.subscribers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached, so changes made inside the list after the first call are
      // not reflected. Example: an empty list has hashCode 1, so h = 1 * 1000003 = 1000003, then
      // 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= subscribers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, like the cached hash.
      if ($toString == null) {
        $toString = "Data{"
          + "subscribers=" + subscribers
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created with this mapper and reused for every list element.
       */
      final Subscriber.Mapper subscriberFieldMapper = new Subscriber.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the JSON array and calls this reader once per element; each element is
        // read as an object and turned into a Subscriber by the shared mapper.
        final List<Subscriber> subscribers = reader.readList($responseFields[0], new ResponseReader.ListReader<Subscriber>() {
          @Override
          public Subscriber read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Subscriber>() {
              @Override
              public Subscriber read(ResponseReader reader) {
                return subscriberFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null list, so a missing subscribers value fails here instead
        // of surfacing later.
        return new Data(subscribers);
      }
    }
  }

  public static class Subscriber {
    /**
     * Index 0 is the __typename descriptor used by both Subscriber.Mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Holds the fragment view of this same JSON object, not a separately nested field.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Subscriber(String typename, Fragments fragments) {
      // Both parts are required, so a response item with no __typename or no fragment data cannot
      // be built.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns marshaller instance
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The fragment writes its fields into the object already being written, next to
          // __typename, instead of nesting them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subscriber) {
        Subscriber that = (Subscriber) o;
        // Two subscribers are equal only when both the type name and the fragment data match.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field gets the same multiply-then-XOR step, so the first field's hash is multiplied
        // by 1000003 again before the second is mixed in; swapping the two values therefore
        // usually changes the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subscriber{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static class Fragments {
      final UserProfileData userProfileData;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserProfileData userProfileData) {
        this.userProfileData = Utils.checkNotNull(userProfileData, "userProfileData == null");
      }

      /**
       * Returns marshaller instance
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userProfileData.marshaller());
          }
        };
      }

      public UserProfileData getUserProfileData() {
        return userProfileData;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userProfileData.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userProfileData=" + userProfileData
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition names UserProfile, so the reader applies this fragment only to
         * objects whose __typename is UserProfile.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {
              "UserProfile"
            })
          }))
        };

        final UserProfileData.Mapper userProfileDataFieldMapper = new UserProfileData.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment returns null, for example when the type condition does not match, the
          // Fragments constructor below rejects it.
          final UserProfileData userProfileData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserProfileData>() {
            @Override
            public UserProfileData read(ResponseReader reader) {
              return userProfileDataFieldMapper.map(reader);
            }
          });
          return new Fragments(userProfileData);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Subscriber> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Subscriber map(ResponseReader reader) {
        // __typename is read first, and then the fragment is read through the same reader at the
        // same object level.
        final String $typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Subscriber($typename,fragments);
      }
    }
  }

  @Override
  public Response<ChildUserProfilesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the library parser runs this query's response mapper over
    // the data part of the reply.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChildUserProfilesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the source-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChildUserProfilesQuery.Data> parse(BufferedSource source) throws IOException {
    // With no adapters given, the library's default scalar adapters are used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChildUserProfilesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The full form lets callers choose whether to send an automatic persisted query and whether
    // to include the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisting, and the query text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
