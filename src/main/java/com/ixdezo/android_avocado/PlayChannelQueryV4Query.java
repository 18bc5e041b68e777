/*
 * Describes one GraphQL query that fetches the play asset of a channel by its id and turns the
 * JSON reply into typed objects. A caller builds the query with a non-null id, either directly or
 * through Builder, and Variables holds that id both as a map and as a marshaller that writes it
 * with the ID custom type. To read a reply, parse hands the source to the Apollo parser together
 * with this query. DataMapper then reads the playChannelV4 object, PlayChannelV4Mapper reads its
 * __typename, and FragmentsMapper reads the fragment fields from the same reader. The marshallers
 * walk the same tree in the same order to write a Data back out, and composeRequestBody builds the
 * outgoing request from this query.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;

import fragment.PlayAssetResponseField;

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

public final class PlayChannelQueryV4Query implements Query<PlayChannelQueryV4Query.Data, PlayChannelQueryV4Query.Data, PlayChannelQueryV4Query.Variables> {
  /**
   * Minified once when the class loads and returned unchanged by queryDocument, so every instance
   * sends the same text. The $id variable is declared ID!, which is why both the constructor and
   * Builder.build reject a null id.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("query PlayChannelQueryV4($id: ID!) {\n"
      + "  playChannelV4(id: $id) {\n"
      + "    __typename\n"
      + "    ... PlayAssetResponseField\n"
      + "  }\n"
      + "}\n"
      + "fragment PlayAssetResponseField on Play {\n"
      + "  __typename\n"
      + "  url\n"
      + "  drmRequired\n"
      + "  playingKeepAliveSeconds\n"
      + "  type\n"
      + "  providerName\n"
      + "  providerExternalId\n"
      + "}");

  /**
   * A single anonymous OperationName shared by all instances; its name matches the operation name
   * declared in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlayChannelQueryV4";
    }
  };

  private final PlayChannelQueryV4Query.Variables variables;

  /**
   * Utils.checkNotNull fails here with the message "id == null" before any Variables object is
   * created.
   */
  public PlayChannelQueryV4Query(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new PlayChannelQueryV4Query.Variables(id);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String operationId() {
    // A fixed string, the same for every instance, that does not depend on the id passed in.
    return "3399bb2f1343def76036a6949ff41b35a44c07f6e95d10e9336b837ba5e3c760";
  }

  @Override
  public PlayChannelQueryV4Query.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PlayChannelQueryV4Query.Data> responseFieldMapper() {
    // A new mapper is returned on each call; it holds only its nested mapper and keeps no state
    // between replies.
    return new Data.DataMapper();
  }

  @Override
  public PlayChannelQueryV4Query.Data wrapData(PlayChannelQueryV4Query.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static PlayChannelQueryV4Query.Builder builder() {
    return new Builder();
  }

  /**
   * The id starts null, and build() repeats the constructor's check so that a missing id fails
   * with the same message.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public PlayChannelQueryV4Query.Builder id(String id) {
      this.id = id;
      return this;
    }

    public PlayChannelQueryV4Query build() {
      Utils.checkNotNull(id, "id == null");
      return new PlayChannelQueryV4Query(id);
    }
  }

  /**
   * Holds the single id in two forms: an insertion-ordered map returned by valueMap, and a
   * marshaller that writes the same value. Both are filled from the one constructor argument, so
   * they cannot disagree.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, while the backing map stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written as CustomType.ID rather than as a plain string, so the
          // ScalarTypeAdapters given to composeRequestBody decide how it is serialized.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: playChannelV4 is read as an object whose id argument refers to the $id variable
     * by name. The true flag marks the field optional, so a null value in the reply is allowed.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("playChannelV4", "playChannelV4", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the reply carries no object. The marshaller, equals and hashCode each check
     * for that case before using it.
     */
    final PlayChannelV4 playChannelV4;

    /**
     * toString and hashCode are computed on first use and cached in these fields. This works
     * because playChannelV4 is final and the object it points to has only final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot show whether
     * it has been computed yet.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PlayChannelV4 playChannelV4) {
      this.playChannelV4 = playChannelV4;
    }

    public PlayChannelV4 getPlayChannelV4() {
      return playChannelV4;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object becomes a null marshaller, so the field is written as null instead of
          // failing.
          writer.writeObject(fields[0], playChannelV4 != null ? playChannelV4.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "playChannelV4=" + playChannelV4
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.playChannelV4 == null) ? (that.playChannelV4 == null) : this.playChannelV4.equals(that.playChannelV4));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null playChannelV4 the result is (1 * 1000003) ^ 0 = 1000003; otherwise the child's
      // hash is XORed into 1000003. Two threads racing here compute the same value, so the
      // unsynchronized cache stays consistent.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (playChannelV4 == null) ? 0 : playChannelV4.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every nested read.
       */
      final PlayChannelV4.PlayChannelV4Mapper playChannelV4FieldMapper = new PlayChannelV4.PlayChannelV4Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader passes the nested reader for the playChannelV4 object on to the shared
        // PlayChannelV4Mapper.
        final PlayChannelV4 playChannelV4 = reader.readObject(fields[0], new ResponseReader.ObjectReader<PlayChannelV4>() {
          @Override
          public PlayChannelV4 read(ResponseReader reader) {
            return playChannelV4FieldMapper.map(reader);
          }
        });
        return new Data(playChannelV4);
      }
    }
  }

  /**
   * One channel play object from the reply: its __typename plus the fragment data read from the
   * same JSON object. The constructor requires both to be non-null.
   */
  public static class PlayChannelV4 {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PlayChannelV4(String typename, Fragments fragments) {
      // Rejecting nulls here is what lets equals, hashCode and the marshaller dereference both
      // fields without checks.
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
          // The typename is written first and the fragment fields follow on the same writer, which
          // mirrors the read order in PlayChannelV4Mapper.
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller $fragmentsMarshaller = fragments.marshaller();
          $fragmentsMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PlayChannelV4{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayChannelV4) {
        PlayChannelV4 that = (PlayChannelV4) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines both fields as h = ((1000003 ^ typename.hashCode()) * 1000003) ^
      // fragments.hashCode(), using int arithmetic that wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the PlayAssetResponseField fragment, which is read from the same JSON object as the
     * enclosing PlayChannelV4 rather than from a nested one.
     */
    public static class Fragments {
      final PlayAssetResponseField playAssetResponseField;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PlayAssetResponseField playAssetResponseField) {
        this.playAssetResponseField = Utils.checkNotNull(playAssetResponseField, "playAssetResponseField == null");
      }

      public PlayAssetResponseField getPlayAssetResponseField() {
        return this.playAssetResponseField;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object.
            writer.writeFragment(playAssetResponseField.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playAssetResponseField=" + playAssetResponseField
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.playAssetResponseField.equals(that.playAssetResponseField));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.playAssetResponseField.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        // Type condition: the fragment applies to Play objects
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Play"})}))
        };

        final PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldFieldMapper = new PlayAssetResponseField.PlayAssetResponseFieldMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The value returned here is passed straight to the Fragments constructor, which fails
          // if it is null.
          final PlayAssetResponseField playAssetResponseField = reader.readFragment(fields[0], new ResponseReader.ObjectReader<PlayAssetResponseField>() {
            @Override
            public PlayAssetResponseField read(ResponseReader reader) {
              return playAssetResponseFieldFieldMapper.map(reader);
            }
          });
          return new Fragments(playAssetResponseField);
        }
      }
    }

    public static final class PlayChannelV4Mapper implements ResponseFieldMapper<PlayChannelV4> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public PlayChannelV4 map(ResponseReader reader) {
        // __typename is read first, and FragmentsMapper then reads from the same reader, so both
        // values come from one JSON object.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PlayChannelV4(typename, fragments);
      }
    }
  }

  @Override
  public Response<PlayChannelQueryV4Query.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. This query is passed along so the parser can reach its
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PlayChannelQueryV4Query.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates to the stream overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PlayChannelQueryV4Query.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PlayChannelQueryV4Query.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Shorthand that fixes autoPersistQueries to false and withQueryDocument to true, so the
    // request carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
