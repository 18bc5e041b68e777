/*
 * Builds the GraphQL request for playback data of one channel, given a single id, and decodes the
 * reply into typed objects. Callers pass the id to the constructor or to Builder. The id is kept
 * in Variables, which the Apollo runtime sends with QUERY_DOCUMENT when composeRequestBody runs.
 * Parsing goes from SimpleOperationResponseParser through Data.DataMapper and PlayChannelV2.Mapper
 * down to Fragments.FragmentsMapper and the PlayAssetResponseField mapper. The marshallers write
 * fields in the order the mappers read them, so decoded objects can be serialized again.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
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

/** Returns an url with its type to play for an specific channel */
public final class PlayChannelQuery implements Query<PlayChannelQuery.Data, PlayChannelQuery.Data, PlayChannelQuery.Variables> {
  /**
   * Minified once and shared by every instance. The variable name $id must match the key written
   * by Variables. The fragment body travels with the query because playChannelV2 spreads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query PlayChannelQuery($id: ID!) {\n"
      + "  playChannelV2(id: $id) {\n"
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
      + "}"
  );

  /**
   * Shared constant returned by name() from every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlayChannelQuery";
    }
  };

  private final Variables variables;

  /**
   * Fails fast on a null id, before any Variables object exists.
   */
  public PlayChannelQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    // Constant string returned unchanged for every instance, whatever the id.
    return "4d071325241be065c09b29b3e93045f62319c4d61640b0a658710b56e1c78319";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed type and the exposed type are the same, so data passes through untouched.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a new mapper; its only state is nested mappers.
    return new Data.DataMapper();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fluent alternative to the constructor. build() fails if setAssetId was never called or was
   * given null.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder setAssetId(String id) {
      this.id = id;
      return this;
    }

    /**
     * Gives a missing id the same failure message the constructor uses.
     */
    public PlayChannelQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new PlayChannelQuery(id);
    }
  }

  /**
   * Keeps the id both as a field for the marshaller and in a map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Ordered map left out of Java serialization, holding the single id entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variable set cannot be changed from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writing through CustomType.ID lets any adapter registered for the ID scalar turn the
          // string into its wire form.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /** Root query/mutation/subscription */
  public static class Data implements Operation.Data {
    /**
     * The only root field takes one argument, a reference to the $id variable rather than a
     * literal value. The capacity of 1 matches that single entry. The true flag makes the field
     * optional, so playChannelV2 may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("playChannelV2", "playChannelV2", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id").build()).build(), true, Collections.emptyList())
    };

    final PlayChannelV2 playChannelV2;

    /**
     * These three fields are lazily filled caches. Volatile makes them visible across threads. A
     * race only recomputes the same value, because playChannelV2 is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PlayChannelV2 playChannelV2) {
      this.playChannelV2 = playChannelV2;
    }

    public PlayChannelV2 getPlayChannelV2() {
      return playChannelV2;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null, and its marshaller is never asked for.
          writer.writeObject(FIELDS[0], playChannelV2 != null ? playChannelV2.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two null children count as equal; otherwise equality is delegated to the child.
        return ((this.playChannelV2 == null) ? (that.playChannelV2 == null) : this.playChannelV2.equals(that.playChannelV2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. With a null child the value is 1 * 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (playChannelV2 == null) ? 0 : playChannelV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "playChannelV2=" + playChannelV2
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final PlayChannelV2.Mapper playChannelV2FieldMapper = new PlayChannelV2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback reads the nested object with the child mapper held by this DataMapper.
        final PlayChannelV2 playChannelV2 = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PlayChannelV2>() {
          @Override
          public PlayChannelV2 read(ResponseReader reader) {
            return playChannelV2FieldMapper.map(reader);
          }
        });
        return new Data(playChannelV2);
      }
    }
  }

  /**
   * Wraps the root field's value: its __typename and the flattened fields of the
   * PlayAssetResponseField fragment.
   */
  public static class PlayChannelV2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PlayChannelV2(String typename, Fragments fragments) {
      // Neither part may be null, so an incomplete response object fails here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields follow __typename in the same writer, which keeps them flat as in the
          // response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayChannelV2) {
        PlayChannelV2 that = (PlayChannelV2) o;
        // Both fields are non-null by construction, so they can be compared without null checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Order-sensitive mix: 1000003 XOR the typename hash, multiplied by 1000003, then XORed with
      // the fragments hash.
      if (!$hashCodeMemoized) {
        int h = 1;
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
        $toString = "PlayChannelV2{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<PlayChannelV2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public PlayChannelV2 map(ResponseReader reader) {
        // The fragment is read from the same reader after __typename because its fields live on
        // this same object.
        String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new PlayChannelV2(typename, fragments);
      }
    }

    /**
     * Holds the one required fragment spread into PlayChannelV2.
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
        return playAssetResponseField;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(playAssetResponseField.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.playAssetResponseField.equals(that.playAssetResponseField);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= playAssetResponseField.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition limits the fragment to objects whose __typename is Play.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"Play"})))
        };

        final PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldMapper = new PlayAssetResponseField.PlayAssetResponseFieldMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result from the reader is rejected by the Fragments constructor's null check.
          PlayAssetResponseField playAssetResponseField = reader.readFragment(FIELDS[0],
              new ResponseReader.ObjectReader<PlayAssetResponseField>() {
            @Override
            public PlayAssetResponseField read(ResponseReader reader) {
              return playAssetResponseFieldMapper.map(reader);
            }
          });
          return new Fragments(playAssetResponseField);
        }
      }
    }
  }

  @Override
  public Response<PlayChannelQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here, where the parser applies responseFieldMapper() to the
    // body and returns a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PlayChannelQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and hands it to the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PlayChannelQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PlayChannelQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Persisted-query mode is off and the query document is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same choice as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
