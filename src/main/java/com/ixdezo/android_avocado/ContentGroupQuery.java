/*
 * Runs a GraphQL query for one content group by id, with optional offset and limit, and turns the
 * JSON reply into value objects whose fields are final. The query object keeps its Variables,
 * supplies the minified query text and a fixed operation id, and hands parsing to the library
 * parser, which uses Data.DataMapper. That mapper reads contentGroup with ContentGroup2.Mapper,
 * which passes each assets element to Asset2.Mapper to pick a movie, series, episode or live
 * channel shape by __typename, or else keep only the shared fields. Each shape reads its fields by
 * array position and then its fragments, and its marshaller writes them back in that order.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Input;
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
import com.ixdezo.android_avocado.type.AssetType;
import com.ixdezo.android_avocado.type.CustomType;

import fragment.AssetImageField;
import fragment.AssetMinimalPriceProductField;
import fragment.AssetPaymentLabelField;
import fragment.LiveChannelImageField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data appears as both type arguments because the parsed data and the returned result are the same
 * type, which is why wrapData hands its argument back unchanged. An instance holds nothing but its
 * Variables, so one object can serve every request that uses the same id, offset and limit, and
 * two instances built from equal values send the same variables.
 */
public final class ContentGroupQuery implements Query<ContentGroupQuery.Data, ContentGroupQuery.Data, ContentGroupQuery.Variables> {
  /**
   * Returned unchanged by operationId(). It is a fixed string and does not change when QUERY_DOCUMENT is
   * edited.
   */
  public static final String OPERATION_ID = "35f87fa7e769163cda548af669758c85ec58acaa53a54a1271e6153224182cbb";

  /**
   * Minified once, when the class loads, so queryDocument() always returns the compacted text. The
   * selection under each type condition must stay in step with the matching RESPONSE_FIELDS array,
   * because the mappers read fields by name and position. A field added only here is fetched but
   * never read, and a field added only to an array is read although the server was never asked for
   * it. Each ...Name spread needs one of the fragment definitions at the end, or the document is
   * not a valid GraphQL query.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ContentGroupQuery($id: ID!, $offset: Int, $limit: Int) {\n" +
    "  contentGroup(id: $id, offset: $offset, limit: $limit) {\n" +
    "    __typename\n" +
    "    uuid\n" +
    "    name\n" +
    "    type\n" +
    "    pinProtected\n" +
    "    providerName\n" +
    "    playTrailer\n" +
    "    assets {\n" +
    "      __typename\n" +
    "      uuid\n" +
    "      channelLogoUrl\n" +
    "      name\n" +
    "      type\n" +
    "      isPopularProgramVod\n" +
    "      providerName\n" +
    "      providerExternalId\n" +
    "      subscriberTypes\n" +
    "      ... on Movie {\n" +
    "        liked\n" +
    "        genresList\n" +
    "        favorite\n" +
    "        purchased\n" +
    "        releaseDate\n" +
    "        progress\n" +
    "        duration\n" +
    "        lastLocation\n" +
    "        ...AssetImageField\n" +
    "        ...AssetMinimalPriceProductField\n" +
    "        ...AssetPaymentLabelField\n" +
    "        fastForwardingCatchUpEnabled\n" +
    "        protectedAsset\n" +
    "      }\n" +
    "      ... on Series {\n" +
    "        liked\n" +
    "        purchased\n" +
    "        genresList\n" +
    "        releaseDate\n" +
    "        favorite\n" +
    "        ...AssetImageField\n" +
    "        ...AssetMinimalPriceProductField\n" +
    "        ...AssetPaymentLabelField\n" +
    "        fastForwardingCatchUpEnabled\n" +
    "        protectedAsset\n" +
    "      }\n" +
    "      ... on Episode {\n" +
    "        seriesId\n" +
    "        purchased\n" +
    "        ...AssetImageField\n" +
    "        fastForwardingCatchUpEnabled\n" +
    "        seriesName\n" +
    "        progress\n" +
    "        duration\n" +
    "        lastLocation\n" +
    "        protectedAsset\n" +
    "      }\n" +
    "      ... on LiveChannel {\n" +
    "        favorite\n" +
    "        number\n" +
    "        purchased\n" +
    "        catchupEnabled\n" +
    "        protectedAsset\n" +
    "        ...LiveChannelImageField\n" +
    "        channelType\n" +
    "        cover\n" +
    "        preroll\n" +
    "        marking\n" +
    "        futureSavedDays\n" +
    "        pastSavedDays\n" +
    "        trailerUrl\n" +
    "        posterUrl\n" +
    "        desc\n" +
    "        ...AssetMinimalPriceProductField\n" +
    "        ...AssetPaymentLabelField\n" +
    "        fastForwardingCatchUpEnabled\n" +
    "      }\n" +
    "    }\n" +
    "  }\n" +
    "}\n" +
    "fragment AssetImageField on Asset {\n" +
    "  __typename\n" +
    "  image {\n" +
    "    __typename\n" +
    "    sm\n" +
    "    md\n" +
    "    lg\n" +
    "    lg3_1\n" +
    "    lg2_3\n" +
    "    sm2_3\n" +
    "    md2_3\n" +
    "  }\n" +
    "}\n" +
    "fragment AssetMinimalPriceProductField on Asset {\n" +
    "  __typename\n" +
    "  minimalPriceProduct {\n" +
    "    __typename\n" +
    "    price {\n" +
    "      __typename\n" +
    "      amount\n" +
    "      currency\n" +
    "    }\n" +
    "    productType\n" +
    "  }\n" +
    "}\n" +
    "fragment AssetPaymentLabelField on Asset {\n" +
    "  __typename\n" +
    "  paymentLabel {\n" +
    "    __typename\n" +
    "    type\n" +
    "    timeLeft\n" +
    "    viewingPermitted\n" +
    "    productId\n" +
    "  }\n" +
    "}\n" +
    "fragment LiveChannelImageField on Asset {\n" +
    "  __typename\n" +
    "  image {\n" +
    "    __typename\n" +
    "    lg3_1\n" +
    "  }\n" +
    "}"
  );

  /**
   * One shared instance for every query object. name() returns the same text as the operation name
   * on the first line of QUERY_DOCUMENT, so a rename of the operation has to change both places
   * together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ContentGroupQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() hands out the same object on
   * every call, and composeRequestBody and the cache see the same values each time.
   */
  private final ContentGroupQuery.Variables variables;

  /**
   * Every argument must be non-null, the Input wrappers included. An optional value that is not
   * wanted is passed as Input.absent(), not as null. For example, new ContentGroupQuery("g1",
   * Input.absent(), Input.fromNullable(20)) sends id and limit but leaves offset out of the
   * request.
   */
  public ContentGroupQuery(String id, Input<Integer> offset, Input<Integer> limit) {
    Utils.checkNotNull(id, "id == null");
    // offset and limit are Input wrappers; the wrapper itself may not be null, even though the
    // value inside a defined wrapper may be null.
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new ContentGroupQuery.Variables(id, offset, limit);
  }

  /**
   * Returns the same constant for every instance, whatever its variables, so the operation id is
   * tied to the query text and not to one request.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity: the parsed Data is already the result type, so nothing is converted or copied.
   */
  @Override
  public ContentGroupQuery.Data wrapData(ContentGroupQuery.Data data) {
    return data;
  }

  @Override
  public ContentGroupQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new DataMapper on each call. Each one builds its own chain of nested mappers through
   * field initialisers, so separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<ContentGroupQuery.Data> responseFieldMapper() {
    return new ContentGroupQuery.Data.DataMapper();
  }

  /**
   * Returns the shared OPERATION_NAME, so every instance reports the same name.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * offset and limit start out absent in a new Builder, and build() insists that id was set before
   * it creates the query.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The common type of every element in ContentGroup2.assets. Each of the five classes that
   * implement it in this file, AsMovie, AsSeries, AsEpisode, AsLiveChannel and the fallback
   * AsAsset, returns a non-null type() and a marshaller, so callers can read the asset type
   * without a cast and branch on the runtime class for the rest.
   */
  public interface Asset2 {
    ResponseFieldMarshaller marshaller();

    AssetType type();

    /**
     * Holds one mapper per shape. They are created together with this Mapper and reused for every
     * list element it reads, so mapping a long assets list does not allocate new nested mappers.
     */
    final class Mapper implements ResponseFieldMapper<Asset2> {
      /**
       * There is one condition per concrete type, and all four differ only in the typename they
       * list. Index 0 pairs with the movie mapper in map(), 1 with series, 2 with episode and 3 with
       * live channel. A new type needs an entry here, a mapper field and a branch, all in the same
       * position.
       */
      static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          ResponseField.Condition.typeCondition(new String[] {"Movie"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          ResponseField.Condition.typeCondition(new String[] {"Series"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          ResponseField.Condition.typeCondition(new String[] {"Episode"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          ResponseField.Condition.typeCondition(new String[] {"LiveChannel"})))
      };

      final ContentGroupQuery.AsMovie.Mapper asMovieFieldMapper = new ContentGroupQuery.AsMovie.Mapper();

      final ContentGroupQuery.AsSeries.Mapper asSeriesFieldMapper = new ContentGroupQuery.AsSeries.Mapper();

      final ContentGroupQuery.AsEpisode.Mapper asEpisodeFieldMapper = new ContentGroupQuery.AsEpisode.Mapper();

      final ContentGroupQuery.AsLiveChannel.Mapper asLiveChannelFieldMapper = new ContentGroupQuery.AsLiveChannel.Mapper();

      /**
       * The fallback mapper. It is used only when none of the four type conditions matched, and it
       * reads the nine shared fields and no fragment data.
       */
      final ContentGroupQuery.AsAsset.Mapper asAssetFieldMapper = new ContentGroupQuery.AsAsset.Mapper();

      // Tries each concrete asset type in turn and falls back to the common asset fields.
      @Override
      public Asset2 map(ResponseReader reader) {
        // readFragment runs the callback only when the element's __typename passes the condition
        // of RESPONSE_FIELDS[0], and otherwise yields null. The null check that follows relies on
        // this to move on to the next shape.
        AsMovie asMovie = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AsMovie>() {
          @Override
          public AsMovie read(ResponseReader reader) {
            return asMovieFieldMapper.map(reader);
          }
        });
        // The first shape that is not null wins. Each condition names one distinct typename, so at
        // most one of the four can match a given element. For example, an element with __typename
        // Episode fails the Movie and Series checks and returns from the third branch.
        if (asMovie != null) {
          return asMovie;
        }
        AsSeries asSeries = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<AsSeries>() {
          @Override
          public AsSeries read(ResponseReader reader) {
            return asSeriesFieldMapper.map(reader);
          }
        });
        if (asSeries != null) {
          return asSeries;
        }
        AsEpisode asEpisode = reader.readFragment(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<AsEpisode>() {
          @Override
          public AsEpisode read(ResponseReader reader) {
            return asEpisodeFieldMapper.map(reader);
          }
        });
        if (asEpisode != null) {
          return asEpisode;
        }
        AsLiveChannel asLiveChannel = reader.readFragment(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<AsLiveChannel>() {
          @Override
          public AsLiveChannel read(ResponseReader reader) {
            return asLiveChannelFieldMapper.map(reader);
          }
        });
        if (asLiveChannel != null) {
          return asLiveChannel;
        }
        // Reached for any typename other than the four listed, for example ExternalVideo, which
        // appears in the fragment conditions of this file but has no shape of its own here.
        return asAssetFieldMapper.map(reader);
      }
    }
  }

