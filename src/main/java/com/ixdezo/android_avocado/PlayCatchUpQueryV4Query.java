/*
 * Builds the GraphQL request that asks the server for playback data of one asset from a given
 * start value, and decodes the reply into typed objects. Callers pass an id and a start value to
 * the constructor or to Builder. These become Variables, which the Apollo runtime sends together
 * with QUERY_DOCUMENT through composeRequestBody. A reply flows through
 * SimpleOperationResponseParser into Data.DataMapper, then PlayCatchUpV4.Mapper, then
 * Fragments.FragmentsMapper, and finally the PlayAssetResponseField fragment mapper. Each
 * marshaller writes the same fields in the same order as its mapper reads them, so a decoded Data
 * can be written back out.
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

/** Returns an url with its type to play for an specific asset at a specific moment */
public final class PlayCatchUpQueryV4Query implements Query<PlayCatchUpQueryV4Query.Data, PlayCatchUpQueryV4Query.Data, PlayCatchUpQueryV4Query.Variables> {
  /**
   * Minified once at class load and shared by every instance. The variable names $id and $start
   * must match the keys that Variables puts in its map and marshals. The fragment definition is
   * sent along with the query because the operation spreads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query PlayCatchUpQueryV4($id: ID!, $start: Float!) {\n"
      + "  playCatchUpV4(id: $id, start: $start) {\n"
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
   * One shared instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlayCatchUpQueryV4";
    }
  };

  private final Variables variables;

  /**
   * A null id is rejected up front. A double cannot be null, so start needs no check.
   */
  public PlayCatchUpQueryV4Query(String id, double start) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id, start);
  }

  @Override
  public String operationId() {
    // Fixed string handed to the runtime as it is; it does not depend on the variables, so every
    // instance returns the same value.
    return "cbf9920f89027f47615a8b7541be6c312d8fa70631cde647e05d129f1578e4e4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the parsed type and the exposed type, so nothing is wrapped.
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
    // Builds a new mapper on each call; it holds only nested mappers and no parse state.
    return new Data.DataMapper();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fluent alternative to the constructor. If setStartTime is never called, start keeps Java's
   * default of 0.0 and is sent as that value instead of failing.
   */
  public static final class Builder {
    private String id;

    private double start;

    Builder() {
    }

    public Builder setAssetId(String id) {
      this.id = id;
      return this;
    }

    public Builder setStartTime(double start) {
      this.start = start;
      return this;
    }

    /**
     * The id check is repeated here, so a missing setAssetId call fails at build time with the
     * same message the constructor uses.
     */
    public PlayCatchUpQueryV4Query build() {
      Utils.checkNotNull(id, "id == null");
      return new PlayCatchUpQueryV4Query(id, start);
    }
  }

  /**
   * Holds both variables twice: as plain fields for the marshaller and as an ordered map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final double start;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists id before start. Being transient,
     * the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, double start) {
      this.id = id;
      this.start = start;
      this.valueMap.put("id", id);
      this.valueMap.put("start", start);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id is written through the custom ID scalar, so any adapter registered for that type in
          // ScalarTypeAdapters applies. start is written as a plain double to match the Float!
          // variable.
          writer.writeCustom("id", CustomType.ID, id);
          writer.writeDouble("start", start);
        }
      };
    }
  }

  /** Root query/mutation/subscription */
  public static class Data implements Operation.Data {
    /**
     * Describes the only root field. Its two arguments are references to the $id and $start
     * variables rather than literal values. The true flag marks the field as optional, which is
     * why playCatchUpV4 may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("playCatchUpV4", "playCatchUpV4", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id").build())
        .put("start", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "start").build()).build(), true, Collections.emptyList())
    };

    final PlayCatchUpV4 playCatchUpV4;

    /**
     * These three fields are lazy caches. Because they are volatile, a value written by one thread
     * is visible to others. If two threads race, each computes the same result because
     * playCatchUpV4 is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PlayCatchUpV4 playCatchUpV4) {
      this.playCatchUpV4 = playCatchUpV4;
    }

    public PlayCatchUpV4 getPlayCatchUpV4() {
      return playCatchUpV4;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], playCatchUpV4 != null ? playCatchUpV4.marshaller() : null);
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
        // Equal when both children are null, or when the children are equal to each other.
        return ((this.playCatchUpV4 == null) ? (that.playCatchUpV4 == null) : this.playCatchUpV4.equals(that.playCatchUpV4));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first use and then cached. With a null child: h = 1 * 1000003 = 1000003, and
      // XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (playCatchUpV4 == null) ? 0 : playCatchUpV4.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "playCatchUpV4=" + playCatchUpV4
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final PlayCatchUpV4.Mapper playCatchUpV4FieldMapper = new PlayCatchUpV4.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader passes the nested object to this callback, which reuses the child mapper held
        // by this DataMapper.
        final PlayCatchUpV4 playCatchUpV4 = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PlayCatchUpV4>() {
          @Override
          public PlayCatchUpV4 read(ResponseReader reader) {
            return playCatchUpV4FieldMapper.map(reader);
          }
        });
        return new Data(playCatchUpV4);
      }
    }
  }

  /**
   * Typed value of the root field: the __typename string plus the fields of the spread fragment,
   * which sit at the same level in the response.
   */
  public static class PlayCatchUpV4 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PlayCatchUpV4(String typename, Fragments fragments) {
      // Both parts are required, so a response missing either one fails here instead of producing
      // a partial object.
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
          // The fragment's fields go into the same writer right after __typename, which flattens
          // them into this object just as they appear in the response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayCatchUpV4) {
        PlayCatchUpV4 that = (PlayCatchUpV4) o;
        // No null checks are needed because the constructor guarantees that both fields are
        // non-null.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes both parts in order. h = 1000003 XOR the typename hash, then that result is
      // multiplied by 1000003 and XORed with the fragments hash. Swapping values between the two
      // fields therefore changes the result.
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
        $toString = "PlayCatchUpV4{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<PlayCatchUpV4> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public PlayCatchUpV4 map(ResponseReader reader) {
        // __typename is read first, and then the fragment is read from the same reader, because
        // the fragment's fields belong to this same response object.
        String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new PlayCatchUpV4(typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into PlayCatchUpV4. There is one, PlayAssetResponseField,
     * and it is required.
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
         * Applies the fragment only to objects whose __typename is Play, the type the fragment is
         * declared on.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"Play"})))
        };

        final PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldMapper = new PlayAssetResponseField.PlayAssetResponseFieldMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the reader yields null here, the null check in the Fragments constructor below
          // rejects it.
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
  public Response<PlayCatchUpQueryV4Query.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser runs responseFieldMapper() over the response body
    // and wraps the result in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PlayCatchUpQueryV4Query.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PlayCatchUpQueryV4Query.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PlayCatchUpQueryV4Query.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Turns off the automatic persisted-query option and includes the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, and it also uses ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
