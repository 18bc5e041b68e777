package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.ixdezo.android_avocado.type.CustomType;

import fragment.AssetTrailerField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches one asset by id, together with its trailer, through the AssetTrailerField fragment.
 */
public final class GetAssetTrailersQuery implements Query<GetAssetTrailersQuery.AssetTrailersData, GetAssetTrailersQuery.AssetTrailersData, GetAssetTrailersQuery.AssetTrailersVariables> {
  public static final String QUERY_DOCUMENT = g2.b_2.a("query GetAssetTrailersQuery($id: ID!) {\n"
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

  public static final z1.g OPERATION_NAME = new z1.g() {
    @Override
    public String name() {
      return "GetAssetTrailersQuery";
    }
  };

  private final AssetTrailersVariables variables;

  /**
   * This constructor and the builder both pass id through the same "id == null" check before it is
   * used.
   */
  public GetAssetTrailersQuery(String id) {
    b2.e_2.b(id, "id == null");
    variables = new AssetTrailersVariables(id);
  }

  @Override
  public String operationId() {
    return "1d6b57ab61312e203fbc06bd1adb93d3f3414f29d28357d12a5c87503ea18ca1";
  }

  @Override
  public z1.i_2<AssetTrailersData> responseFieldMapper() {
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
  public z1.g name() {
    return OPERATION_NAME;
  }

  public static AssetTrailersBuilder builder() {
    return new AssetTrailersBuilder();
  }

  public static final class AssetTrailersBuilder {
    private String assetId;

    AssetTrailersBuilder() {
    }

    /**
     * Returns this so calls can be chained. build() checks assetId, so it has to be set before
     * build() is called.
     */
    public AssetTrailersBuilder setAssetId(String assetId) {
      this.assetId = assetId;
      return this;
    }

    public GetAssetTrailersQuery build() {
      b2.e_2.b(assetId, "id == null");
      return new GetAssetTrailersQuery(assetId);
    }
  }

  public static final class AssetTrailersVariables extends Operation.Variables {
    private final String assetId;

    /**
     * Insertion-ordered map of the request variables. The "id" key must match $id in
     * QUERY_DOCUMENT and the variableName in the asset field's arguments.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    AssetTrailersVariables(String assetId) {
      this.assetId = assetId;
      this.valueMap.put("id", assetId);
    }

    @Override
    public z1.d_2 marshaller() {
      return new z1.d_2() {
        @Override
        public void a(z1.e_2 writer) throws IOException {
          // Written as the ID custom type, matching the ID! declaration of $id in the query
          // document.
          writer.e("id", CustomType.ID, assetId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map only ever holds the one entry put in the
      // constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class AssetTrailersData implements Operation.Data {
    /**
     * The asset field's id argument points to the query variable named "id" rather than holding a
     * literal value. The field is marked non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("asset", "asset", new b2.d_2<String, Object>(1)
          .b("id", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "id")
        .a())
      .a(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final Asset2 asset;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AssetTrailersData(Asset2 asset) {
      // asset is required. The marshaller, equals and hashCode all dereference it without a null
      // check.
      this.asset = b2.e_2.b(asset, "asset == null");
    }

    public Asset2 getAsset() {
      return this.asset;
    }

    @Override
    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(ResponseWriter writer) {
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
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= asset.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class AssetTrailersDataMapper implements z1.i_2<AssetTrailersData> {
      final Asset2.AssetMapper assetMapper = new Asset2.AssetMapper();

      @Override
      public AssetTrailersData a(ResponseReader reader) {
        Asset2 asset = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Asset2>() {
          @Override
          public Asset2 read(ResponseReader reader) {
            return assetMapper.a(reader);
          }
        });
        return new AssetTrailersData(asset);
      }
    }
  }

  public static class Asset2 {
    /**
     * The mapper and the marshaller use only indexes 0 and 1, so typename and uuid must stay in
     * those slots.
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

    public Asset2(String typename, String uuid, Fragments fragments) {
      this.typename = b2.e_2.b(typename, "__typename == null");
      this.uuid = b2.e_2.b(uuid, "uuid == null");
      // All three parts are required. equals and hashCode dereference each of them without a null
      // check.
      this.fragments = b2.e_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          // The fragment's fields are written into this same object rather than a nested one,
          // matching the inline "... AssetTrailerField" spread in the document.
          fragments.marshaller().a(writer);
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
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields in order, with int overflow wrapping: h = ((((1000003 ^ t) *
      // 1000003) ^ u) * 1000003) ^ f. As above, the value is stored before the flag, so a thread
      // that sees the flag true also sees the hash.
      if (!this.hashCodeComputed) {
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

    public static class Fragments {
      final AssetTrailerField assetTrailerField;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AssetTrailerField assetTrailerField) {
        this.assetTrailerField = b2.e_2.b(assetTrailerField, "assetTrailerField == null");
      }

      public AssetTrailerField getAssetTrailerField() {
        return this.assetTrailerField;
      }

      public z1.j_2 marshaller() {
        return new z1.j_2() {
          @Override
          public void a(ResponseWriter writer) {
            final z1.j_2 assetTrailerFieldMarshaller = assetTrailerField.a();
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

      public static final class FragmentsMapper implements z1.i_2<Fragments> {
        // Asset types the AssetTrailerField fragment is read for
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename","__typename",Arrays.asList(new ResponseField.Condition[] {
                  ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
            })
          )
        };

        final AssetTrailerField.Mapper assetTrailerFieldMapper = new AssetTrailerField.Mapper();

        @Override
        public Fragments a(ResponseReader reader) {
          AssetTrailerField assetTrailerField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssetTrailerField>() {
            @Override
            public AssetTrailerField read(ResponseReader reader) {
              return assetTrailerFieldMapper.a(reader);
            }
          });
          return new Fragments(assetTrailerField);
        }
      }
    }

    public static final class AssetMapper implements z1.i_2<Asset2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Asset2 a(ResponseReader reader) {
        // Reads run in FIELDS order. The fragment is then read from the same reader, because its
        // fields sit inline in the asset object.
        final String typename = reader.readString(FIELDS[0]);
        // ID is a custom type, so the reader returns an untyped value. The cast fails at runtime
        // if the ID mapping yields anything other than a String.
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Asset2(typename, uuid, fragments);
      }
    }
  }
}
