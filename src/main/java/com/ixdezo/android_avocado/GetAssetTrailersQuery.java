/*
 * Describes a GraphQL query that fetches one asset by id, together with its uuid and the trailer
 * fields selected by the AssetTrailerField fragment, and maps the reply to immutable value
 * objects. The caller supplies the id through the constructor or through AssetTrailersBuilder.
 * AssetTrailersVariables exposes the id both as a map and as a marshaller that writes it as the ID
 * custom scalar. On parse, AssetTrailersDataMapper reads the required asset object, AssetMapper
 * reads __typename and uuid, and FragmentsMapper then passes the same reader to
 * AssetTrailerField.Mapper under a type condition. The marshallers write the same structure back
 * out in the same order.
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

import fragment.AssetTrailerField;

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

public final class GetAssetTrailersQuery implements Query<GetAssetTrailersQuery.AssetTrailersData, GetAssetTrailersQuery.AssetTrailersData, GetAssetTrailersQuery.AssetTrailersVariables> {
  /**
   * The fragment definition is appended to the same document, because the query body spreads it
   * with "... AssetTrailerField" and GraphQL needs every fragment that is used to be defined in
   * the document that is sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetAssetTrailersQuery($id: ID!) {\n"
      + "  asset(id: $id) {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    ... AssetTrailerField\n"
      + "  }\n"
      + "}\n"
      + "fragment AssetTrailerField on Asset {\n"
      + "  __typename\n"
      + "  trailer {\n"
      + "    __typename\n"
      + "    type\n"
      + "    url\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAssetTrailersQuery";
    }
  };

  /**
   * Fixed when the query is constructed; it carries the one $id argument.
   */
  private final AssetTrailersVariables variables;

  /**
   * Rejects a null id before the variables are built, so variables() never carries a null id.
   */
  public GetAssetTrailersQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new AssetTrailersVariables(id);
  }

  @Override
  public String operationId() {
    // A constant identifier that request composition can use for persisted-query requests; it does
    // not depend on the id.
    return "1d6b57ab61312e203fbc06bd1adb93d3f3414f29d28357d12a5c87503ea18ca1";
  }

  @Override
  public ResponseFieldMapper<AssetTrailersData> responseFieldMapper() {
    // A new mapper tree on each call. Each level creates its child mapper once, as a field, and
    // reuses it.
    return new AssetTrailersData.AssetTrailersDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AssetTrailersVariables variables() {
    return variables;
  }

  @Override
  public AssetTrailersData wrapData(AssetTrailersData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static AssetTrailersBuilder builder() {
    return new AssetTrailersBuilder();
  }

  /**
   * Collects the asset id. build fails with the same "id == null" message as the constructor when
   * setAssetId was never called or was given null.
   */
  public static final class AssetTrailersBuilder {
    private String assetId;

    AssetTrailersBuilder() {
    }

    public AssetTrailersBuilder setAssetId(String assetId) {
      this.assetId = assetId;
      return this;
    }

    public GetAssetTrailersQuery build() {
      Utils.checkNotNull(assetId, "id == null");
      return new GetAssetTrailersQuery(assetId);
    }
  }

  /**
   * Holds the single $id argument. The map key is the GraphQL variable name "id", not the field
   * name assetId, because the document declares $id.
   */
  public static final class AssetTrailersVariables extends Operation.Variables {
    private final String assetId;

    /**
     * A LinkedHashMap keeps insertion order, and transient keeps it out of serialization.
     * valueMap() hands out only a read-only view, so callers cannot change the stored id through
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    AssetTrailersVariables(String assetId) {
      this.assetId = assetId;
      this.valueMap.put("id", assetId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar, which matches the ID! type that the document declares
          // for $id.
          writer.writeCustom("id", CustomType.ID, assetId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of a parsed reply. The asset field is required here, so a reply that carries no asset
   * object fails in the constructor.
   */
  public static class AssetTrailersData implements Operation.Data {
    /**
     * The argument map binds the field's id argument to the $id variable ("kind" "Variable")
     * instead of a literal value, and false marks the field as non-null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("asset", "asset", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final Asset2 asset;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AssetTrailersData(Asset2 asset) {
      // Rejects null so that marshal, equals and hashCode can dereference asset without a check.
      this.asset = Utils.checkNotNull(asset, "asset == null");
    }

    public Asset2 getAsset() {
      return this.asset;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes asset without a null guard, relying on the constructor's guarantee that asset
          // is never null.
          writer.writeObject(FIELDS[0], asset.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "asset=" + this.asset
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssetTrailersData) {
        AssetTrailersData that = (AssetTrailersData) o;
        return this.asset.equals(that.asset);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = 1 * 1000003 ^ asset.hashCode() = 1000003 ^ asset.hashCode().
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= asset.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class AssetTrailersDataMapper implements ResponseFieldMapper<AssetTrailersData> {
      final Asset2.AssetMapper assetMapper = new Asset2.AssetMapper();

      @Override
      public AssetTrailersData map(ResponseReader reader) {
        Asset2 asset = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Asset2>() {
          @Override
          public Asset2 read(ResponseReader reader) {
            return assetMapper.map(reader);
          }
        });
        return new AssetTrailersData(asset);
      }
    }
  }

  /**
   * The parsed asset: a required __typename and uuid, plus a Fragments wrapper holding the trailer
   * fields read from the same JSON object.
   */
  public static class Asset2 {
    /**
     * FIELDS[1] declares uuid as the ID custom type, which is why both the mapper and the
     * marshaller cast it to CustomTypeField.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three parts are required, so equals and hashCode compare and hash them without null
     * checks.
     */
    public Asset2(String typename, String uuid, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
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
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          // The fragment's fields are written into the same writer, not as a nested object,
          // because the fragment spreads into this asset object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Asset{"
          + "__typename=" + this.typename + ", "
          + "uuid=" + this.uuid + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Asset2) {
        Asset2 that = (Asset2) o;
        // All three fields are non-null by construction, so each one is compared directly.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Folds in three hashes. With t, u and f as the field hashes, h = ((1000003 ^ t) * 1000003
        // ^ u) * 1000003 ^ f, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Groups the data that the fragment read from the asset's own JSON object.
     */
    public static class Fragments {
      final AssetTrailerField assetTrailerField;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AssetTrailerField assetTrailerField) {
        // Rejects null, so an asset whose fragment read returned null fails here.
        this.assetTrailerField = Utils.checkNotNull(assetTrailerField, "assetTrailerField == null");
      }

      public AssetTrailerField getAssetTrailerField() {
        return this.assetTrailerField;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // opening a nested one.
            final ResponseFieldMarshaller assetTrailerFieldMarshaller = assetTrailerField.marshaller();
            writer.writeFragment(assetTrailerFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "assetTrailerField=" + this.assetTrailerField
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.assetTrailerField.equals(that.assetTrailerField);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= assetTrailerField.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        // Asset types the AssetTrailerField fragment is read for
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename","__typename",Arrays.asList(new ResponseField.Condition[] {
                  ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
            })
          )
        };

        /**
         * A single AssetTrailerField.Mapper, reused for every map call on this FragmentsMapper.
         */
        final AssetTrailerField.Mapper assetTrailerFieldMapper = new AssetTrailerField.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader gets the type condition declared in FIELDS, and whatever it returns goes
          // straight into the Fragments constructor, which throws on null.
          AssetTrailerField assetTrailerField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssetTrailerField>() {
            @Override
            public AssetTrailerField read(ResponseReader reader) {
              return assetTrailerFieldMapper.map(reader);
            }
          });
          return new Fragments(assetTrailerField);
        }
      }
    }

    public static final class AssetMapper implements ResponseFieldMapper<Asset2> {
      /**
       * Created once for each AssetMapper, which is itself created once for each
       * AssetTrailersDataMapper.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Asset2 map(ResponseReader reader) {
        // Reads __typename and uuid in FIELDS order; the fragment fields are then read from the
        // same reader, because the fragment spreads into this object.
        final String typename = reader.readString(FIELDS[0]);
        // readCustomType converts the value through the adapter registered for CustomType.ID, and
        // the cast expects that adapter to yield a String.
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Asset2(typename, uuid, fragments);
      }
    }
  }

  @Override
  public Response<GetAssetTrailersQuery.AssetTrailersData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser, which runs responseFieldMapper over the reply and gathers
    // the data and any errors into a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetAssetTrailersQuery.AssetTrailersData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that both input forms share the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAssetTrailersQuery.AssetTrailersData> parse(BufferedSource source) throws IOException {
    // Parses with ScalarTypeAdapters.DEFAULT, so the uuid of type ID goes through whatever adapter
    // DEFAULT supplies for that type.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAssetTrailersQuery.AssetTrailersData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation to the library composer, which builds the request body from the
    // document, the $id variable and the operation id according to the two flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries, with the full document, fragment included, sent
    // in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The same defaults, with ScalarTypeAdapters.DEFAULT used to write the ID variable.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