  /**
   * Each setter returns this for chaining. build() may be called more than once, and each call
   * makes a new query from the builder's current values.
   */
  public static final class Builder {
    /**
     * Starts as null and must be set through id() before build(), which rejects a null id.
     */
    private String id;

    /**
     * Absent until offset() is called, so a builder that never sets it produces variables without
     * an offset key.
     */
    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Input.fromNullable marks the value as given even when it is null. So offset(null) sends an
     * explicit null for offset, while never calling this method leaves the key out of the request
     * altogether.
     */
    public Builder offset(Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Follows the same rule as offset: limit(null) gives a defined null, not an absent value, so
     * the key is sent with a null value.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * id is the only required value. It is checked here as well as in the constructor, so a
     * builder without an id fails at build() with the message id == null, before any query object
     * exists.
     */
    public ContentGroupQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new ContentGroupQuery(id, offset, limit);
    }
  }

  /**
   * Holds the three variables and exposes them both as a map and through marshaller(). Both views
   * apply the same defined test, so they always agree on which keys exist and on their values.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    /**
     * A LinkedHashMap keeps insertion order, so the map lists id first, then offset and limit when
     * they are defined. It is filled in the constructor only and not changed later.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, Input<Integer> offset, Input<Integer> limit) {
      this.id = id;
      this.offset = offset;
      this.limit = limit;
      // id always goes into the map, matching the required $id: ID! in the query. offset and limit
      // go in only when their defined flag is true, so in the other case the key is absent rather than
      // present with a null value.
      this.valueMap.put("id", id);
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    /**
     * Returns a read-only view of the backing map on each call. Callers cannot add or remove keys
     * through it, and it shows the same entries that the constructor put in.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the JSON variables object. id goes through writeCustom with CustomType.ID, so the
     * scalar adapter for ID decides its encoding, while offset and limit are written as plain
     * ints. For example, id "g1" with offset absent and limit 20 writes id and limit and nothing
     * for offset.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * The root of the response. It holds the single contentGroup object, which may not be null, and
   * it is what parse() returns inside a Response.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the contentGroup field together with its three arguments, each bound to a variable
     * by name. The names here must match the keys that Variables writes (id, offset, limit). The
     * false flag marks the field as non-nullable, in line with the null check in the constructor.
     */
    static final ResponseField[] CONTENT_GROUP = {
      ResponseField.forObject("contentGroup", "contentGroup", new UnmodifiableMapBuilder<String, Object>(3)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "offset")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final ContentGroup2 contentGroup;

    /**
     * Filled on the first toString() call and reused afterwards. transient keeps it out of
     * serialized form, and volatile makes the stored text visible to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Kept apart from cachedHashCode, so a hash that happens to be 0 still counts as computed and
     * is not worked out again on every call.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(ContentGroup2 contentGroup) {
      // A null contentGroup throws NullPointerException with the message contentGroup == null, so
      // a Data object always holds a content group.
      this.contentGroup = Utils.checkNotNull(contentGroup, "contentGroup == null");
    }

    public ContentGroup2 contentGroup() {
      return this.contentGroup;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes contentGroup under the same field descriptor the mapper reads, and leaves its
      // contents to ContentGroup2's marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(CONTENT_GROUP[0], contentGroup.marshaller());
        }
      };
    }

    /**
     * Built once and cached. Two threads may each build it at the same moment, but they arrive at
     * the same text because the fields are final.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "contentGroup=" + contentGroup
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentGroupQuery.Data) {
        ContentGroupQuery.Data that = (ContentGroupQuery.Data) o;
        // contentGroup is non-null by the constructor's check, so it is compared without a null
        // test.
        return this.contentGroup.equals(that.contentGroup);
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in contentGroup's hash. For a contentGroup hash
     * of 5 the result is 1000003 ^ 5 = 1000006. The flag is set after cachedHashCode and both are
     * volatile, so a thread that sees the flag set also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= contentGroup.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The mapper that responseFieldMapper() returns. Its map() reads the root object and builds
     * Data from the content group read below.
     */
    public static final class DataMapper implements ResponseFieldMapper<ContentGroupQuery.Data> {
      final ContentGroupQuery.ContentGroup2.Mapper contentGroupFieldMapper = new ContentGroupQuery.ContentGroup2.Mapper();

      @Override
      public ContentGroupQuery.Data map(ResponseReader reader) {
        // ContentGroup2.Mapper reads the fields of the contentGroup object through the nested
        // reader that readObject passes to this callback.
        final ContentGroup2 contentGroup = reader.readObject(CONTENT_GROUP[0], new ResponseReader.ObjectReader<ContentGroup2>() {
          @Override
          public ContentGroup2 read(ResponseReader reader) {
            return contentGroupFieldMapper.map(reader);
          }
        });
        return new ContentGroupQuery.Data(contentGroup);
      }
    }
  }

  /**
   * The content group together with its list of assets. typename, uuid and name are required, and
   * every other field may be null.
   */
  public static class ContentGroup2 {
    /**
     * Mapper.map() and marshaller() both address these entries by position, so inserting an entry
     * shifts every later index in both. The fourth argument is false for exactly the three fields
     * (typename, uuid, name) that equals and hashCode use without a null test.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("pinProtected", "pinProtected", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("playTrailer", "playTrailer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("assets", "assets", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    final String name;

    final String type;

    final Boolean pinProtected;

    final String providerName;

    final Boolean playTrailer;

    /**
     * May be null when the response carries no assets list. equals and hashCode treat null as a
     * value of its own, so a null list never equals an empty list.
     */
    final List<Asset2> assets;

    /**
     * Filled lazily like the cache in Data. It holds the text as it was at the first call and is
     * never rebuilt.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the three required values are checked. The assets list is stored as the reference that
     * was passed in, with no copy made here.
     */
    public ContentGroup2(String typename, String uuid, String name,
        String type, Boolean pinProtected, String providerName,
        Boolean playTrailer, List<Asset2> assets) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = type;
      this.pinProtected = pinProtected;
      this.providerName = providerName;
      this.playTrailer = playTrailer;
      this.assets = assets;
    }

    /**
     * Returns the stored list itself, or null when the response had none.
     */
    public List<Asset2> assets() {
      return this.assets;
    }

    public String name() {
      return this.name;
    }

    public Boolean pinProtected() {
      return this.pinProtected;
    }

    public Boolean playTrailer() {
      return this.playTrailer;
    }

    public String providerName() {
      return this.providerName;
    }

    public String type() {
      return this.type;
    }

    public String uuid() {
      return this.uuid;
    }

    /**
     * Writes the eight fields in RESPONSE_FIELDS order. Each asset is written by its own
     * marshaller, so every element's concrete shape writes its own fields and fragments.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], uuid);
          writer.writeString(RESPONSE_FIELDS[2], name);
          // type is a plain String here, unlike the AssetType enum used by the asset shapes, so it
          // is written as it is, with no raw-value step.
          writer.writeString(RESPONSE_FIELDS[3], type);
          writer.writeBoolean(RESPONSE_FIELDS[4], pinProtected);
          writer.writeString(RESPONSE_FIELDS[5], providerName);
          writer.writeBoolean(RESPONSE_FIELDS[6], playTrailer);
          // writeList passes the list to this ListWriter, which writes each element as an object
          // using the marshaller of that element's runtime class.
          writer.writeList(RESPONSE_FIELDS[7], assets, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter interface is untyped, so the list is cast back to List<Asset2>. It
              // is the same list that was passed to writeList, so the cast holds.
              for (Asset2 item : (List<Asset2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Labelled ContentGroup instead of the class name. The assets appear through each element's
      // own toString, which is cached in turn.
      if (cachedToString == null) {
        cachedToString = "ContentGroup{"
            + "__typename=" + typename + ", "
            + "uuid=" + uuid + ", "
            + "name=" + name + ", "
            + "type=" + type + ", "
            + "pinProtected=" + pinProtected + ", "
            + "providerName=" + providerName + ", "
            + "playTrailer=" + playTrailer + ", "
            + "assets=" + assets
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentGroupQuery.ContentGroup2) {
        ContentGroupQuery.ContentGroup2 that = (ContentGroupQuery.ContentGroup2) o;
        // The three required fields are compared directly, and the five optional ones with a null
        // test under which two nulls count as equal. Lists compare element by element in order, so
        // the same assets in a different order make two groups unequal.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.name.equals(that.name)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.pinProtected == null) ? (that.pinProtected == null) : this.pinProtected.equals(that.pinProtected))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.playTrailer == null) ? (that.playTrailer == null) : this.playTrailer.equals(that.playTrailer))
         && ((this.assets == null) ? (that.assets == null) : this.assets.equals(that.assets));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ part, starting from 1, with 0 as the part
      // for a null field. Because the multiplication happens at every step, a null field still
      // changes h. It covers the same fields as equals, so equal objects get equal hashes.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (pinProtected == null) ? 0 : pinProtected.hashCode();
        h *= 1000003;
        h ^= (providerName == null) ? 0 : providerName.hashCode();
        h *= 1000003;
        h ^= (playTrailer == null) ? 0 : playTrailer.hashCode();
        h *= 1000003;
        h ^= (assets == null) ? 0 : assets.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the group fields in index order and then the assets list. The single asset2FieldMapper
     * is shared by all the elements of that list.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentGroupQuery.ContentGroup2> {
      final ContentGroupQuery.Asset2.Mapper asset2FieldMapper = new ContentGroupQuery.Asset2.Mapper();

      @Override
      public ContentGroupQuery.ContentGroup2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // uuid comes back through the ID scalar adapter and is cast to String, so the adapters in
        // use have to yield a String for ID values.
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String name = reader.readString(RESPONSE_FIELDS[2]);
        final String type = reader.readString(RESPONSE_FIELDS[3]);
        final Boolean pinProtected = reader.readBoolean(RESPONSE_FIELDS[4]);
        final String providerName = reader.readString(RESPONSE_FIELDS[5]);
        final Boolean playTrailer = reader.readBoolean(RESPONSE_FIELDS[6]);
        // readList calls this ListReader once for each element. readObject hands that element's
        // reader to Asset2.Mapper, which picks the shape for it.
        final List<Asset2> assets = reader.readList(RESPONSE_FIELDS[7], new ResponseReader.ListReader<Asset2>() {
          @Override
          public Asset2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Asset2>() {
              @Override
              public Asset2 read(ResponseReader reader) {
                return asset2FieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments follow the constructor's parameter order, which matches the
        // RESPONSE_FIELDS index order.
        return new ContentGroupQuery.ContentGroup2(typename, uuid, name, type, pinProtected, providerName, playTrailer, assets);
      }
    }
  }

  /**
   * The fallback shape, carrying the nine fields requested for every asset and no fragment data.
   */
  public static class AsAsset implements Asset2 {
    /**
     * The same nine entries, in the same order, as indices 0 to 8 of each concrete shape. The
     * false flags mark typename, uuid, name and type as required, matching the constructor checks.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriberTypes", "subscriberTypes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    final String channelLogoUrl;

    final String name;

    /**
     * Held as the AssetType enum. In the JSON it is a string, turned into the enum by fromRawValue
     * when read and back into a string by getRawValue when written.
     */
    final AssetType type;

    final Boolean isPopularProgramVod;

    final String providerName;

    final String providerExternalId;

    final List<String> subscriberTypes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null type, which the mapper passes on when the type string is null, throws with the
     * message type == null. channelLogoUrl and the other optional values may be null.
     */
    public AsAsset(String typename, String uuid,
        String channelLogoUrl, String name, AssetType type,
        Boolean isPopularProgramVod, String providerName,
        String providerExternalId, List<String> subscriberTypes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
      this.subscriberTypes = subscriberTypes;
    }

    @Override
    public AssetType type() {
      return this.type;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], uuid);
          writer.writeString(RESPONSE_FIELDS[2], channelLogoUrl);
          writer.writeString(RESPONSE_FIELDS[3], name);
          // type is non-null by the constructor, so getRawValue is called without a null test. It
          // gives the string form that Mapper.map() passes to fromRawValue when reading.
          writer.writeString(RESPONSE_FIELDS[4], type.getRawValue());
          writer.writeBoolean(RESPONSE_FIELDS[5], isPopularProgramVod);
          writer.writeString(RESPONSE_FIELDS[6], providerName);
          writer.writeString(RESPONSE_FIELDS[7], providerExternalId);
          // subscriberTypes is optional, and when present each of its entries is written as a
          // plain string item.
          writer.writeList(RESPONSE_FIELDS[8], subscriberTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsAsset{"
            + "__typename=" + typename + ", "
            + "uuid=" + uuid + ", "
            + "channelLogoUrl=" + channelLogoUrl + ", "
            + "name=" + name + ", "
            + "type=" + type + ", "
            + "isPopularProgramVod=" + isPopularProgramVod + ", "
            + "providerName=" + providerName + ", "
            + "providerExternalId=" + providerExternalId + ", "
            + "subscriberTypes=" + subscriberTypes
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof accepts only AsAsset and its subclasses. The concrete shapes implement Asset2
      // directly and do not extend AsAsset, so an AsAsset never equals an AsMovie or another
      // shape, even when every shared field matches.
      if (o instanceof ContentGroupQuery.AsAsset) {
        ContentGroupQuery.AsAsset that = (ContentGroupQuery.AsAsset) o;
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
         && ((this.subscriberTypes == null) ? (that.subscriberTypes == null) : this.subscriberTypes.equals(that.subscriberTypes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in the nine fields in the equals order. For one step with a running h of 1000003 and
      // a field hash of 7, h becomes 1000003 ^ 7 = 1000004, and the next step multiplies that by
      // 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (channelLogoUrl == null) ? 0 : channelLogoUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (isPopularProgramVod == null) ? 0 : isPopularProgramVod.hashCode();
        h *= 1000003;
        h ^= (providerName == null) ? 0 : providerName.hashCode();
        h *= 1000003;
        h ^= (providerExternalId == null) ? 0 : providerExternalId.hashCode();
        h *= 1000003;
        h ^= (subscriberTypes == null) ? 0 : subscriberTypes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the nine shared fields in index order and no fragments.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentGroupQuery.AsAsset> {
      @Override
      public ContentGroupQuery.AsAsset map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String channelLogoUrl = reader.readString(RESPONSE_FIELDS[2]);
        final String name = reader.readString(RESPONSE_FIELDS[3]);
        final String typeStr = reader.readString(RESPONSE_FIELDS[4]);
        // A null type string leaves type null, which the constructor then rejects. A non-null
        // string goes to AssetType.fromRawValue.
        final AssetType type = typeStr != null ? AssetType.fromRawValue(typeStr) : null;
        final Boolean isPopularProgramVod = reader.readBoolean(RESPONSE_FIELDS[5]);
        final String providerName = reader.readString(RESPONSE_FIELDS[6]);
        final String providerExternalId = reader.readString(RESPONSE_FIELDS[7]);
        // readList calls this ListReader once for each element, and each element is read as a
        // plain string.
        final List<String> subscriberTypes = reader.readList(RESPONSE_FIELDS[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new ContentGroupQuery.AsAsset(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, subscriberTypes);
      }
    }
  }

  /**
   * The shape for elements whose __typename is Movie. It holds the nine shared fields, the ten
   * movie fields and a Fragments object with the image, minimal price product and payment label
   * data.
   */
  public static class AsMovie implements Asset2 {
    /**
     * Indices 0 to 8 are the common asset fields. Indices 9 to 18 follow the Movie selection in
     * QUERY_DOCUMENT with the fragment spreads left out, since Fragments.Mapper reads those.
     * marshaller() and Mapper.map() use the same indices, so an entry cannot be moved on its own.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriberTypes", "subscriberTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("liked", "liked", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("genresList", "genresList", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("favorite", "favorite", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("progress", "progress", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lastLocation", "lastLocation", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    final String channelLogoUrl;

    final String name;

    final AssetType type;

    final Boolean isPopularProgramVod;

    final String providerName;

    final String providerExternalId;

    final List<String> subscriberTypes;

    /**
     * A primitive, in line with the non-null flag at index 9. favorite, progress and lastLocation
     * follow the same rule for their own indices.
     */
    final boolean liked;

    final List<String> genresList;

    final boolean favorite;

    final Boolean purchased;

    final Integer releaseDate;

    /**
     * A primitive double, so equals compares it through doubleToLongBits and hashCode through
     * Double.valueOf.
     */
    final double progress;

    final Integer duration;

    final double lastLocation;

    final Boolean fastForwardingCatchUpEnabled;

    final Boolean protectedAsset;

    /**
     * Required by the constructor, although each fragment inside it may be null.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks typename, uuid, name, type, genresList and fragments. Every boxed optional value is
     * stored as given, null included, and lists are kept by reference.
     */
    public AsMovie(String typename, String uuid,
        String channelLogoUrl, String name, AssetType type,
        Boolean isPopularProgramVod, String providerName,
        String providerExternalId, List<String> subscriberTypes, boolean liked,
        List<String> genresList, boolean favorite, Boolean purchased,
        Integer releaseDate, double progress, Integer duration,
        double lastLocation, Boolean fastForwardingCatchUpEnabled,
        Boolean protectedAsset, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
      this.subscriberTypes = subscriberTypes;
      this.liked = liked;
      this.genresList = Utils.checkNotNull(genresList, "genresList == null");
      this.favorite = favorite;
      this.purchased = purchased;
      this.releaseDate = releaseDate;
      this.progress = progress;
      this.duration = duration;
      this.lastLocation = lastLocation;
      this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
      this.protectedAsset = protectedAsset;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String channelLogoUrl() {
      return this.channelLogoUrl;
    }

    public Integer duration() {
      return this.duration;
    }

    public Boolean fastForwardingCatchUpEnabled() {
      return this.fastForwardingCatchUpEnabled;
    }

    /**
     * Image, price and payment label data are not separate fields of AsMovie. They are reached
     * through this object.
     */
    public Fragments fragments() {
      return this.fragments;
    }

    public List<String> genresList() {
      return this.genresList;
    }

    public Boolean isPopularProgramVod() {
      return this.isPopularProgramVod;
    }

    public double lastLocation() {
      return this.lastLocation;
    }

    public String name() {
      return this.name;
    }

    public Boolean protectedAsset() {
      return this.protectedAsset;
    }

    public String providerExternalId() {
      return this.providerExternalId;
    }

    public String providerName() {
      return this.providerName;
    }

    public Boolean purchased() {
      return this.purchased;
    }

    public Integer releaseDate() {
      return this.releaseDate;
    }

    public List<String> subscriberTypes() {
      return this.subscriberTypes;
    }

    public String uuid() {
      return this.uuid;
    }

    @Override
    public AssetType type() {
      return this.type;
    }

    /**
     * Writes the nine shared fields and then the movie fields at indices 9 to 18, in the same
     * order that Mapper.map() reads them.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], uuid);
          writer.writeString(RESPONSE_FIELDS[2], channelLogoUrl);
          writer.writeString(RESPONSE_FIELDS[3], name);
          // type is non-null by the constructor, so getRawValue is called without a null test.
          writer.writeString(RESPONSE_FIELDS[4], type.getRawValue());
          writer.writeBoolean(RESPONSE_FIELDS[5], isPopularProgramVod);
          writer.writeString(RESPONSE_FIELDS[6], providerName);
          writer.writeString(RESPONSE_FIELDS[7], providerExternalId);
          writer.writeList(RESPONSE_FIELDS[8], subscriberTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          // liked is a primitive, so it is boxed for writeBoolean and is never written as null.
          writer.writeBoolean(RESPONSE_FIELDS[9], liked);
          // genresList is non-null by the constructor, and each genre goes out as a string item.
          writer.writeList(RESPONSE_FIELDS[10], genresList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeBoolean(RESPONSE_FIELDS[11], favorite);
          writer.writeBoolean(RESPONSE_FIELDS[12], purchased);
          writer.writeInt(RESPONSE_FIELDS[13], releaseDate);
          // progress and lastLocation are primitives, so they are always written as numbers, 0.0
          // included, and never as null.
          writer.writeDouble(RESPONSE_FIELDS[14], progress);
          writer.writeInt(RESPONSE_FIELDS[15], duration);
          writer.writeDouble(RESPONSE_FIELDS[16], lastLocation);
          writer.writeBoolean(RESPONSE_FIELDS[17], fastForwardingCatchUpEnabled);
          writer.writeBoolean(RESPONSE_FIELDS[18], protectedAsset);
          // The fragments go out after all the indexed movie fields, mirroring Mapper.map(), where
          // the fragments are read after the scalar fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Cached like the other value classes. The fragments part comes from Fragments.toString, which
     * is cached separately.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsMovie{"
            + "__typename=" + typename + ", "
            + "uuid=" + uuid + ", "
            + "channelLogoUrl=" + channelLogoUrl + ", "
            + "name=" + name + ", "
            + "type=" + type + ", "
            + "isPopularProgramVod=" + isPopularProgramVod + ", "
            + "providerName=" + providerName + ", "
            + "providerExternalId=" + providerExternalId + ", "
            + "subscriberTypes=" + subscriberTypes + ", "
            + "liked=" + liked + ", "
            + "genresList=" + genresList + ", "
            + "favorite=" + favorite + ", "
            + "purchased=" + purchased + ", "
            + "releaseDate=" + releaseDate + ", "
            + "progress=" + progress + ", "
            + "duration=" + duration + ", "
            + "lastLocation=" + lastLocation + ", "
            + "fastForwardingCatchUpEnabled=" + fastForwardingCatchUpEnabled + ", "
            + "protectedAsset=" + protectedAsset + ", "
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
      if (o instanceof ContentGroupQuery.AsMovie) {
        ContentGroupQuery.AsMovie that = (ContentGroupQuery.AsMovie) o;
        // progress and lastLocation are compared by their bit patterns, so NaN equals NaN while
        // 0.0 and -0.0 differ. This keeps equals in line with the Double.hashCode values used in
        // hashCode. The primitive booleans liked and favorite are compared with ==.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
         && ((this.subscriberTypes == null) ? (that.subscriberTypes == null) : this.subscriberTypes.equals(that.subscriberTypes))
         && this.liked == that.liked
         && this.genresList.equals(that.genresList)
         && this.favorite == that.favorite
         && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
         && ((this.releaseDate == null) ? (that.releaseDate == null) : this.releaseDate.equals(that.releaseDate))
         && Double.doubleToLongBits(this.progress) == Double.doubleToLongBits(that.progress)
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && Double.doubleToLongBits(this.lastLocation) == Double.doubleToLongBits(that.lastLocation)
         && ((this.fastForwardingCatchUpEnabled == null) ? (that.fastForwardingCatchUpEnabled == null) : this.fastForwardingCatchUpEnabled.equals(that.fastForwardingCatchUpEnabled))
         && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Primitive booleans fold in as 1231 for true and 1237 for false, the same values that
      // Boolean.hashCode uses. The doubles fold in through Double.valueOf(...).hashCode(). There
      // are nineteen field steps and then the fragments step, in the equals order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (channelLogoUrl == null) ? 0 : channelLogoUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (isPopularProgramVod == null) ? 0 : isPopularProgramVod.hashCode();
        h *= 1000003;
        h ^= (providerName == null) ? 0 : providerName.hashCode();
        h *= 1000003;
        h ^= (providerExternalId == null) ? 0 : providerExternalId.hashCode();
        h *= 1000003;
        h ^= (subscriberTypes == null) ? 0 : subscriberTypes.hashCode();
        h *= 1000003;
        h ^= liked ? 1231 : 1237;
        h *= 1000003;
        h ^= genresList.hashCode();
        h *= 1000003;
        h ^= favorite ? 1231 : 1237;
        h *= 1000003;
        h ^= (purchased == null) ? 0 : purchased.hashCode();
        h *= 1000003;
        h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(progress).hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lastLocation).hashCode();
        h *= 1000003;
        h ^= (fastForwardingCatchUpEnabled == null) ? 0 : fastForwardingCatchUpEnabled.hashCode();
        h *= 1000003;
        h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Groups the three fragment objects read from the same asset JSON. Any of them may be null,
     * and equals and hashCode treat null as a value.
     */
    public static class Fragments {
      final AssetImageField assetImageField;

      final AssetMinimalPriceProductField assetMinimalPriceProductField;

      final AssetPaymentLabelField assetPaymentLabelField;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AssetImageField assetImageField,
          AssetMinimalPriceProductField assetMinimalPriceProductField,
          AssetPaymentLabelField assetPaymentLabelField) {
        // No null checks here, so a Fragments object may hold null for any of the three fragments.
        this.assetImageField = assetImageField;
        this.assetMinimalPriceProductField = assetMinimalPriceProductField;
        this.assetPaymentLabelField = assetPaymentLabelField;
      }

      public AssetImageField assetImageField() {
        return this.assetImageField;
      }

      public AssetMinimalPriceProductField assetMinimalPriceProductField() {
        return this.assetMinimalPriceProductField;
      }

      /**
       * Each fragment writes its fields into the asset's own writer, because a fragment spread
       * adds fields to the enclosing object instead of nesting them. Each fragment is dereferenced
       * without a null test, so all three must be present when writing.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragments are written in the same order Mapper.map() reads them: image, price
            // product, payment label.
            writer.writeFragment(assetImageField.marshaller());
            writer.writeFragment(assetMinimalPriceProductField.marshaller());
            writer.writeFragment(assetPaymentLabelField.marshaller());
          }
        };
      }

      /**
       * Lists the three fragments through their own toString. A null fragment appears as null
       * through string concatenation.
       */
      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "assetImageField=" + assetImageField + ", "
              + "assetMinimalPriceProductField=" + assetMinimalPriceProductField + ", "
              + "assetPaymentLabelField=" + assetPaymentLabelField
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
          // Compares all three fragments with null tolerance, so two Fragments whose three fields
          // are all null are equal.
          return ((this.assetImageField == null) ? (that.assetImageField == null) : this.assetImageField.equals(that.assetImageField))
           && ((this.assetMinimalPriceProductField == null) ? (that.assetMinimalPriceProductField == null) : this.assetMinimalPriceProductField.equals(that.assetMinimalPriceProductField))
           && ((this.assetPaymentLabelField == null) ? (that.assetPaymentLabelField == null) : this.assetPaymentLabelField.equals(that.assetPaymentLabelField));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The products overflow int and wrap around, which Java defines, so the hash stays
        // deterministic. With all three fragments null every XOR adds 0, and only the
        // multiplications shape the result.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (assetImageField == null) ? 0 : assetImageField.hashCode();
          h *= 1000003;
          h ^= (assetMinimalPriceProductField == null) ? 0 : assetMinimalPriceProductField.hashCode();
          h *= 1000003;
          h ^= (assetPaymentLabelField == null) ? 0 : assetPaymentLabelField.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * There is one entry per fragment, in the order map() uses them: index 0 for the image
         * fragment, 1 for the minimal price product, 2 for the payment label. All three list the
         * same five typenames.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})))
        };

        /**
         * One mapper per fragment, created together with this Mapper and reused for every movie
         * element it reads.
         */
        final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

        final AssetMinimalPriceProductField.Mapper assetMinimalPriceProductFieldMapper = new AssetMinimalPriceProductField.Mapper();

        final AssetPaymentLabelField.Mapper assetPaymentLabelFieldMapper = new AssetPaymentLabelField.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Each readFragment checks the element's __typename against a condition list that
          // includes Movie, and then runs the fragment mapper on the same reader, so the
          // fragment's fields are read from the asset object itself.
          final AssetImageField assetImageField = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AssetImageField>() {
            @Override
            public AssetImageField read(ResponseReader reader) {
              return assetImageFieldMapper.map(reader);
            }
          });
          final AssetMinimalPriceProductField assetMinimalPriceProductField = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<AssetMinimalPriceProductField>() {
            @Override
            public AssetMinimalPriceProductField read(ResponseReader reader) {
              return assetMinimalPriceProductFieldMapper.map(reader);
            }
          });
          final AssetPaymentLabelField assetPaymentLabelField = reader.readFragment(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<AssetPaymentLabelField>() {
            @Override
            public AssetPaymentLabelField read(ResponseReader reader) {
              return assetPaymentLabelFieldMapper.map(reader);
            }
          });
          // Built even when a readFragment call yielded null, because the Fragments constructor
          // does not check its arguments.
          return new Fragments(assetImageField, assetMinimalPriceProductField, assetPaymentLabelField);
        }
      }
    }

    /**
     * Reads indices 0 to 18 in order, then the fragments from the same reader, and only then
     * builds the movie.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentGroupQuery.AsMovie> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ContentGroupQuery.AsMovie map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String channelLogoUrl = reader.readString(RESPONSE_FIELDS[2]);
        final String name = reader.readString(RESPONSE_FIELDS[3]);
        final String typeStr = reader.readString(RESPONSE_FIELDS[4]);
        // A null type string gives a null type, which the AsMovie constructor rejects with the
        // message type == null.
        final AssetType type = typeStr != null ? AssetType.fromRawValue(typeStr) : null;
        final Boolean isPopularProgramVod = reader.readBoolean(RESPONSE_FIELDS[5]);
        final String providerName = reader.readString(RESPONSE_FIELDS[6]);
        final String providerExternalId = reader.readString(RESPONSE_FIELDS[7]);
        final List<String> subscriberTypes = reader.readList(RESPONSE_FIELDS[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // The Boolean read for liked is unboxed into a primitive. The field is declared non-null,
        // and a null here would throw NullPointerException during unboxing.
        final boolean liked = reader.readBoolean(RESPONSE_FIELDS[9]);
        final List<String> genresList = reader.readList(RESPONSE_FIELDS[10], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final boolean favorite = reader.readBoolean(RESPONSE_FIELDS[11]);
        final Boolean purchased = reader.readBoolean(RESPONSE_FIELDS[12]);
        final Integer releaseDate = reader.readInt(RESPONSE_FIELDS[13]);
        // progress is unboxed into a double like liked, so it has to be present in the JSON. The
        // same applies to lastLocation two lines below.
        final double progress = reader.readDouble(RESPONSE_FIELDS[14]);
        final Integer duration = reader.readInt(RESPONSE_FIELDS[15]);
        final double lastLocation = reader.readDouble(RESPONSE_FIELDS[16]);
        final Boolean fastForwardingCatchUpEnabled = reader.readBoolean(RESPONSE_FIELDS[17]);
        final Boolean protectedAsset = reader.readBoolean(RESPONSE_FIELDS[18]);
        // The fragments are read from the same reader as the movie fields, because a spread's
        // fields sit on the asset object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // The arguments follow the constructor's parameter order, which matches the
        // RESPONSE_FIELDS index order with fragments last.
        return new ContentGroupQuery.AsMovie(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, subscriberTypes, liked, genresList, favorite, purchased, releaseDate, progress, duration, lastLocation, fastForwardingCatchUpEnabled, protectedAsset, fragments);
      }
    }
  }

  /**
   * The shape for Series elements. It holds the shared fields, seven series fields and the same
   * three fragments as a movie, but not progress, duration or lastLocation.
   */
  public static class AsSeries implements Asset2 {
    /**
     * Indices 9 to 15 follow the Series selection in QUERY_DOCUMENT, whose order differs from the
     * movie's: purchased comes at 10 before genresList at 11. marshaller() and Mapper.map() both
     * rely on these positions.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriberTypes", "subscriberTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("liked", "liked", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("genresList", "genresList", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("favorite", "favorite", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    final String channelLogoUrl;

    final String name;

    final AssetType type;

    final Boolean isPopularProgramVod;

    final String providerName;

    final String providerExternalId;

    final List<String> subscriberTypes;

    /**
     * A primitive because index 9 is non-null. favorite at index 13 follows the same rule.
     */
    final boolean liked;

    final Boolean purchased;

    final List<String> genresList;

    final Integer releaseDate;

    final boolean favorite;

    final Boolean fastForwardingCatchUpEnabled;

    final Boolean protectedAsset;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks typename, uuid, name, type, genresList and fragments. The other optional values are
     * stored as given.
     */
    public AsSeries(String typename, String uuid,
        String channelLogoUrl, String name, AssetType type,
        Boolean isPopularProgramVod, String providerName,
        String providerExternalId, List<String> subscriberTypes, boolean liked,
        Boolean purchased, List<String> genresList,
        Integer releaseDate, boolean favorite,
        Boolean fastForwardingCatchUpEnabled, Boolean protectedAsset,
        Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
      this.subscriberTypes = subscriberTypes;
      this.liked = liked;
      this.purchased = purchased;
      this.genresList = Utils.checkNotNull(genresList, "genresList == null");
      this.releaseDate = releaseDate;
      this.favorite = favorite;
      this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
      this.protectedAsset = protectedAsset;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public List<String> genresList() {
      return this.genresList;
    }

    public Boolean isPopularProgramVod() {
      return this.isPopularProgramVod;
    }

    public String name() {
      return this.name;
    }

    public Boolean protectedAsset() {
      return this.protectedAsset;
    }

    public String providerExternalId() {
      return this.providerExternalId;
    }

    public String providerName() {
      return this.providerName;
    }

    public Boolean purchased() {
      return this.purchased;
    }

    public Integer releaseDate() {
      return this.releaseDate;
    }

    public List<String> subscriberTypes() {
      return this.subscriberTypes;
    }

    public String uuid() {
      return this.uuid;
    }

    @Override
    public AssetType type() {
      return this.type;
    }

    /**
     * Writes indices 0 to 15 in order and then the three fragments, in the same order as the movie
     * shape.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], uuid);
          writer.writeString(RESPONSE_FIELDS[2], channelLogoUrl);
          writer.writeString(RESPONSE_FIELDS[3], name);
          writer.writeString(RESPONSE_FIELDS[4], type.getRawValue());
          writer.writeBoolean(RESPONSE_FIELDS[5], isPopularProgramVod);
          writer.writeString(RESPONSE_FIELDS[6], providerName);
          writer.writeString(RESPONSE_FIELDS[7], providerExternalId);
          writer.writeList(RESPONSE_FIELDS[8], subscriberTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeBoolean(RESPONSE_FIELDS[9], liked);
          // purchased is a boxed Boolean and may be written as null, unlike liked just above it.
          writer.writeBoolean(RESPONSE_FIELDS[10], purchased);
          writer.writeList(RESPONSE_FIELDS[11], genresList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeInt(RESPONSE_FIELDS[12], releaseDate);
          writer.writeBoolean(RESPONSE_FIELDS[13], favorite);
          writer.writeBoolean(RESPONSE_FIELDS[14], fastForwardingCatchUpEnabled);
          writer.writeBoolean(RESPONSE_FIELDS[15], protectedAsset);
          // The fragments go out last, matching Mapper.map(), which reads them after the indexed
          // fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsSeries{"
            + "__typename=" + typename + ", "
            + "uuid=" + uuid + ", "
            + "channelLogoUrl=" + channelLogoUrl + ", "
            + "name=" + name + ", "
            + "type=" + type + ", "
            + "isPopularProgramVod=" + isPopularProgramVod + ", "
            + "providerName=" + providerName + ", "
            + "providerExternalId=" + providerExternalId + ", "
            + "subscriberTypes=" + subscriberTypes + ", "
            + "liked=" + liked + ", "
            + "purchased=" + purchased + ", "
            + "genresList=" + genresList + ", "
            + "releaseDate=" + releaseDate + ", "
            + "favorite=" + favorite + ", "
            + "fastForwardingCatchUpEnabled=" + fastForwardingCatchUpEnabled + ", "
            + "protectedAsset=" + protectedAsset + ", "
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
      if (o instanceof ContentGroupQuery.AsSeries) {
        ContentGroupQuery.AsSeries that = (ContentGroupQuery.AsSeries) o;
        // Follows the same pattern as the movie shape without the double fields. liked and
        // favorite are compared with ==, and genresList without a null test.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
         && ((this.subscriberTypes == null) ? (that.subscriberTypes == null) : this.subscriberTypes.equals(that.subscriberTypes))
         && this.liked == that.liked
         && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
         && this.genresList.equals(that.genresList)
         && ((this.releaseDate == null) ? (that.releaseDate == null) : this.releaseDate.equals(that.releaseDate))
         && this.favorite == that.favorite
         && ((this.fastForwardingCatchUpEnabled == null) ? (that.fastForwardingCatchUpEnabled == null) : this.fastForwardingCatchUpEnabled.equals(that.fastForwardingCatchUpEnabled))
         && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Sixteen field steps and then the fragments step, each one h = h * 1000003 ^ part, in the
      // same order as equals.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (channelLogoUrl == null) ? 0 : channelLogoUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (isPopularProgramVod == null) ? 0 : isPopularProgramVod.hashCode();
        h *= 1000003;
        h ^= (providerName == null) ? 0 : providerName.hashCode();
        h *= 1000003;
        h ^= (providerExternalId == null) ? 0 : providerExternalId.hashCode();
        h *= 1000003;
        h ^= (subscriberTypes == null) ? 0 : subscriberTypes.hashCode();
        h *= 1000003;
        h ^= liked ? 1231 : 1237;
        h *= 1000003;
        h ^= (purchased == null) ? 0 : purchased.hashCode();
        h *= 1000003;
        h ^= genresList.hashCode();
        h *= 1000003;
        h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        h *= 1000003;
        h ^= favorite ? 1231 : 1237;
        h *= 1000003;
        h ^= (fastForwardingCatchUpEnabled == null) ? 0 : fastForwardingCatchUpEnabled.hashCode();
        h *= 1000003;
        h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The same three fragments and the same marshal order as the movie's Fragments, but a separate
     * class. Its equals tests instanceof for this class only, so it never equals a movie's
     * Fragments.
     */
    public static class Fragments {
      final AssetImageField assetImageField;

      final AssetMinimalPriceProductField assetMinimalPriceProductField;

      final AssetPaymentLabelField assetPaymentLabelField;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AssetImageField assetImageField,
          AssetMinimalPriceProductField assetMinimalPriceProductField,
          AssetPaymentLabelField assetPaymentLabelField) {
        // No null checks, so any of the three fragments may be stored as null.
        this.assetImageField = assetImageField;
        this.assetMinimalPriceProductField = assetMinimalPriceProductField;
        this.assetPaymentLabelField = assetPaymentLabelField;
      }

      public AssetImageField assetImageField() {
        return this.assetImageField;
      }

      public AssetMinimalPriceProductField assetMinimalPriceProductField() {
        return this.assetMinimalPriceProductField;
      }

      public AssetPaymentLabelField assetPaymentLabelField() {
        return this.assetPaymentLabelField;
      }

      /**
       * Dereferences each fragment without a null test, so all three must be present when writing.
       * They are written in the order map() reads them.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(assetImageField.marshaller());
            writer.writeFragment(assetMinimalPriceProductField.marshaller());
            writer.writeFragment(assetPaymentLabelField.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "assetImageField=" + assetImageField + ", "
              + "assetMinimalPriceProductField=" + assetMinimalPriceProductField + ", "
              + "assetPaymentLabelField=" + assetPaymentLabelField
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
          // Compares the three fragments with null tolerance, in field order.
          return ((this.assetImageField == null) ? (that.assetImageField == null) : this.assetImageField.equals(that.assetImageField))
           && ((this.assetMinimalPriceProductField == null) ? (that.assetMinimalPriceProductField == null) : this.assetMinimalPriceProductField.equals(that.assetMinimalPriceProductField))
           && ((this.assetPaymentLabelField == null) ? (that.assetPaymentLabelField == null) : this.assetPaymentLabelField.equals(that.assetPaymentLabelField));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With three fragment hashes a, b and c the result is ((((1 * 1000003) ^ a) * 1000003 ^ b)
        // * 1000003) ^ c in wrapping int arithmetic, with 0 standing in for a null fragment.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (assetImageField == null) ? 0 : assetImageField.hashCode();
          h *= 1000003;
          h ^= (assetMinimalPriceProductField == null) ? 0 : assetMinimalPriceProductField.hashCode();
          h *= 1000003;
          h ^= (assetPaymentLabelField == null) ? 0 : assetPaymentLabelField.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Index 0 reads the image fragment, 1 the minimal price product and 2 the payment label.
         * Each entry lists Series among its typenames, so a series element passes all three
         * checks.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})))
        };

        final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

        final AssetMinimalPriceProductField.Mapper assetMinimalPriceProductFieldMapper = new AssetMinimalPriceProductField.Mapper();

        final AssetPaymentLabelField.Mapper assetPaymentLabelFieldMapper = new AssetPaymentLabelField.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the three fragments from the same reader, in the order that the marshaller
          // writes them.
          final AssetImageField assetImageField = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AssetImageField>() {
            @Override
            public AssetImageField read(ResponseReader reader) {
              return assetImageFieldMapper.map(reader);
            }
          });
          final AssetMinimalPriceProductField assetMinimalPriceProductField = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<AssetMinimalPriceProductField>() {
            @Override
            public AssetMinimalPriceProductField read(ResponseReader reader) {
              return assetMinimalPriceProductFieldMapper.map(reader);
            }
          });
          final AssetPaymentLabelField assetPaymentLabelField = reader.readFragment(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<AssetPaymentLabelField>() {
            @Override
            public AssetPaymentLabelField read(ResponseReader reader) {
              return assetPaymentLabelFieldMapper.map(reader);
            }
          });
          // Nulls from readFragment pass straight into Fragments, whose constructor accepts them.
          return new Fragments(assetImageField, assetMinimalPriceProductField, assetPaymentLabelField);
        }
      }
    }

    /**
     * Reads indices 0 to 15 in order, then the fragments, and then builds the series.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentGroupQuery.AsSeries> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ContentGroupQuery.AsSeries map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String channelLogoUrl = reader.readString(RESPONSE_FIELDS[2]);
        final String name = reader.readString(RESPONSE_FIELDS[3]);
        final String typeStr = reader.readString(RESPONSE_FIELDS[4]);
        final AssetType type = typeStr != null ? AssetType.fromRawValue(typeStr) : null;
        final Boolean isPopularProgramVod = reader.readBoolean(RESPONSE_FIELDS[5]);
        final String providerName = reader.readString(RESPONSE_FIELDS[6]);
        final String providerExternalId = reader.readString(RESPONSE_FIELDS[7]);
        final List<String> subscriberTypes = reader.readList(RESPONSE_FIELDS[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // liked is unboxed from the Boolean read, and a null would throw NullPointerException
        // here. favorite below follows the same rule.
        final boolean liked = reader.readBoolean(RESPONSE_FIELDS[9]);
        final Boolean purchased = reader.readBoolean(RESPONSE_FIELDS[10]);
        final List<String> genresList = reader.readList(RESPONSE_FIELDS[11], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final Integer releaseDate = reader.readInt(RESPONSE_FIELDS[12]);
        final boolean favorite = reader.readBoolean(RESPONSE_FIELDS[13]);
        final Boolean fastForwardingCatchUpEnabled = reader.readBoolean(RESPONSE_FIELDS[14]);
        final Boolean protectedAsset = reader.readBoolean(RESPONSE_FIELDS[15]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // The arguments follow the constructor's parameter order, which matches the
        // RESPONSE_FIELDS indices with fragments last.
        return new ContentGroupQuery.AsSeries(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, subscriberTypes, liked, purchased, genresList, releaseDate, favorite, fastForwardingCatchUpEnabled, protectedAsset, fragments);
      }
    }
  }

  /**
   * The shape for LiveChannel elements. It holds the shared fields, fifteen channel fields and a
   * Fragments object whose image part is LiveChannelImageField instead of AssetImageField.
   */
  public static class AsLiveChannel implements Asset2 {
    /**
     * Indices 9 to 23 follow the LiveChannel selection in QUERY_DOCUMENT with its three spreads
     * left out. protectedAsset sits at index 13, before the channel strings, because it comes
     * before the image spread in the query.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriberTypes", "subscriberTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("favorite", "favorite", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("number", "number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("catchupEnabled", "catchupEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelType", "channelType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover", "cover", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("preroll", "preroll", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("marking", "marking", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("futureSavedDays", "futureSavedDays", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pastSavedDays", "pastSavedDays", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trailerUrl", "trailerUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("posterUrl", "posterUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("desc", "desc", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    final String channelLogoUrl;

    final String name;

    final AssetType type;

    final Boolean isPopularProgramVod;

    final String providerName;

    final String providerExternalId;

    final List<String> subscriberTypes;

    /**
     * The only primitive among the channel fields. Every other channel field is a boxed value or a
     * String and may be null.
     */
    final boolean favorite;

    final Integer number;

    final Boolean purchased;

    final Boolean catchupEnabled;

    final Boolean protectedAsset;

    final String channelType;

    final String cover;

    final String preroll;

    final String marking;

    final Integer futureSavedDays;

    final Integer pastSavedDays;

    final String trailerUrl;

    final String posterUrl;

    final String desc;

    final Boolean fastForwardingCatchUpEnabled;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks only typename, uuid, name, type and fragments. The other twenty values, favorite
     * included, are stored as given.
     */
    public AsLiveChannel(String typename, String uuid,
        String channelLogoUrl, String name, AssetType type,
        Boolean isPopularProgramVod, String providerName,
        String providerExternalId, List<String> subscriberTypes, boolean favorite,
        Integer number, Boolean purchased, Boolean catchupEnabled,
        Boolean protectedAsset, String channelType, String cover, String preroll,
        String marking, Integer futureSavedDays, Integer pastSavedDays,
        String trailerUrl, String posterUrl, String desc,
        Boolean fastForwardingCatchUpEnabled, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
      this.subscriberTypes = subscriberTypes;
      this.favorite = favorite;
      this.number = number;
      this.purchased = purchased;
      this.catchupEnabled = catchupEnabled;
      this.protectedAsset = protectedAsset;
      this.channelType = channelType;
      this.cover = cover;
      this.preroll = preroll;
      this.marking = marking;
      this.futureSavedDays = futureSavedDays;
      this.pastSavedDays = pastSavedDays;
      this.trailerUrl = trailerUrl;
      this.posterUrl = posterUrl;
      this.desc = desc;
      this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Boolean catchupEnabled() {
      return this.catchupEnabled;
    }

    public String channelType() {
      return this.channelType;
    }

    public String cover() {
      return this.cover;
    }

    public String desc() {
      return this.desc;
    }

    public Boolean fastForwardingCatchUpEnabled() {
      return this.fastForwardingCatchUpEnabled;
    }

    public boolean favorite() {
      return this.favorite;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public Integer futureSavedDays() {
      return this.futureSavedDays;
    }

    public String marking() {
      return this.marking;
    }

    public String name() {
      return this.name;
    }

    public Integer number() {
      return this.number;
    }

    public Integer pastSavedDays() {
      return this.pastSavedDays;
    }

    public String posterUrl() {
      return this.posterUrl;
    }

    public String preroll() {
      return this.preroll;
    }

    public Boolean protectedAsset() {
      return this.protectedAsset;
    }

    public Boolean purchased() {
      return this.purchased;
    }

    public List<String> subscriberTypes() {
      return this.subscriberTypes;
    }

    public String trailerUrl() {
      return this.trailerUrl;
    }

    public String uuid() {
      return this.uuid;
    }

    @Override
    public AssetType type() {
      return this.type;
    }

    /**
     * Writes indices 0 to 23 in order and then the fragments, whose image part is the live channel
     * image fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], uuid);
          writer.writeString(RESPONSE_FIELDS[2], channelLogoUrl);
          writer.writeString(RESPONSE_FIELDS[3], name);
          writer.writeString(RESPONSE_FIELDS[4], type.getRawValue());
          writer.writeBoolean(RESPONSE_FIELDS[5], isPopularProgramVod);
          writer.writeString(RESPONSE_FIELDS[6], providerName);
          writer.writeString(RESPONSE_FIELDS[7], providerExternalId);
          writer.writeList(RESPONSE_FIELDS[8], subscriberTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeBoolean(RESPONSE_FIELDS[9], favorite);
          // number, futureSavedDays and pastSavedDays are boxed Integers and may be written as
          // null.
          writer.writeInt(RESPONSE_FIELDS[10], number);
          writer.writeBoolean(RESPONSE_FIELDS[11], purchased);
          writer.writeBoolean(RESPONSE_FIELDS[12], catchupEnabled);
          writer.writeBoolean(RESPONSE_FIELDS[13], protectedAsset);
          writer.writeString(RESPONSE_FIELDS[14], channelType);
          writer.writeString(RESPONSE_FIELDS[15], cover);
          writer.writeString(RESPONSE_FIELDS[16], preroll);
          writer.writeString(RESPONSE_FIELDS[17], marking);
          writer.writeInt(RESPONSE_FIELDS[18], futureSavedDays);
          writer.writeInt(RESPONSE_FIELDS[19], pastSavedDays);
          writer.writeString(RESPONSE_FIELDS[20], trailerUrl);
          writer.writeString(RESPONSE_FIELDS[21], posterUrl);
          writer.writeString(RESPONSE_FIELDS[22], desc);
          writer.writeBoolean(RESPONSE_FIELDS[23], fastForwardingCatchUpEnabled);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsLiveChannel{"
            + "__typename=" + typename + ", "
            + "uuid=" + uuid + ", "
            + "channelLogoUrl=" + channelLogoUrl + ", "
            + "name=" + name + ", "
            + "type=" + type + ", "
            + "isPopularProgramVod=" + isPopularProgramVod + ", "
            + "providerName=" + providerName + ", "
            + "providerExternalId=" + providerExternalId + ", "
            + "subscriberTypes=" + subscriberTypes + ", "
            + "favorite=" + favorite + ", "
            + "number=" + number + ", "
            + "purchased=" + purchased + ", "
            + "catchupEnabled=" + catchupEnabled + ", "
            + "protectedAsset=" + protectedAsset + ", "
            + "channelType=" + channelType + ", "
            + "cover=" + cover + ", "
            + "preroll=" + preroll + ", "
            + "marking=" + marking + ", "
            + "futureSavedDays=" + futureSavedDays + ", "
            + "pastSavedDays=" + pastSavedDays + ", "
            + "trailerUrl=" + trailerUrl + ", "
            + "posterUrl=" + posterUrl + ", "
            + "desc=" + desc + ", "
            + "fastForwardingCatchUpEnabled=" + fastForwardingCatchUpEnabled + ", "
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
      if (o instanceof ContentGroupQuery.AsLiveChannel) {
        ContentGroupQuery.AsLiveChannel that = (ContentGroupQuery.AsLiveChannel) o;
        // favorite is the only channel field compared with ==. The other channel fields use the
        // null-tolerant form, and fragments is compared without a null test.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
         && ((this.subscriberTypes == null) ? (that.subscriberTypes == null) : this.subscriberTypes.equals(that.subscriberTypes))
         && this.favorite == that.favorite
         && ((this.number == null) ? (that.number == null) : this.number.equals(that.number))
         && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
         && ((this.catchupEnabled == null) ? (that.catchupEnabled == null) : this.catchupEnabled.equals(that.catchupEnabled))
         && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset))
         && ((this.channelType == null) ? (that.channelType == null) : this.channelType.equals(that.channelType))
         && ((this.cover == null) ? (that.cover == null) : this.cover.equals(that.cover))
         && ((this.preroll == null) ? (that.preroll == null) : this.preroll.equals(that.preroll))
         && ((this.marking == null) ? (that.marking == null) : this.marking.equals(that.marking))
         && ((this.futureSavedDays == null) ? (that.futureSavedDays == null) : this.futureSavedDays.equals(that.futureSavedDays))
         && ((this.pastSavedDays == null) ? (that.pastSavedDays == null) : this.pastSavedDays.equals(that.pastSavedDays))
         && ((this.trailerUrl == null) ? (that.trailerUrl == null) : this.trailerUrl.equals(that.trailerUrl))
         && ((this.posterUrl == null) ? (that.posterUrl == null) : this.posterUrl.equals(that.posterUrl))
         && ((this.desc == null) ? (that.desc == null) : this.desc.equals(that.desc))
         && ((this.fastForwardingCatchUpEnabled == null) ? (that.fastForwardingCatchUpEnabled == null) : this.fastForwardingCatchUpEnabled.equals(that.fastForwardingCatchUpEnabled))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Twenty-four field steps and then the fragments step, in the equals order. favorite folds
      // in as 1231 or 1237.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (channelLogoUrl == null) ? 0 : channelLogoUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (isPopularProgramVod == null) ? 0 : isPopularProgramVod.hashCode();
        h *= 1000003;
        h ^= (providerName == null) ? 0 : providerName.hashCode();
        h *= 1000003;
        h ^= (providerExternalId == null) ? 0 : providerExternalId.hashCode();
        h *= 1000003;
        h ^= (subscriberTypes == null) ? 0 : subscriberTypes.hashCode();
        h *= 1000003;
        h ^= favorite ? 1231 : 1237;
        h *= 1000003;
        h ^= (number == null) ? 0 : number.hashCode();
        h *= 1000003;
        h ^= (purchased == null) ? 0 : purchased.hashCode();
        h *= 1000003;
        h ^= (catchupEnabled == null) ? 0 : catchupEnabled.hashCode();
        h *= 1000003;
        h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
        h *= 1000003;
        h ^= (channelType == null) ? 0 : channelType.hashCode();
        h *= 1000003;
        h ^= (cover == null) ? 0 : cover.hashCode();
        h *= 1000003;
        h ^= (preroll == null) ? 0 : preroll.hashCode();
        h *= 1000003;
        h ^= (marking == null) ? 0 : marking.hashCode();
        h *= 1000003;
        h ^= (futureSavedDays == null) ? 0 : futureSavedDays.hashCode();
        h *= 1000003;
        h ^= (pastSavedDays == null) ? 0 : pastSavedDays.hashCode();
        h *= 1000003;
        h ^= (trailerUrl == null) ? 0 : trailerUrl.hashCode();
        h *= 1000003;
        h ^= (posterUrl == null) ? 0 : posterUrl.hashCode();
        h *= 1000003;
        h ^= (desc == null) ? 0 : desc.hashCode();
        h *= 1000003;
        h ^= (fastForwardingCatchUpEnabled == null) ? 0 : fastForwardingCatchUpEnabled.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Laid out like the movie's Fragments, but its image part is LiveChannelImageField, matching
     * the spread used in the LiveChannel selection.
     */
    public static class Fragments {
      final LiveChannelImageField liveChannelImageField;

      final AssetMinimalPriceProductField assetMinimalPriceProductField;

      final AssetPaymentLabelField assetPaymentLabelField;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(LiveChannelImageField liveChannelImageField,
          AssetMinimalPriceProductField assetMinimalPriceProductField,
          AssetPaymentLabelField assetPaymentLabelField) {
        // No null checks, so a live channel's Fragments may hold null for any part.
        this.liveChannelImageField = liveChannelImageField;
        this.assetMinimalPriceProductField = assetMinimalPriceProductField;
        this.assetPaymentLabelField = assetPaymentLabelField;
      }

      public AssetMinimalPriceProductField assetMinimalPriceProductField() {
        return this.assetMinimalPriceProductField;
      }

      public AssetPaymentLabelField assetPaymentLabelField() {
        return this.assetPaymentLabelField;
      }

      public LiveChannelImageField liveChannelImageField() {
        return this.liveChannelImageField;
      }

      /**
       * Dereferences all three parts, so each must be present when writing. They are written in
       * the order map() reads them: image, price product, payment label.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(liveChannelImageField.marshaller());
            writer.writeFragment(assetMinimalPriceProductField.marshaller());
            writer.writeFragment(assetPaymentLabelField.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "liveChannelImageField=" + liveChannelImageField + ", "
              + "assetMinimalPriceProductField=" + assetMinimalPriceProductField + ", "
              + "assetPaymentLabelField=" + assetPaymentLabelField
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
          // Compares the three parts with null tolerance, in field order.
          return ((this.liveChannelImageField == null) ? (that.liveChannelImageField == null) : this.liveChannelImageField.equals(that.liveChannelImageField))
           && ((this.assetMinimalPriceProductField == null) ? (that.assetMinimalPriceProductField == null) : this.assetMinimalPriceProductField.equals(that.assetMinimalPriceProductField))
           && ((this.assetPaymentLabelField == null) ? (that.assetPaymentLabelField == null) : this.assetPaymentLabelField.equals(that.assetPaymentLabelField));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same fold as the other Fragments classes, starting with the live channel image hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (liveChannelImageField == null) ? 0 : liveChannelImageField.hashCode();
          h *= 1000003;
          h ^= (assetMinimalPriceProductField == null) ? 0 : assetMinimalPriceProductField.hashCode();
          h *= 1000003;
          h ^= (assetPaymentLabelField == null) ? 0 : assetPaymentLabelField.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Index 0 serves the live channel image fragment. In QUERY_DOCUMENT that fragment is
         * declared on Asset like the others, so the same five typenames appear in all three
         * entries.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})))
        };

        final LiveChannelImageField.Mapper liveChannelImageFieldMapper = new LiveChannelImageField.Mapper();

        final AssetMinimalPriceProductField.Mapper assetMinimalPriceProductFieldMapper = new AssetMinimalPriceProductField.Mapper();

        final AssetPaymentLabelField.Mapper assetPaymentLabelFieldMapper = new AssetPaymentLabelField.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the image, price product and payment label fragments in that order, from the
          // same reader as the channel fields.
          final LiveChannelImageField liveChannelImageField = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<LiveChannelImageField>() {
            @Override
            public LiveChannelImageField read(ResponseReader reader) {
              return liveChannelImageFieldMapper.map(reader);
            }
          });
          final AssetMinimalPriceProductField assetMinimalPriceProductField = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<AssetMinimalPriceProductField>() {
            @Override
            public AssetMinimalPriceProductField read(ResponseReader reader) {
              return assetMinimalPriceProductFieldMapper.map(reader);
            }
          });
          final AssetPaymentLabelField assetPaymentLabelField = reader.readFragment(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<AssetPaymentLabelField>() {
            @Override
            public AssetPaymentLabelField read(ResponseReader reader) {
              return assetPaymentLabelFieldMapper.map(reader);
            }
          });
          // Built even when some reads yielded null.
          return new Fragments(liveChannelImageField, assetMinimalPriceProductField, assetPaymentLabelField);
        }
      }
    }

    /**
     * Reads indices 0 to 23 in order, then the fragments, and then builds the channel.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentGroupQuery.AsLiveChannel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ContentGroupQuery.AsLiveChannel map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String channelLogoUrl = reader.readString(RESPONSE_FIELDS[2]);
        final String name = reader.readString(RESPONSE_FIELDS[3]);
        final String typeStr = reader.readString(RESPONSE_FIELDS[4]);
        final AssetType type = typeStr != null ? AssetType.fromRawValue(typeStr) : null;
        final Boolean isPopularProgramVod = reader.readBoolean(RESPONSE_FIELDS[5]);
        final String providerName = reader.readString(RESPONSE_FIELDS[6]);
        final String providerExternalId = reader.readString(RESPONSE_FIELDS[7]);
        final List<String> subscriberTypes = reader.readList(RESPONSE_FIELDS[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // favorite is unboxed from the Boolean read, so a null at index 9 would throw
        // NullPointerException here.
        final boolean favorite = reader.readBoolean(RESPONSE_FIELDS[9]);
        final Integer number = reader.readInt(RESPONSE_FIELDS[10]);
        final Boolean purchased = reader.readBoolean(RESPONSE_FIELDS[11]);
        final Boolean catchupEnabled = reader.readBoolean(RESPONSE_FIELDS[12]);
        final Boolean protectedAsset = reader.readBoolean(RESPONSE_FIELDS[13]);
        final String channelType = reader.readString(RESPONSE_FIELDS[14]);
        final String cover = reader.readString(RESPONSE_FIELDS[15]);
        final String preroll = reader.readString(RESPONSE_FIELDS[16]);
        final String marking = reader.readString(RESPONSE_FIELDS[17]);
        final Integer futureSavedDays = reader.readInt(RESPONSE_FIELDS[18]);
        final Integer pastSavedDays = reader.readInt(RESPONSE_FIELDS[19]);
        final String trailerUrl = reader.readString(RESPONSE_FIELDS[20]);
        final String posterUrl = reader.readString(RESPONSE_FIELDS[21]);
        final String desc = reader.readString(RESPONSE_FIELDS[22]);
        final Boolean fastForwardingCatchUpEnabled = reader.readBoolean(RESPONSE_FIELDS[23]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // The arguments follow the constructor's parameter order, which matches the
        // RESPONSE_FIELDS indices with fragments last.
        return new ContentGroupQuery.AsLiveChannel(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, subscriberTypes, favorite, number, purchased, catchupEnabled, protectedAsset, channelType, cover, preroll, marking, futureSavedDays, pastSavedDays, trailerUrl, posterUrl, desc, fastForwardingCatchUpEnabled, fragments);
      }
    }
  }

  /**
   * The shape for Episode elements. It holds the shared fields, eight episode fields and a
   * Fragments object with only the image fragment, because the Episode selection spreads only
   * AssetImageField.
   */
  public static class AsEpisode implements Asset2 {
    /**
     * Index 9, seriesId, is an ID custom type like uuid at index 1, so both go through the ID
     * adapter, but seriesId is nullable. Indices 9 to 16 follow the Episode selection order.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriberTypes", "subscriberTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("seriesId", "seriesId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("seriesName", "seriesName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("progress", "progress", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lastLocation", "lastLocation", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    final String channelLogoUrl;

    final String name;

    final AssetType type;

    final Boolean isPopularProgramVod;

    final String providerName;

    final String providerExternalId;

    final List<String> subscriberTypes;

    /**
     * Nullable. It is read through the ID adapter and cast to String.
     */
    final String seriesId;

    final Boolean purchased;

    final Boolean fastForwardingCatchUpEnabled;

    final String seriesName;

    /**
     * Primitive, like lastLocation, so both must be present in the JSON and are compared by bit
     * pattern in equals.
     */
    final double progress;

    final Integer duration;

    final double lastLocation;

    final Boolean protectedAsset;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks typename, uuid, name, type and fragments. seriesId and the other optional values may
     * be null.
     */
    public AsEpisode(String typename, String uuid,
        String channelLogoUrl, String name, AssetType type,
        Boolean isPopularProgramVod, String providerName,
        String providerExternalId, List<String> subscriberTypes, String seriesId,
        Boolean purchased, Boolean fastForwardingCatchUpEnabled, String seriesName,
        double progress, Integer duration, double lastLocation,
        Boolean protectedAsset, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
      this.subscriberTypes = subscriberTypes;
      this.seriesId = seriesId;
      this.purchased = purchased;
      this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
      this.seriesName = seriesName;
      this.progress = progress;
      this.duration = duration;
      this.lastLocation = lastLocation;
      this.protectedAsset = protectedAsset;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Integer duration() {
      return this.duration;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public Boolean isPopularProgramVod() {
      return this.isPopularProgramVod;
    }

    public double lastLocation() {
      return this.lastLocation;
    }

    public String name() {
      return this.name;
    }

    public Boolean protectedAsset() {
      return this.protectedAsset;
    }

    public String providerExternalId() {
      return this.providerExternalId;
    }

    public String providerName() {
      return this.providerName;
    }

    public Boolean purchased() {
      return this.purchased;
    }

    public String seriesId() {
      return this.seriesId;
    }

    public String seriesName() {
      return this.seriesName;
    }

    public List<String> subscriberTypes() {
      return this.subscriberTypes;
    }

    public String uuid() {
      return this.uuid;
    }

    @Override
    public AssetType type() {
      return this.type;
    }

    /**
     * Writes indices 0 to 16 in order and then the single image fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], uuid);
          writer.writeString(RESPONSE_FIELDS[2], channelLogoUrl);
          writer.writeString(RESPONSE_FIELDS[3], name);
          writer.writeString(RESPONSE_FIELDS[4], type.getRawValue());
          writer.writeBoolean(RESPONSE_FIELDS[5], isPopularProgramVod);
          writer.writeString(RESPONSE_FIELDS[6], providerName);
          writer.writeString(RESPONSE_FIELDS[7], providerExternalId);
          writer.writeList(RESPONSE_FIELDS[8], subscriberTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          // seriesId goes through writeCustom with its CustomTypeField, so the ID adapter encodes
          // it the same way it encodes uuid.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[9], seriesId);
          writer.writeBoolean(RESPONSE_FIELDS[10], purchased);
          writer.writeBoolean(RESPONSE_FIELDS[11], fastForwardingCatchUpEnabled);
          writer.writeString(RESPONSE_FIELDS[12], seriesName);
          // progress and lastLocation are primitives and are always written as numbers.
          writer.writeDouble(RESPONSE_FIELDS[13], progress);
          writer.writeInt(RESPONSE_FIELDS[14], duration);
          writer.writeDouble(RESPONSE_FIELDS[15], lastLocation);
          writer.writeBoolean(RESPONSE_FIELDS[16], protectedAsset);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsEpisode{"
            + "__typename=" + typename + ", "
            + "uuid=" + uuid + ", "
            + "channelLogoUrl=" + channelLogoUrl + ", "
            + "name=" + name + ", "
            + "type=" + type + ", "
            + "isPopularProgramVod=" + isPopularProgramVod + ", "
            + "providerName=" + providerName + ", "
            + "providerExternalId=" + providerExternalId + ", "
            + "subscriberTypes=" + subscriberTypes + ", "
            + "seriesId=" + seriesId + ", "
            + "purchased=" + purchased + ", "
            + "fastForwardingCatchUpEnabled=" + fastForwardingCatchUpEnabled + ", "
            + "seriesName=" + seriesName + ", "
            + "progress=" + progress + ", "
            + "duration=" + duration + ", "
            + "lastLocation=" + lastLocation + ", "
            + "protectedAsset=" + protectedAsset + ", "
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
      if (o instanceof ContentGroupQuery.AsEpisode) {
        ContentGroupQuery.AsEpisode that = (ContentGroupQuery.AsEpisode) o;
        // progress and lastLocation are compared by bit pattern, the boxed fields with a null test
        // and fragments without one.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
         && ((this.subscriberTypes == null) ? (that.subscriberTypes == null) : this.subscriberTypes.equals(that.subscriberTypes))
         && ((this.seriesId == null) ? (that.seriesId == null) : this.seriesId.equals(that.seriesId))
         && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
         && ((this.fastForwardingCatchUpEnabled == null) ? (that.fastForwardingCatchUpEnabled == null) : this.fastForwardingCatchUpEnabled.equals(that.fastForwardingCatchUpEnabled))
         && ((this.seriesName == null) ? (that.seriesName == null) : this.seriesName.equals(that.seriesName))
         && Double.doubleToLongBits(this.progress) == Double.doubleToLongBits(that.progress)
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && Double.doubleToLongBits(this.lastLocation) == Double.doubleToLongBits(that.lastLocation)
         && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seventeen field steps and then the fragments step, in the equals order. The doubles fold
      // in through Double.valueOf(...).hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (channelLogoUrl == null) ? 0 : channelLogoUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (isPopularProgramVod == null) ? 0 : isPopularProgramVod.hashCode();
        h *= 1000003;
        h ^= (providerName == null) ? 0 : providerName.hashCode();
        h *= 1000003;
        h ^= (providerExternalId == null) ? 0 : providerExternalId.hashCode();
        h *= 1000003;
        h ^= (subscriberTypes == null) ? 0 : subscriberTypes.hashCode();
        h *= 1000003;
        h ^= (seriesId == null) ? 0 : seriesId.hashCode();
        h *= 1000003;
        h ^= (purchased == null) ? 0 : purchased.hashCode();
        h *= 1000003;
        h ^= (fastForwardingCatchUpEnabled == null) ? 0 : fastForwardingCatchUpEnabled.hashCode();
        h *= 1000003;
        h ^= (seriesName == null) ? 0 : seriesName.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(progress).hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lastLocation).hashCode();
        h *= 1000003;
        h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds only the image fragment, so equals and hashCode each take a single step.
     */
    public static class Fragments {
      final AssetImageField assetImageField;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AssetImageField assetImageField) {
        this.assetImageField = assetImageField;
      }

      public AssetImageField assetImageField() {
        return this.assetImageField;
      }

      /**
       * Dereferences the image fragment, so it must be present when writing.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(assetImageField.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "assetImageField=" + assetImageField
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
          return (this.assetImageField == null) ? (that.assetImageField == null) : this.assetImageField.equals(that.assetImageField);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With an image hash of a the result is 1000003 ^ a. For a null image it is 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (assetImageField == null) ? 0 : assetImageField.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single entry, for the image fragment, listing the same five typenames as the other
         * fragment conditions.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})))
        };

        final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the image fragment from the same reader as the episode fields.
          final AssetImageField assetImageField = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AssetImageField>() {
            @Override
            public AssetImageField read(ResponseReader reader) {
              return assetImageFieldMapper.map(reader);
            }
          });
          return new Fragments(assetImageField);
        }
      }
    }

    /**
     * Reads indices 0 to 16 in order, then the image fragment, and then builds the episode.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentGroupQuery.AsEpisode> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ContentGroupQuery.AsEpisode map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String channelLogoUrl = reader.readString(RESPONSE_FIELDS[2]);
        final String name = reader.readString(RESPONSE_FIELDS[3]);
        final String typeStr = reader.readString(RESPONSE_FIELDS[4]);
        final AssetType type = typeStr != null ? AssetType.fromRawValue(typeStr) : null;
        final Boolean isPopularProgramVod = reader.readBoolean(RESPONSE_FIELDS[5]);
        final String providerName = reader.readString(RESPONSE_FIELDS[6]);
        final String providerExternalId = reader.readString(RESPONSE_FIELDS[7]);
        final List<String> subscriberTypes = reader.readList(RESPONSE_FIELDS[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // Read through the ID adapter and cast to String. A null seriesId stays null.
        final String seriesId = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[9]);
        final Boolean purchased = reader.readBoolean(RESPONSE_FIELDS[10]);
        final Boolean fastForwardingCatchUpEnabled = reader.readBoolean(RESPONSE_FIELDS[11]);
        final String seriesName = reader.readString(RESPONSE_FIELDS[12]);
        // Unboxed into a double, so a null progress would throw NullPointerException here.
        // lastLocation two lines below follows the same rule.
        final double progress = reader.readDouble(RESPONSE_FIELDS[13]);
        final Integer duration = reader.readInt(RESPONSE_FIELDS[14]);
        final double lastLocation = reader.readDouble(RESPONSE_FIELDS[15]);
        final Boolean protectedAsset = reader.readBoolean(RESPONSE_FIELDS[16]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // The arguments follow the constructor's parameter order, which matches the
        // RESPONSE_FIELDS indices with fragments last.
        return new ContentGroupQuery.AsEpisode(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, subscriberTypes, seriesId, purchased, fastForwardingCatchUpEnabled, seriesName, progress, duration, lastLocation, protectedAsset, fragments);
      }
    }
  }

  /**
   * SimpleOperationResponseParser reads the JSON from the source and builds Data through
   * responseFieldMapper(). scalarTypeAdapters converts custom scalars such as ID.
   */
  @Override
  public Response<ContentGroupQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer and calls the source variant, so both input forms parse the
   * same way.
   */
  @Override
  public Response<ContentGroupQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  @Override
  public Response<ContentGroupQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Combines both defaults: the bytes go into a Buffer and the DEFAULT adapters are used.
   */
  @Override
  public Response<ContentGroupQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries adds the persisted-query extension keyed by operationId(), and
   * withQueryDocument decides whether QUERY_DOCUMENT is included. The variables are written
   * through Variables.marshaller().
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Sends the full query text without the persisted-query extension, using the given adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * The same as the variant above, with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
