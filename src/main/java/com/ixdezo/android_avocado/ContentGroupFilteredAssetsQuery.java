/*
 * Defines one GraphQL query that fetches a filtered, sortable list of assets for a content group
 * and turns the JSON reply into typed Java objects. A caller builds the query through Builder or
 * the constructor, which freeze the six variables into Variables; the library serializes them
 * through Variables.marshaller() and composes the request body around QUERY_DOCUMENT. On the
 * reply, parse() hands the stream to the library, which calls Data.Mapper; for each list element
 * Asset.Mapper picks AsMovie, AsSeries, AsEpisode, AsLiveChannel or the AsAsset fallback from its
 * __typename. Each concrete class reads its own fields and then its named fragments in the order
 * of its FIELDS array, and marshaller() writes them back in that same order. The response objects
 * hold only final fields and cache their toString and hashCode on first use.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type because wrapData returns its argument
 * unchanged, so the Response handed back by parse() carries exactly the object that Data.Mapper
 * built.
 */
public final class ContentGroupFilteredAssetsQuery implements Query<ContentGroupFilteredAssetsQuery.Data, ContentGroupFilteredAssetsQuery.Data, ContentGroupFilteredAssetsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is handed to the library together with
   * QUERY_DOCUMENT, so it is treated as an opaque constant and must not be derived or altered at
   * runtime.
   */
  public static final String OPERATION_ID = "7f8293c3f05099fb42cda8f45b2aaddd29773a8c4653d379afdcbd8f8d06aa98";

  /**
   * Built once when the class loads, minified so the request body stays small. The field names
   * selected here must match the response names in every FIELDS array below, because each mapper
   * looks values up by those names; adding a field here without a matching FIELDS entry, read and
   * write leaves it unread. Only $contentGroupId is non-null (ID!); the other five variables may
   * be omitted. Each inline fragment selects a different field set per concrete type, which is why
   * AsMovie, AsSeries, AsEpisode and AsLiveChannel each have their own FIELDS table.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ContentGroupFilteredAssets($contentGroupId : ID!, $compilationId: ID, $filterSortElementId: ID, $sortOrder: String, $offset: Int, $limit: Int) {\n"
      + "  contentGroupFilteredAssets(contentGroupId: $contentGroupId, compilationId: $compilationId, filterSortElementId: $filterSortElementId, sortOrder: $sortOrder, offset: $offset, limit: $limit) {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    channelLogoUrl\n"
      + "    name\n"
      + "    type\n"
      + "    isPopularProgramVod\n"
      + "    providerName\n"
      + "    providerExternalId\n"
      + "    ... on Movie {\n"
      + "      liked\n"
      + "      genresList\n"
      + "      favorite\n"
      + "      purchased\n"
      + "      releaseDate\n"
      + "      progress\n"
      + "      duration\n"
      + "      lastLocation\n"
      + "      ...AssetImageField\n"
      + "      ...AssetMinimalPriceProductField\n"
      + "      ...AssetPaymentLabelField\n"
      + "      fastForwardingCatchUpEnabled\n"
      + "      protectedAsset\n"
      + "    }\n"
      + "    ... on Series {\n"
      + "      liked\n"
      + "      purchased\n"
      + "      genresList\n"
      + "      releaseDate\n"
      + "      favorite\n"
      + "      ...AssetImageField\n"
      + "      ...AssetMinimalPriceProductField\n"
      + "      ...AssetPaymentLabelField\n"
      + "      fastForwardingCatchUpEnabled\n"
      + "      protectedAsset\n"
      + "    }\n"
      + "    ... on Episode {\n"
      + "      seriesId\n"
      + "      seriesName\n"
      + "      purchased\n"
      + "      ...AssetImageField\n"
      + "      fastForwardingCatchUpEnabled\n"
      + "      protectedAsset\n"
      + "    }\n"
      + "    ... on LiveChannel {\n"
      + "      favorite\n"
      + "      number\n"
      + "      purchased\n"
      + "      catchupEnabled\n"
      + "      protectedAsset\n"
      + "      ...LiveChannelImageField\n"
      + "      channelType\n"
      + "      cover\n"
      + "      preroll\n"
      + "      marking\n"
      + "      futureSavedDays\n"
      + "      pastSavedDays\n"
      + "      ...AssetMinimalPriceProductField\n"
      + "      ...AssetPaymentLabelField\n"
      + "      fastForwardingCatchUpEnabled\n"
      + "      protectedAsset\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment AssetImageField on Asset {\n"
      + "  __typename\n"
      + "  image {\n"
      + "    __typename\n"
      + "    sm\n"
      + "    md\n"
      + "    lg\n"
      + "    lg3_1\n"
      + "    lg2_3\n"
      + "    sm2_3\n"
      + "    md2_3\n"
      + "  }\n"
      + "}\n"
      + "fragment AssetMinimalPriceProductField on Asset {\n"
      + "  __typename\n"
      + "  minimalPriceProduct {\n"
      + "    __typename\n"
      + "    price {\n"
      + "      __typename\n"
      + "      amount\n"
      + "      currency\n"
      + "    }\n"
      + "    productType\n"
      + "  }\n"
      + "}\n"
      + "fragment AssetPaymentLabelField on Asset {\n"
      + "  __typename\n"
      + "  paymentLabel {\n"
      + "    __typename\n"
      + "    type\n"
      + "    timeLeft\n"
      + "    viewingPermitted\n"
      + "    productId\n"
      + "  }\n"
      + "}\n"
      + "fragment LiveChannelImageField on Asset {\n"
      + "  __typename\n"
      + "  image {\n"
      + "    __typename\n"
      + "    lg3_1\n"
      + "  }\n"
      + "}");

  /**
   * A single shared anonymous instance, so every query object reports the same name without
   * allocating one per call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must equal the operation name inside QUERY_DOCUMENT, since both describe the same
      // operation to the library.
      return "ContentGroupFilteredAssets";
    }
  };

  /**
   * Created once in the constructor and never replaced, so valueMap() and the marshaller always
   * describe the arguments the query was built with.
   */
  private final Variables variables;

  /**
   * contentGroupId is a plain String because the document declares it ID!, while the other five
   * arrive wrapped in Input so that "not supplied" can be told apart from an explicit null. The
   * Input wrappers themselves must be non-null; pass Input.absent() to leave a variable out of the
   * request.
   */
  public ContentGroupFilteredAssetsQuery(@NotNull String contentGroupId,
      @NotNull Input<String> compilationId, @NotNull Input<String> filterSortElementId,
      @NotNull Input<String> sortOrder, @NotNull Input<Integer> offset,
      @NotNull Input<Integer> limit) {
    // Each check throws a NullPointerException carrying the given message, so a missing argument
    // fails here instead of later inside serialization.
    Utils.checkNotNull(contentGroupId, "contentGroupId == null");
    Utils.checkNotNull(compilationId, "compilationId == null");
    Utils.checkNotNull(filterSortElementId, "filterSortElementId == null");
    Utils.checkNotNull(sortOrder, "sortOrder == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    // Variables copies the defined inputs into its value map now, so later reads see a fixed
    // snapshot of the arguments.
    variables = new Variables(contentGroupId, compilationId, filterSortElementId, sortOrder, offset, limit);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Identity mapping: no extra wrapper type exists for this query, so the parsed Data is
    // returned as it is.
    return data;
  }

  @Override
  public Variables variables() {
    // Returns the same Variables instance on every call; the library reads both its valueMap() and
    // its marshaller() from it.
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh Data.Mapper per call; its nested mappers hold no per-response state, so one instance
    // could also map many responses.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for callers that want to set only some optional variables; each unset one stays
   * absent and is left out of the request.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, single-use helper: setters overwrite the previous value and return this for chaining,
   * and build() hands the current values to the query constructor.
   */
  public static final class Builder {
    /**
     * Starts as null despite the annotation; build() rejects it if contentGroupId(...) was never
     * called or was given null.
     */
    private @NotNull String contentGroupId;

    /**
     * Defaults for the optional variables are Input.absent(), so a variable whose setter is never
     * called is left out of both valueMap and the serialized variables.
     */
    private @NotNull Input<String> compilationId = Input.absent();

    private @NotNull Input<String> filterSortElementId = Input.absent();

    private @NotNull Input<String> sortOrder = Input.absent();

    private @NotNull Input<Integer> offset = Input.absent();

    private @NotNull Input<Integer> limit = Input.absent();

    Builder() {
    }

    /**
     * Stored without a check; a null value is only rejected when build() runs.
     */
    public Builder contentGroupId(@NotNull String contentGroupId) {
      this.contentGroupId = contentGroupId;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined even when the argument is null, so calling
     * compilationId(null) sends an explicit null, while never calling it omits the variable
     * entirely.
     */
    public Builder compilationId(@Nullable String compilationId) {
      this.compilationId = Input.fromNullable(compilationId);
      return this;
    }

    /**
     * Same rule as compilationId: any call, null included, makes the variable defined and
     * therefore present in the request.
     */
    public Builder filterSortElementId(@Nullable String filterSortElementId) {
      this.filterSortElementId = Input.fromNullable(filterSortElementId);
      return this;
    }

    /**
     * Sent as a GraphQL String; the accepted values are decided by the server, and nothing here
     * checks them.
     */
    public Builder sortOrder(@Nullable String sortOrder) {
      this.sortOrder = Input.fromNullable(sortOrder);
      return this;
    }

    /**
     * offset and limit are boxed Integers so that null can be passed; as with the other setters, a
     * call with null still makes the variable defined and it goes out as JSON null.
     */
    public Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Runs the only check the builder adds; the constructor then repeats the null checks on every
     * argument, including the Input wrappers, which are never null here because of their absent()
     * defaults.
     */
    public ContentGroupFilteredAssetsQuery build() {
      Utils.checkNotNull(contentGroupId, "contentGroupId == null");
      return new ContentGroupFilteredAssetsQuery(contentGroupId, compilationId, filterSortElementId, sortOrder, offset, limit);
    }
  }

  /**
   * Immutable carrier for the six query variables; it exposes them twice, as a map through
   * valueMap() and as a stream of typed writes through marshaller(), and both apply the same
   * defined/absent rule.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String contentGroupId;

    private final @NotNull Input<String> compilationId;

    private final @NotNull Input<String> filterSortElementId;

    private final @NotNull Input<String> sortOrder;

    private final @NotNull Input<Integer> offset;

    private final @NotNull Input<Integer> limit;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() always lists contentGroupId first and
     * then the defined optional variables in declaration order. The field is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String contentGroupId, @NotNull Input<String> compilationId,
        @NotNull Input<String> filterSortElementId, @NotNull Input<String> sortOrder,
        @NotNull Input<Integer> offset, @NotNull Input<Integer> limit) {
      this.contentGroupId = contentGroupId;
      this.compilationId = compilationId;
      this.filterSortElementId = filterSortElementId;
      this.sortOrder = sortOrder;
      this.offset = offset;
      this.limit = limit;
      // Always present, because contentGroupId is required by the query document and checked
      // non-null by the constructor.
      this.valueMap.put("contentGroupId", contentGroupId);
      // Only defined inputs enter the map. Example: a builder given contentGroupId("g") and
      // sortOrder("asc") yields the map {contentGroupId=g, sortOrder=asc}; a builder that also
      // calls limit(null) adds limit=null as an entry.
      if (compilationId.defined) {
        this.valueMap.put("compilationId", compilationId.value);
      }
      if (filterSortElementId.defined) {
        this.valueMap.put("filterSortElementId", filterSortElementId.value);
      }
      if (sortOrder.defined) {
        this.valueMap.put("sortOrder", sortOrder.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the internal map read-only, so callers cannot add or remove variables; the map
      // itself is not touched after the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order and under the same defined/absent rule as
      // valueMap(), so the JSON variables object and the map agree. ID-typed variables go through
      // writeCustom with CustomType.ID so the scalar adapters in use decide their JSON form.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written unconditionally, matching the non-null ID! declaration in QUERY_DOCUMENT.
          writer.writeCustom("contentGroupId", CustomType.ID, contentGroupId);
          if (compilationId.defined) {
            // A defined input with a null value still produces a key, written as a null ID, which
            // differs from omitting the key when the input is absent.
            writer.writeCustom("compilationId", CustomType.ID, compilationId.value != null ? compilationId.value : null);
          }
          if (filterSortElementId.defined) {
            writer.writeCustom("filterSortElementId", CustomType.ID, filterSortElementId.value != null ? filterSortElementId.value : null);
          }
          if (sortOrder.defined) {
            // sortOrder is a plain String variable in the document, so it uses writeString rather
            // than a custom scalar.
            writer.writeString("sortOrder", sortOrder.value);
          }
          if (offset.defined) {
            // offset and limit are GraphQL Int variables; writeInt receives the boxed Integer,
            // which may be null when the input was defined with null.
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
   * Root of the parsed reply: a single field holding the list of assets, built by Data.Mapper and
   * written back by marshaller().
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. Its argument map sends each of the six field arguments as
     * a reference to the operation variable of the same name ("kind" set to "Variable"), so the
     * values come from Variables instead of being inlined; the map lists the same six arguments as
     * the query text. The true flag marks the field as optional in the field description.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("contentGroupFilteredAssets", "contentGroupFilteredAssets", new UnmodifiableMapBuilder<String, Object>(6)
        .put("contentGroupId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contentGroupId")
        .build())
        .put("compilationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "compilationId")
        .build())
        .put("filterSortElementId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterSortElementId")
        .build())
        .put("sortOrder", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sortOrder")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Each element is one of the Asset implementations chosen by Asset.Mapper, so callers test the
     * runtime type to reach the type-specific fields.
     */
    final @NotNull List<Asset> contentGroupFilteredAssets;

    /**
     * Cache for toString(); volatile so a value computed by one thread is visible to others,
     * transient so it is not serialized.
     */
    private transient volatile String $toString;

    /**
     * Holds the computed hash once $hashCodeMemoized is true; the pair lets a real hash of 0 be
     * cached too.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the As* constructors, so the list is stored exactly as passed.
     */
    public Data(@NotNull List<Asset> contentGroupFilteredAssets) {
      this.contentGroupFilteredAssets = contentGroupFilteredAssets;
    }

    public @NotNull List<Asset> getContentGroupFilteredAssets() {
      return this.contentGroupFilteredAssets;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under FIELDS[0] and lets each element serialize itself through its own
          // marshaller, so the concrete type of each element decides which fields appear.
          writer.writeList(FIELDS[0], contentGroupFilteredAssets, new ResponseWriter.ListWriter() {
            @Override
            public void write(@NotNull List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to List<Asset>; this holds because the list handed to
              // writeList is contentGroupFilteredAssets itself.
              for (Asset $item : (List<Asset>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; if two threads race, both build the same string and either
      // assignment is kept.
      if ($toString == null) {
        $toString = "Data{"
          + "contentGroupFilteredAssets=" + contentGroupFilteredAssets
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
        // Equality depends only on the list, so two Data objects with equal assets in the same
        // order are equal; List.equals is order-sensitive.
        return ((this.contentGroupFilteredAssets == null) ? (that.contentGroupFilteredAssets == null) : this.contentGroupFilteredAssets.equals(that.contentGroupFilteredAssets));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash is computed once and cached. Trace: h starts at 1, becomes 1000003 after the
      // multiply, and if the list hashes to 7 the result is 1000003 ^ 7 = 1000004.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (contentGroupFilteredAssets == null) ? 0 : contentGroupFilteredAssets.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the root JSON object into Data; the Asset.Mapper it holds is reused for every element
     * in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Asset.Mapper assetFieldMapper = new Asset.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per JSON element, and readObject gives each element
        // its own ResponseReader, which Asset.Mapper then uses to choose the concrete type.
        final List<Asset> contentGroupFilteredAssets = reader.readList(FIELDS[0], new ResponseReader.ListReader<Asset>() {
          @Override
          public Asset read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Asset>() {
              @Override
              public Asset read(ResponseReader reader) {
                return assetFieldMapper.map(reader);
              }
            });
          }
        });
        // The list returned by readList is passed on as is to the Data constructor.
        return new Data(contentGroupFilteredAssets);
      }
    }
  }

  /**
   * Common view of every list element: each implementation can report its AssetType and serialize
   * itself, which is all Data needs to write the list back.
   */
  public interface Asset {
    final class Mapper implements ResponseFieldMapper<Asset> {
      /**
       * Four fragment descriptors, one per concrete type. Each reads __typename and carries a type
       * condition naming a single type, so readFragment runs its reader only when the element's
       * __typename equals that name and yields null otherwise.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
          ResponseField.Condition.typeCondition(new String[]{"Movie"})
        })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
          ResponseField.Condition.typeCondition(new String[]{"Series"})
        })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
          ResponseField.Condition.typeCondition(new String[]{"Episode"})
        })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
          ResponseField.Condition.typeCondition(new String[]{"LiveChannel"})
        }))
      };

      /**
       * One mapper per concrete type, created with this Asset.Mapper and shared across all
       * elements it maps.
       */
      final AsMovie.Mapper asMovieFieldMapper = new AsMovie.Mapper();

      final AsSeries.Mapper asSeriesFieldMapper = new AsSeries.Mapper();

      final AsEpisode.Mapper asEpisodeFieldMapper = new AsEpisode.Mapper();

      final AsLiveChannel.Mapper asLiveChannelFieldMapper = new AsLiveChannel.Mapper();

      /**
       * Used only when none of the four type conditions matched, so elements of any other
       * __typename keep just the common asset fields.
       */
      final AsAsset.Mapper asAssetFieldMapper = new AsAsset.Mapper();

      // Tries each concrete type in turn and falls back to the common asset fields.
      @Override
      public Asset map(ResponseReader reader) {
        // FIELDS[0] carries the "Movie" condition, so the reader runs and AsMovie.Mapper reads the
        // element only when __typename is exactly Movie.
        AsMovie asMovie = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsMovie>() {
          @Override
          public AsMovie read(ResponseReader reader) {
            return asMovieFieldMapper.map(reader);
          }
        });
        // A non-null result ends the search; since each condition names one type, at most one of
        // the four checks can succeed for a given element.
        if (asMovie != null) {
          return asMovie;
        }
        // Reached only for a non-Movie element; FIELDS[1] limits this read to __typename Series.
        AsSeries asSeries = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsSeries>() {
          @Override
          public AsSeries read(ResponseReader reader) {
            return asSeriesFieldMapper.map(reader);
          }
        });
        if (asSeries != null) {
          return asSeries;
        }
        // FIELDS[2] limits this read to __typename Episode, whose field set carries seriesId and
        // seriesName.
        AsEpisode asEpisode = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsEpisode>() {
          @Override
          public AsEpisode read(ResponseReader reader) {
            return asEpisodeFieldMapper.map(reader);
          }
        });
        if (asEpisode != null) {
          return asEpisode;
        }
        // FIELDS[3] limits this read to __typename LiveChannel.
        AsLiveChannel asLiveChannel = reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<AsLiveChannel>() {
          @Override
          public AsLiveChannel read(ResponseReader reader) {
            return asLiveChannelFieldMapper.map(reader);
          }
        });
        if (asLiveChannel != null) {
          return asLiveChannel;
        }
        // Fallback for any other __typename, for example ExternalVideo, which the fragment
        // conditions elsewhere in this file list; only the eight fields shared by every asset are
        // read here.
        return asAssetFieldMapper.map(reader);
      }
    }

    /**
     * Every implementation returns a marshaller that writes its fields back under the same
     * response names its Mapper reads.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Non-null in every implementation, because each constructor rejects a null type.
     */
    @NotNull AssetType type();
  }

  /**
   * The LiveChannel variant: the common asset fields plus channel-specific settings, with image,
   * price and payment data kept in LiveChannelFragments.
   */
  public static class AsLiveChannel implements Asset {
    /**
     * Index order is the contract shared by Mapper.map() and marshaller(): both walk FIELDS[0] to
     * FIELDS[19] in this order, so inserting an entry means shifting every later index in both.
     * The boolean after the null argument map marks the field optional; __typename, uuid, name,
     * type and favorite are the required ones.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList()),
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
      ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Kept for equals, hashCode and marshalling; it holds the GraphQL type name that Asset.Mapper
     * matched on.
     */
    final @NotNull String __typename;

    /**
     * Read as the custom ID scalar and held as a String; the constructor rejects null.
     */
    final @NotNull String uuid;

    final @Nullable String channelLogoUrl;

    final @NotNull String name;

    /**
     * Stored as the AssetType enum, converted from the raw string in Mapper.map() and turned back
     * into the raw string in marshaller().
     */
    final @NotNull AssetType type;

    final @Nullable Boolean isPopularProgramVod;

    final @Nullable String providerName;

    final @Nullable String providerExternalId;

    /**
     * A primitive because its FIELDS entry is non-optional; the mapper unboxes the read value into
     * it.
     */
    final boolean favorite;

    /**
     * Boxed Integer so that a JSON null survives as null rather than turning into 0.
     */
    final @Nullable Integer number;

    final @Nullable Boolean purchased;

    final @Nullable Boolean catchupEnabled;

    final @Nullable Boolean protectedAsset;

    final @Nullable String channelType;

    final @Nullable String cover;

    final @Nullable String preroll;

    final @Nullable String marking;

    /**
     * futureSavedDays and pastSavedDays are nullable Ints taken from the reply without range
     * checks.
     */
    final @Nullable Integer futureSavedDays;

    final @Nullable Integer pastSavedDays;

    final @Nullable Boolean fastForwardingCatchUpEnabled;

    /**
     * Private and non-null; holds the three named fragments read from the same JSON object as the
     * fields above.
     */
    private final LiveChannelFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks the four required reference values and fragments for null and stores the optional
     * ones unchanged; a null here throws a NullPointerException naming the field.
     */
    public AsLiveChannel(@NotNull String __typename, @NotNull String uuid,
        @Nullable String channelLogoUrl, @NotNull String name, @NotNull AssetType type,
        @Nullable Boolean isPopularProgramVod, @Nullable String providerName,
        @Nullable String providerExternalId, boolean favorite, @Nullable Integer number,
        @Nullable Boolean purchased, @Nullable Boolean catchupEnabled,
        @Nullable Boolean protectedAsset, @Nullable String channelType, @Nullable String cover,
        @Nullable String preroll, @Nullable String marking, @Nullable Integer futureSavedDays,
        @Nullable Integer pastSavedDays, @Nullable Boolean fastForwardingCatchUpEnabled,
        @NotNull LiveChannelFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      // The mapper passes null when the reply has no type string, so such a reply fails here
      // rather than producing an asset without a type.
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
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
      this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String uuid() {
      return this.uuid;
    }

    public @NotNull String name() {
      return this.name;
    }

    @Override
    public @NotNull AssetType type() {
      return this.type;
    }

    public boolean favorite() {
      return this.favorite;
    }

    public @Nullable Integer number() {
      return this.number;
    }

    public @Nullable Boolean purchased() {
      return this.purchased;
    }

    public @Nullable Boolean catchupEnabled() {
      return this.catchupEnabled;
    }

    public @Nullable Boolean protectedAsset() {
      return this.protectedAsset;
    }

    public @Nullable String channelType() {
      return this.channelType;
    }

    public @Nullable String cover() {
      return this.cover;
    }

    public @Nullable String preroll() {
      return this.preroll;
    }

    public @Nullable String marking() {
      return this.marking;
    }

    public @Nullable Integer futureSavedDays() {
      return this.futureSavedDays;
    }

    public @Nullable Integer pastSavedDays() {
      return this.pastSavedDays;
    }

    public @Nullable Boolean fastForwardingCatchUpEnabled() {
      return this.fastForwardingCatchUpEnabled;
    }

    public LiveChannelFragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The cast is valid because FIELDS[1] was built with forCustomType; writeCustom then
          // serializes the ID through the scalar adapter for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], channelLogoUrl);
          writer.writeString(FIELDS[3], name);
          // Writes the enum back as its raw string, the reverse of AssetType.fromRawValue in
          // Mapper.map().
          writer.writeString(FIELDS[4], type.getRawValue());
          writer.writeBoolean(FIELDS[5], isPopularProgramVod);
          writer.writeString(FIELDS[6], providerName);
          writer.writeString(FIELDS[7], providerExternalId);
          // The primitive boolean is boxed on the way into writeBoolean; the nullable Boolean
          // fields go in as they are and may be written as null.
          writer.writeBoolean(FIELDS[8], favorite);
          writer.writeInt(FIELDS[9], number);
          writer.writeBoolean(FIELDS[10], purchased);
          writer.writeBoolean(FIELDS[11], catchupEnabled);
          writer.writeBoolean(FIELDS[12], protectedAsset);
          writer.writeString(FIELDS[13], channelType);
          writer.writeString(FIELDS[14], cover);
          writer.writeString(FIELDS[15], preroll);
          writer.writeString(FIELDS[16], marking);
          writer.writeInt(FIELDS[17], futureSavedDays);
          writer.writeInt(FIELDS[18], pastSavedDays);
          writer.writeBoolean(FIELDS[19], fastForwardingCatchUpEnabled);
          // Fragment fields are written into the same object after the plain fields, matching how
          // Mapper.map() reads the fragments from the same reader after the fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes every field and the fragments holder; built once and cached, so it reflects the
        // field values at first call.
        $toString = "AsLiveChannel{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "channelLogoUrl=" + channelLogoUrl + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "isPopularProgramVod=" + isPopularProgramVod + ", "
          + "providerName=" + providerName + ", "
          + "providerExternalId=" + providerExternalId + ", "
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
          + "fastForwardingCatchUpEnabled=" + fastForwardingCatchUpEnabled + ", "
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
      if (o instanceof AsLiveChannel) {
        AsLiveChannel that = (AsLiveChannel) o;
        // Required fields are compared with equals directly because the constructor guarantees
        // they are non-null; optional ones use the null-safe pattern, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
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
         && ((this.fastForwardingCatchUpEnabled == null) ? (that.fastForwardingCatchUpEnabled == null) : this.fastForwardingCatchUpEnabled.equals(that.fastForwardingCatchUpEnabled))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field's hash, letting int overflow
        // wrap; fields are folded in declaration order, and null optionals add 0.
        h *= 1000003;
        h ^= __typename.hashCode();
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the primitive flag still
        // contributes a distinct value.
        h ^= Boolean.valueOf(favorite).hashCode();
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
        h ^= (fastForwardingCatchUpEnabled == null) ? 0 : fastForwardingCatchUpEnabled.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one AsLiveChannel per JSON object selected by Asset.Mapper; its fragments mapper is
     * shared across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<AsLiveChannel> {
      final LiveChannelFragments.Mapper liveChannelFragmentsFieldMapper = new LiveChannelFragments.Mapper();

      @Override
      public AsLiveChannel map(ResponseReader reader) {
        // Values are read by response name, in FIELDS index order.
        final String __typename = reader.readString(FIELDS[0]);
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String channelLogoUrl = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String type = reader.readString(FIELDS[4]);
        final Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
        final String providerName = reader.readString(FIELDS[6]);
        final String providerExternalId = reader.readString(FIELDS[7]);
        // readBoolean returns a Boolean that is unboxed here, so a missing or null favorite throws
        // a NullPointerException at this line.
        final boolean favorite = reader.readBoolean(FIELDS[8]);
        final Integer number = reader.readInt(FIELDS[9]);
        final Boolean purchased = reader.readBoolean(FIELDS[10]);
        final Boolean catchupEnabled = reader.readBoolean(FIELDS[11]);
        final Boolean protectedAsset = reader.readBoolean(FIELDS[12]);
        final String channelType = reader.readString(FIELDS[13]);
        final String cover = reader.readString(FIELDS[14]);
        final String preroll = reader.readString(FIELDS[15]);
        final String marking = reader.readString(FIELDS[16]);
        final Integer futureSavedDays = reader.readInt(FIELDS[17]);
        final Integer pastSavedDays = reader.readInt(FIELDS[18]);
        final Boolean fastForwardingCatchUpEnabled = reader.readBoolean(FIELDS[19]);
        // Named fragments are read from the same reader as the fields above, because their
        // selections sit on the same JSON object.
        final LiveChannelFragments fragments = liveChannelFragmentsFieldMapper.map(reader);
        // Converts the raw type string to the enum only when present; a null type is forwarded and
        // rejected by the constructor.
        return new AsLiveChannel(__typename, uuid, channelLogoUrl, name, type != null ? AssetType.fromRawValue(type) : null, isPopularProgramVod, providerName, providerExternalId, favorite, number, purchased, catchupEnabled, protectedAsset, channelType, cover, preroll, marking, futureSavedDays, pastSavedDays, fastForwardingCatchUpEnabled, fragments);
      }
    }

    /**
     * Groups the three named fragments selected on LiveChannel; each may be null when its type
     * condition does not match, although the conditions list LiveChannel.
     */
    public static class LiveChannelFragments {
      final LiveChannelImageField liveChannelImageField;

      final AssetMinimalPriceProductField assetMinimalPriceProductField;

      final AssetPaymentLabelField assetPaymentLabelField;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Stores the three fragment objects without null checks.
       */
      public LiveChannelFragments(LiveChannelImageField liveChannelImageField,
          AssetMinimalPriceProductField assetMinimalPriceProductField,
          AssetPaymentLabelField assetPaymentLabelField) {
        this.liveChannelImageField = liveChannelImageField;
        this.assetMinimalPriceProductField = assetMinimalPriceProductField;
        this.assetPaymentLabelField = assetPaymentLabelField;
      }

      public LiveChannelImageField liveChannelImageField() {
        return this.liveChannelImageField;
      }

      public AssetMinimalPriceProductField assetMinimalPriceProductField() {
        return this.assetMinimalPriceProductField;
      }

      public AssetPaymentLabelField assetPaymentLabelField() {
        return this.assetPaymentLabelField;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Each fragment writes its own fields into the current object; the order matches the
            // reads in Mapper.map().
            writer.writeFragment(liveChannelImageField.marshaller());
            writer.writeFragment(assetMinimalPriceProductField.marshaller());
            writer.writeFragment(assetPaymentLabelField.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Uses the label "Fragments" rather than the class name, as the other fragment holders
          // in this file do.
          $toString = "Fragments{"
            + "liveChannelImageField=" + liveChannelImageField + ", "
            + "assetMinimalPriceProductField=" + assetMinimalPriceProductField + ", "
            + "assetPaymentLabelField=" + assetPaymentLabelField
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LiveChannelFragments) {
          LiveChannelFragments that = (LiveChannelFragments) o;
          // Null-safe on all three fragments, because the constructor accepts nulls.
          return ((this.liveChannelImageField == null) ? (that.liveChannelImageField == null) : this.liveChannelImageField.equals(that.liveChannelImageField))
           && ((this.assetMinimalPriceProductField == null) ? (that.assetMinimalPriceProductField == null) : this.assetMinimalPriceProductField.equals(that.assetMinimalPriceProductField))
           && ((this.assetPaymentLabelField == null) ? (that.assetPaymentLabelField == null) : this.assetPaymentLabelField.equals(that.assetPaymentLabelField));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Same multiply-then-XOR fold as the enclosing class, over the three fragments in
          // declaration order, with null contributing 0.
          int h = 1;
          h *= 1000003;
          h ^= (liveChannelImageField == null) ? 0 : liveChannelImageField.hashCode();
          h *= 1000003;
          h ^= (assetMinimalPriceProductField == null) ? 0 : assetMinimalPriceProductField.hashCode();
          h *= 1000003;
          h ^= (assetPaymentLabelField == null) ? 0 : assetPaymentLabelField.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<LiveChannelFragments> {
        /**
         * Three identical descriptors; each condition lists the five asset type names, so a
         * fragment is read whenever __typename is one of them. The separate entries keep one index
         * per fragment.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          }))
        };

        final LiveChannelImageField.Mapper liveChannelImageFieldMapper = new LiveChannelImageField.Mapper();

        final AssetMinimalPriceProductField.Mapper assetMinimalPriceProductFieldMapper = new AssetMinimalPriceProductField.Mapper();

        final AssetPaymentLabelField.Mapper assetPaymentLabelFieldMapper = new AssetPaymentLabelField.Mapper();

        @Override
        public LiveChannelFragments map(ResponseReader reader) {
          // readFragment checks __typename against FIELDS[0] and, on a match, lets
          // LiveChannelImageField.Mapper read the image selection from the same object.
          final LiveChannelImageField liveChannelImageField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LiveChannelImageField>() {
            @Override
            public LiveChannelImageField read(ResponseReader reader) {
              return liveChannelImageFieldMapper.map(reader);
            }
          });
          // Reads the minimal-price selection on the same object; the returned value is null when
          // the type condition does not match.
          final AssetMinimalPriceProductField assetMinimalPriceProductField = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AssetMinimalPriceProductField>() {
            @Override
            public AssetMinimalPriceProductField read(ResponseReader reader) {
              return assetMinimalPriceProductFieldMapper.map(reader);
            }
          });
          // Reads the payment-label selection last, matching the write order in marshaller().
          final AssetPaymentLabelField assetPaymentLabelField = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AssetPaymentLabelField>() {
            @Override
            public AssetPaymentLabelField read(ResponseReader reader) {
              return assetPaymentLabelFieldMapper.map(reader);
            }
          });
          return new LiveChannelFragments(liveChannelImageField, assetMinimalPriceProductField, assetPaymentLabelField);
        }
      }
    }
  }

  /**
   * The Episode variant: the common asset fields plus seriesId, seriesName, purchased,
   * fastForwardingCatchUpEnabled and protectedAsset, with only the image fragment in
   * EpisodeFragments.
   */
  public static class AsEpisode implements Asset {
    /**
     * Shared index order for Mapper.map() and marshaller(), both walking FIELDS[0] to FIELDS[12].
     * seriesId is declared with forCustomType, so it goes through the ID scalar adapter like uuid;
     * only __typename, uuid, name and type are required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("seriesId", "seriesId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("seriesName", "seriesName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String uuid;

    final @Nullable String channelLogoUrl;

    final @NotNull String name;

    final @NotNull AssetType type;

    final @Nullable Boolean isPopularProgramVod;

    final @Nullable String providerName;

    final @Nullable String providerExternalId;

    /**
     * Optional ID held as a String; it is null when the reply has no series reference.
     */
    final @Nullable String seriesId;

    final @Nullable String seriesName;

    final @Nullable Boolean purchased;

    final @Nullable Boolean fastForwardingCatchUpEnabled;

    final @Nullable Boolean protectedAsset;

    /**
     * Holds only the image fragment, because the Episode selection in QUERY_DOCUMENT spreads only
     * AssetImageField.
     */
    private final EpisodeFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks __typename, uuid, name, type and fragments; every other argument may be null.
     */
    public AsEpisode(@NotNull String __typename, @NotNull String uuid,
        @Nullable String channelLogoUrl, @NotNull String name, @NotNull AssetType type,
        @Nullable Boolean isPopularProgramVod, @Nullable String providerName,
        @Nullable String providerExternalId, @Nullable String seriesId,
        @Nullable String seriesName, @Nullable Boolean purchased,
        @Nullable Boolean fastForwardingCatchUpEnabled, @Nullable Boolean protectedAsset,
        @NotNull EpisodeFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      // A null type from Mapper.map(), caused by a missing type string, is rejected here with a
      // NullPointerException.
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
      this.seriesId = seriesId;
      this.seriesName = seriesName;
      this.purchased = purchased;
      this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
      this.protectedAsset = protectedAsset;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String uuid() {
      return this.uuid;
    }

    public @NotNull String name() {
      return this.name;
    }

    @Override
    public @NotNull AssetType type() {
      return this.type;
    }

    public @Nullable Boolean isPopularProgramVod() {
      return this.isPopularProgramVod;
    }

    public @Nullable String providerName() {
      return this.providerName;
    }

    public @Nullable String providerExternalId() {
      return this.providerExternalId;
    }

    public @Nullable String seriesId() {
      return this.seriesId;
    }

    public @Nullable String seriesName() {
      return this.seriesName;
    }

    public @Nullable Boolean purchased() {
      return this.purchased;
    }

    public @Nullable Boolean protectedAsset() {
      return this.protectedAsset;
    }

    public EpisodeFragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], channelLogoUrl);
          writer.writeString(FIELDS[3], name);
          writer.writeString(FIELDS[4], type.getRawValue());
          writer.writeBoolean(FIELDS[5], isPopularProgramVod);
          writer.writeString(FIELDS[6], providerName);
          writer.writeString(FIELDS[7], providerExternalId);
          // The cast matches the forCustomType entry at FIELDS[8]; a null seriesId is passed to
          // writeCustom as it is.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[8], seriesId);
          writer.writeString(FIELDS[9], seriesName);
          writer.writeBoolean(FIELDS[10], purchased);
          writer.writeBoolean(FIELDS[11], fastForwardingCatchUpEnabled);
          writer.writeBoolean(FIELDS[12], protectedAsset);
          // The image fragment is written last, after the fields, mirroring the read order in
          // Mapper.map().
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsEpisode{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "channelLogoUrl=" + channelLogoUrl + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "isPopularProgramVod=" + isPopularProgramVod + ", "
          + "providerName=" + providerName + ", "
          + "providerExternalId=" + providerExternalId + ", "
          + "seriesId=" + seriesId + ", "
          + "seriesName=" + seriesName + ", "
          + "purchased=" + purchased + ", "
          + "fastForwardingCatchUpEnabled=" + fastForwardingCatchUpEnabled + ", "
          + "protectedAsset=" + protectedAsset + ", "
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
      if (o instanceof AsEpisode) {
        AsEpisode that = (AsEpisode) o;
        // Required fields compare directly, optional ones null-safely; fragments must be equal
        // too, so two episodes with the same fields but different images are unequal.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
         && ((this.seriesId == null) ? (that.seriesId == null) : this.seriesId.equals(that.seriesId))
         && ((this.seriesName == null) ? (that.seriesName == null) : this.seriesName.equals(that.seriesName))
         && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
         && ((this.fastForwardingCatchUpEnabled == null) ? (that.fastForwardingCatchUpEnabled == null) : this.fastForwardingCatchUpEnabled.equals(that.fastForwardingCatchUpEnabled))
         && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-then-XOR fold as the other asset classes, over the episode fields in
        // declaration order and then fragments.
        h *= 1000003;
        h ^= __typename.hashCode();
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
        h ^= (seriesId == null) ? 0 : seriesId.hashCode();
        h *= 1000003;
        h ^= (seriesName == null) ? 0 : seriesName.hashCode();
        h *= 1000003;
        h ^= (purchased == null) ? 0 : purchased.hashCode();
        h *= 1000003;
        h ^= (fastForwardingCatchUpEnabled == null) ? 0 : fastForwardingCatchUpEnabled.hashCode();
        h *= 1000003;
        h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds AsEpisode from the object selected by Asset.Mapper; reads follow FIELDS index order.
     */
    public static final class Mapper implements ResponseFieldMapper<AsEpisode> {
      final EpisodeFragments.Mapper episodeFragmentsFieldMapper = new EpisodeFragments.Mapper();

      @Override
      public AsEpisode map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String channelLogoUrl = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String type = reader.readString(FIELDS[4]);
        final Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
        final String providerName = reader.readString(FIELDS[6]);
        final String providerExternalId = reader.readString(FIELDS[7]);
        // Reads seriesId through the custom ID adapter, matching how it is written in
        // marshaller().
        final String seriesId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
        final String seriesName = reader.readString(FIELDS[9]);
        final Boolean purchased = reader.readBoolean(FIELDS[10]);
        final Boolean fastForwardingCatchUpEnabled = reader.readBoolean(FIELDS[11]);
        final Boolean protectedAsset = reader.readBoolean(FIELDS[12]);
        // Reads the image fragment from the same reader, after all plain fields.
        final EpisodeFragments fragments = episodeFragmentsFieldMapper.map(reader);
        // Converts the type string to the enum only when present; a null is forwarded and rejected
        // by the constructor.
        return new AsEpisode(__typename, uuid, channelLogoUrl, name, type != null ? AssetType.fromRawValue(type) : null, isPopularProgramVod, providerName, providerExternalId, seriesId, seriesName, purchased, fastForwardingCatchUpEnabled, protectedAsset, fragments);
      }
    }

    /**
     * Holds the single AssetImageField fragment for an episode; the value may be null if its type
     * condition does not match.
     */
    public static class EpisodeFragments {
      final AssetImageField assetImageField;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public EpisodeFragments(AssetImageField assetImageField) {
        this.assetImageField = assetImageField;
      }

      public AssetImageField assetImageField() {
        return this.assetImageField;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the image fragment's fields into the current object.
            writer.writeFragment(assetImageField.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "assetImageField=" + assetImageField
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodeFragments) {
          EpisodeFragments that = (EpisodeFragments) o;
          // Null-safe, because the constructor accepts a null fragment.
          return ((this.assetImageField == null) ? (that.assetImageField == null) : this.assetImageField.equals(that.assetImageField));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (assetImageField == null) ? 0 : assetImageField.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<EpisodeFragments> {
        /**
         * One descriptor whose condition lists the five asset type names; an Episode object always
         * satisfies it.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          }))
        };

        final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

        @Override
        public EpisodeFragments map(ResponseReader reader) {
          // Runs AssetImageField.Mapper on the same object when __typename matches, otherwise
          // yields null.
          final AssetImageField assetImageField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssetImageField>() {
            @Override
            public AssetImageField read(ResponseReader reader) {
              return assetImageFieldMapper.map(reader);
            }
          });
          return new EpisodeFragments(assetImageField);
        }
      }
    }
  }

  /**
   * The Series variant: the common asset fields plus liked, purchased, genresList, releaseDate,
   * favorite, fastForwardingCatchUpEnabled and protectedAsset, with image, price and payment
   * fragments.
   */
  public static class AsSeries implements Asset {
    /**
     * Shared index order for Mapper.map() and marshaller(), FIELDS[0] to FIELDS[14]. liked,
     * genresList and favorite are required here besides the four common required fields, which is
     * why they are held as a primitive or a checked list.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("liked", "liked", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("genresList", "genresList", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("favorite", "favorite", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String uuid;

    final @Nullable String channelLogoUrl;

    final @NotNull String name;

    final @NotNull AssetType type;

    final @Nullable Boolean isPopularProgramVod;

    final @Nullable String providerName;

    final @Nullable String providerExternalId;

    /**
     * Primitive because the FIELDS entry is non-optional; the mapper unboxes the read value into
     * it.
     */
    final boolean liked;

    final @Nullable Boolean purchased;

    /**
     * Non-null list of genre strings; an empty JSON array gives an empty list, while a missing one
     * is rejected by the constructor.
     */
    final @NotNull List<String> genresList;

    /**
     * Nullable Int taken from the reply as it is; its unit and format are not interpreted here.
     */
    final @Nullable Integer releaseDate;

    final boolean favorite;

    final @Nullable Boolean fastForwardingCatchUpEnabled;

    final @Nullable Boolean protectedAsset;

    private final SeriesFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks the required references, genresList included, and fragments; the optional
     * Booleans and releaseDate may be null.
     */
    public AsSeries(@NotNull String __typename, @NotNull String uuid,
        @Nullable String channelLogoUrl, @NotNull String name, @NotNull AssetType type,
        @Nullable Boolean isPopularProgramVod, @Nullable String providerName,
        @Nullable String providerExternalId, boolean liked, @Nullable Boolean purchased,
        @NotNull List<String> genresList, @Nullable Integer releaseDate, boolean favorite,
        @Nullable Boolean fastForwardingCatchUpEnabled, @Nullable Boolean protectedAsset,
        @NotNull SeriesFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
      this.liked = liked;
      this.purchased = purchased;
      // Rejects a null list, so genresList() never returns null for an AsSeries.
      this.genresList = Utils.checkNotNull(genresList, "genresList == null");
      this.releaseDate = releaseDate;
      this.favorite = favorite;
      this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
      this.protectedAsset = protectedAsset;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String uuid() {
      return this.uuid;
    }

    public @NotNull String name() {
      return this.name;
    }

    @Override
    public @NotNull AssetType type() {
      return this.type;
    }

    public @Nullable Boolean isPopularProgramVod() {
      return this.isPopularProgramVod;
    }

    public @Nullable String providerName() {
      return this.providerName;
    }

    public @Nullable String providerExternalId() {
      return this.providerExternalId;
    }

    public @Nullable Boolean purchased() {
      return this.purchased;
    }

    public @NotNull List<String> genresList() {
      return this.genresList;
    }

    public @Nullable Integer releaseDate() {
      return this.releaseDate;
    }

    public @Nullable Boolean protectedAsset() {
      return this.protectedAsset;
    }

    public SeriesFragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], channelLogoUrl);
          writer.writeString(FIELDS[3], name);
          writer.writeString(FIELDS[4], type.getRawValue());
          writer.writeBoolean(FIELDS[5], isPopularProgramVod);
          writer.writeString(FIELDS[6], providerName);
          writer.writeString(FIELDS[7], providerExternalId);
          writer.writeBoolean(FIELDS[8], liked);
          writer.writeBoolean(FIELDS[9], purchased);
          // Writes the genres as a JSON list, one writeString call per element, in list order.
          writer.writeList(FIELDS[10], genresList, new ResponseWriter.ListWriter() {
            @Override
            public void write(@NotNull List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          // releaseDate is a nullable Integer, so writeInt may write null here.
          writer.writeInt(FIELDS[11], releaseDate);
          writer.writeBoolean(FIELDS[12], favorite);
          writer.writeBoolean(FIELDS[13], fastForwardingCatchUpEnabled);
          writer.writeBoolean(FIELDS[14], protectedAsset);
          // Fragments go last, after all plain fields, matching the read order.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSeries{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "channelLogoUrl=" + channelLogoUrl + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "isPopularProgramVod=" + isPopularProgramVod + ", "
          + "providerName=" + providerName + ", "
          + "providerExternalId=" + providerExternalId + ", "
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
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSeries) {
        AsSeries that = (AsSeries) o;
        // genresList is compared with List.equals, so both genre order and content must match.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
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
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR fold; the list contributes its List.hashCode, which depends on
        // element order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        h ^= Boolean.valueOf(liked).hashCode();
        h *= 1000003;
        h ^= (purchased == null) ? 0 : purchased.hashCode();
        h *= 1000003;
        h ^= genresList.hashCode();
        h *= 1000003;
        h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(favorite).hashCode();
        h *= 1000003;
        h ^= (fastForwardingCatchUpEnabled == null) ? 0 : fastForwardingCatchUpEnabled.hashCode();
        h *= 1000003;
        h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds AsSeries from an object whose __typename is Series; reads follow FIELDS index order.
     */
    public static final class Mapper implements ResponseFieldMapper<AsSeries> {
      final SeriesFragments.Mapper seriesFragmentsFieldMapper = new SeriesFragments.Mapper();

      @Override
      public AsSeries map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String channelLogoUrl = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String type = reader.readString(FIELDS[4]);
        final Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
        final String providerName = reader.readString(FIELDS[6]);
        final String providerExternalId = reader.readString(FIELDS[7]);
        // Unboxed into a primitive, so a missing or null liked throws a NullPointerException here.
        final boolean liked = reader.readBoolean(FIELDS[8]);
        final Boolean purchased = reader.readBoolean(FIELDS[9]);
        // readList calls this reader once per array element and collects the strings in order.
        final List<String> genresList = reader.readList(FIELDS[10], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final Integer releaseDate = reader.readInt(FIELDS[11]);
        // favorite is unboxed too and fails the same way when absent.
        final boolean favorite = reader.readBoolean(FIELDS[12]);
        final Boolean fastForwardingCatchUpEnabled = reader.readBoolean(FIELDS[13]);
        final Boolean protectedAsset = reader.readBoolean(FIELDS[14]);
        // The three fragments are read from the same reader after the plain fields.
        final SeriesFragments fragments = seriesFragmentsFieldMapper.map(reader);
        // type is converted only when present; a missing type leads the constructor to throw.
        return new AsSeries(__typename, uuid, channelLogoUrl, name, type != null ? AssetType.fromRawValue(type) : null, isPopularProgramVod, providerName, providerExternalId, liked, purchased, genresList, releaseDate, favorite, fastForwardingCatchUpEnabled, protectedAsset, fragments);
      }
    }

    /**
     * Holds the image, minimal-price and payment-label fragments for a series; each may be null
     * when its type condition does not match.
     */
    public static class SeriesFragments {
      final AssetImageField assetImageField;

      final AssetMinimalPriceProductField assetMinimalPriceProductField;

      final AssetPaymentLabelField assetPaymentLabelField;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public SeriesFragments(AssetImageField assetImageField,
          AssetMinimalPriceProductField assetMinimalPriceProductField,
          AssetPaymentLabelField assetPaymentLabelField) {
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes each fragment's fields into the current object in the same order Mapper.map()
            // reads them.
            writer.writeFragment(assetImageField.marshaller());
            writer.writeFragment(assetMinimalPriceProductField.marshaller());
            writer.writeFragment(assetPaymentLabelField.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "assetImageField=" + assetImageField + ", "
            + "assetMinimalPriceProductField=" + assetMinimalPriceProductField + ", "
            + "assetPaymentLabelField=" + assetPaymentLabelField
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SeriesFragments) {
          SeriesFragments that = (SeriesFragments) o;
          // Null-safe on all three fragments, because the constructor accepts nulls.
          return ((this.assetImageField == null) ? (that.assetImageField == null) : this.assetImageField.equals(that.assetImageField))
           && ((this.assetMinimalPriceProductField == null) ? (that.assetMinimalPriceProductField == null) : this.assetMinimalPriceProductField.equals(that.assetMinimalPriceProductField))
           && ((this.assetPaymentLabelField == null) ? (that.assetPaymentLabelField == null) : this.assetPaymentLabelField.equals(that.assetPaymentLabelField));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (assetImageField == null) ? 0 : assetImageField.hashCode();
          h *= 1000003;
          h ^= (assetMinimalPriceProductField == null) ? 0 : assetMinimalPriceProductField.hashCode();
          h *= 1000003;
          h ^= (assetPaymentLabelField == null) ? 0 : assetPaymentLabelField.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<SeriesFragments> {
        /**
         * Three descriptors with identical five-name conditions; the index tells the fragments
         * apart, and a Series object satisfies all three.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          }))
        };

        final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

        final AssetMinimalPriceProductField.Mapper assetMinimalPriceProductFieldMapper = new AssetMinimalPriceProductField.Mapper();

        final AssetPaymentLabelField.Mapper assetPaymentLabelFieldMapper = new AssetPaymentLabelField.Mapper();

        @Override
        public SeriesFragments map(ResponseReader reader) {
          // Reads the image fragment when __typename matches, otherwise stores null.
          final AssetImageField assetImageField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssetImageField>() {
            @Override
            public AssetImageField read(ResponseReader reader) {
              return assetImageFieldMapper.map(reader);
            }
          });
          // Reads the minimal-price fragment from the same object.
          final AssetMinimalPriceProductField assetMinimalPriceProductField = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AssetMinimalPriceProductField>() {
            @Override
            public AssetMinimalPriceProductField read(ResponseReader reader) {
              return assetMinimalPriceProductFieldMapper.map(reader);
            }
          });
          // Reads the payment-label fragment last, matching marshaller().
          final AssetPaymentLabelField assetPaymentLabelField = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AssetPaymentLabelField>() {
            @Override
            public AssetPaymentLabelField read(ResponseReader reader) {
              return assetPaymentLabelFieldMapper.map(reader);
            }
          });
          return new SeriesFragments(assetImageField, assetMinimalPriceProductField, assetPaymentLabelField);
        }
      }
    }
  }

  /**
   * The Movie variant, the widest element type: the common asset fields plus liked, genres,
   * favorite, purchase state, releaseDate, playback progress, duration and last location, and
   * three fragments.
   */
  public static class AsMovie implements Asset {
    /**
     * Shared index order for Mapper.map() and marshaller(), FIELDS[0] to FIELDS[17]. progress and
     * lastLocation are non-optional Float fields read as double; liked, genresList and favorite
     * are required as well.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList()),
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

    final @NotNull String __typename;

    final @NotNull String uuid;

    final @Nullable String channelLogoUrl;

    final @NotNull String name;

    final @NotNull AssetType type;

    final @Nullable Boolean isPopularProgramVod;

    final @Nullable String providerName;

    final @Nullable String providerExternalId;

    final boolean liked;

    final @NotNull List<String> genresList;

    final boolean favorite;

    final @Nullable Boolean purchased;

    final @Nullable Integer releaseDate;

    /**
     * Primitive double, filled by unboxing the read value; no range is checked.
     */
    final double progress;

    /**
     * Nullable Int, so an absent duration stays null rather than becoming 0.
     */
    final @Nullable Integer duration;

    /**
     * Primitive double, so it has no null state; like progress it is taken as read.
     */
    final double lastLocation;

    final @Nullable Boolean fastForwardingCatchUpEnabled;

    final @Nullable Boolean protectedAsset;

    private final MovieFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks the required references and fragments; primitives need no check, and optional
     * boxes are stored as they are.
     */
    public AsMovie(@NotNull String __typename, @NotNull String uuid,
        @Nullable String channelLogoUrl, @NotNull String name, @NotNull AssetType type,
        @Nullable Boolean isPopularProgramVod, @Nullable String providerName,
        @Nullable String providerExternalId, boolean liked, @NotNull List<String> genresList,
        boolean favorite, @Nullable Boolean purchased, @Nullable Integer releaseDate,
        double progress, @Nullable Integer duration, double lastLocation,
        @Nullable Boolean fastForwardingCatchUpEnabled, @Nullable Boolean protectedAsset,
        @NotNull MovieFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
      this.liked = liked;
      // Rejects a null genre list, so genresList() never returns null for an AsMovie.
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

    public @NotNull String uuid() {
      return this.uuid;
    }

    public @Nullable String channelLogoUrl() {
      return this.channelLogoUrl;
    }

    public @NotNull String name() {
      return this.name;
    }

    @Override
    public @NotNull AssetType type() {
      return this.type;
    }

    public @Nullable Boolean isPopularProgramVod() {
      return this.isPopularProgramVod;
    }

    public @Nullable String providerName() {
      return this.providerName;
    }

    public @Nullable String providerExternalId() {
      return this.providerExternalId;
    }

    public @NotNull List<String> genresList() {
      return this.genresList;
    }

    public @Nullable Boolean purchased() {
      return this.purchased;
    }

    public @Nullable Integer releaseDate() {
      return this.releaseDate;
    }

    public @Nullable Integer duration() {
      return this.duration;
    }

    public double lastLocation() {
      return this.lastLocation;
    }

    public @Nullable Boolean fastForwardingCatchUpEnabled() {
      return this.fastForwardingCatchUpEnabled;
    }

    public @Nullable Boolean protectedAsset() {
      return this.protectedAsset;
    }

    public MovieFragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], channelLogoUrl);
          writer.writeString(FIELDS[3], name);
          writer.writeString(FIELDS[4], type.getRawValue());
          writer.writeBoolean(FIELDS[5], isPopularProgramVod);
          writer.writeString(FIELDS[6], providerName);
          writer.writeString(FIELDS[7], providerExternalId);
          writer.writeBoolean(FIELDS[8], liked);
          // Genres are written one string per element, in list order.
          writer.writeList(FIELDS[9], genresList, new ResponseWriter.ListWriter() {
            @Override
            public void write(@NotNull List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeBoolean(FIELDS[10], favorite);
          writer.writeBoolean(FIELDS[11], purchased);
          writer.writeInt(FIELDS[12], releaseDate);
          // progress and lastLocation are written as doubles; duration between them is a nullable
          // Integer written with writeInt.
          writer.writeDouble(FIELDS[13], progress);
          writer.writeInt(FIELDS[14], duration);
          writer.writeDouble(FIELDS[15], lastLocation);
          writer.writeBoolean(FIELDS[16], fastForwardingCatchUpEnabled);
          writer.writeBoolean(FIELDS[17], protectedAsset);
          // Fragments are written last, after all plain fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsMovie{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "channelLogoUrl=" + channelLogoUrl + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "isPopularProgramVod=" + isPopularProgramVod + ", "
          + "providerName=" + providerName + ", "
          + "providerExternalId=" + providerExternalId + ", "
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
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsMovie) {
        AsMovie that = (AsMovie) o;
        // Required fields compare directly, optional ones null-safely; the doubles are compared by
        // their bit patterns further down.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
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
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR fold over all Movie fields and then fragments, in declaration
        // order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        h ^= Boolean.valueOf(liked).hashCode();
        h *= 1000003;
        h ^= genresList.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(favorite).hashCode();
        h *= 1000003;
        h ^= (purchased == null) ? 0 : purchased.hashCode();
        h *= 1000003;
        h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        h *= 1000003;
        // Double.hashCode folds the 64 bits of the value into an int, consistent with the
        // bit-pattern comparison in equals.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds AsMovie from an object whose __typename is Movie; reads follow FIELDS index order.
     */
    public static final class Mapper implements ResponseFieldMapper<AsMovie> {
      final MovieFragments.Mapper movieFragmentsFieldMapper = new MovieFragments.Mapper();

      @Override
      public AsMovie map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String channelLogoUrl = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String type = reader.readString(FIELDS[4]);
        final Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
        final String providerName = reader.readString(FIELDS[6]);
        final String providerExternalId = reader.readString(FIELDS[7]);
        // liked is unboxed into a primitive, so a missing value throws a NullPointerException
        // here.
        final boolean liked = reader.readBoolean(FIELDS[8]);
        final List<String> genresList = reader.readList(FIELDS[9], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // favorite is unboxed the same way and fails the same way when absent.
        final boolean favorite = reader.readBoolean(FIELDS[10]);
        final Boolean purchased = reader.readBoolean(FIELDS[11]);
        final Integer releaseDate = reader.readInt(FIELDS[12]);
        // readDouble's boxed result is unboxed into a primitive, so a missing progress throws
        // here; lastLocation below behaves the same.
        final double progress = reader.readDouble(FIELDS[13]);
        final Integer duration = reader.readInt(FIELDS[14]);
        final double lastLocation = reader.readDouble(FIELDS[15]);
        final Boolean fastForwardingCatchUpEnabled = reader.readBoolean(FIELDS[16]);
        final Boolean protectedAsset = reader.readBoolean(FIELDS[17]);
        // Reads the three fragments from the same reader after all plain fields.
        final MovieFragments fragments = movieFragmentsFieldMapper.map(reader);
        // Converts the type string only when present; a null is forwarded and the constructor
        // throws.
        return new AsMovie(__typename, uuid, channelLogoUrl, name, type != null ? AssetType.fromRawValue(type) : null, isPopularProgramVod, providerName, providerExternalId, liked, genresList, favorite, purchased, releaseDate, progress, duration, lastLocation, fastForwardingCatchUpEnabled, protectedAsset, fragments);
      }
    }

    /**
     * Holds the image, minimal-price and payment-label fragments for a movie; each may be null
     * when its type condition does not match.
     */
    public static class MovieFragments {
      final AssetImageField assetImageField;

      final AssetMinimalPriceProductField assetMinimalPriceProductField;

      final AssetPaymentLabelField assetPaymentLabelField;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public MovieFragments(AssetImageField assetImageField,
          AssetMinimalPriceProductField assetMinimalPriceProductField,
          AssetPaymentLabelField assetPaymentLabelField) {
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the three fragments in the same order Mapper.map() reads them.
            writer.writeFragment(assetImageField.marshaller());
            writer.writeFragment(assetMinimalPriceProductField.marshaller());
            writer.writeFragment(assetPaymentLabelField.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "assetImageField=" + assetImageField + ", "
            + "assetMinimalPriceProductField=" + assetMinimalPriceProductField + ", "
            + "assetPaymentLabelField=" + assetPaymentLabelField
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MovieFragments) {
          MovieFragments that = (MovieFragments) o;
          // Null-safe on all three fragments, because the constructor accepts nulls.
          return ((this.assetImageField == null) ? (that.assetImageField == null) : this.assetImageField.equals(that.assetImageField))
           && ((this.assetMinimalPriceProductField == null) ? (that.assetMinimalPriceProductField == null) : this.assetMinimalPriceProductField.equals(that.assetMinimalPriceProductField))
           && ((this.assetPaymentLabelField == null) ? (that.assetPaymentLabelField == null) : this.assetPaymentLabelField.equals(that.assetPaymentLabelField));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (assetImageField == null) ? 0 : assetImageField.hashCode();
          h *= 1000003;
          h ^= (assetMinimalPriceProductField == null) ? 0 : assetMinimalPriceProductField.hashCode();
          h *= 1000003;
          h ^= (assetPaymentLabelField == null) ? 0 : assetPaymentLabelField.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<MovieFragments> {
        /**
         * Three descriptors with identical five-name conditions; a Movie object satisfies all of
         * them.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.typeCondition(new String[]{"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
          }))
        };

        final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

        final AssetMinimalPriceProductField.Mapper assetMinimalPriceProductFieldMapper = new AssetMinimalPriceProductField.Mapper();

        final AssetPaymentLabelField.Mapper assetPaymentLabelFieldMapper = new AssetPaymentLabelField.Mapper();

        @Override
        public MovieFragments map(ResponseReader reader) {
          // Reads the image fragment when __typename matches, otherwise null.
          final AssetImageField assetImageField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssetImageField>() {
            @Override
            public AssetImageField read(ResponseReader reader) {
              return assetImageFieldMapper.map(reader);
            }
          });
          // Reads the minimal-price fragment from the same object.
          final AssetMinimalPriceProductField assetMinimalPriceProductField = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AssetMinimalPriceProductField>() {
            @Override
            public AssetMinimalPriceProductField read(ResponseReader reader) {
              return assetMinimalPriceProductFieldMapper.map(reader);
            }
          });
          // Reads the payment-label fragment last, matching marshaller().
          final AssetPaymentLabelField assetPaymentLabelField = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AssetPaymentLabelField>() {
            @Override
            public AssetPaymentLabelField read(ResponseReader reader) {
              return assetPaymentLabelFieldMapper.map(reader);
            }
          });
          return new MovieFragments(assetImageField, assetMinimalPriceProductField, assetPaymentLabelField);
        }
      }
    }
  }

  /**
   * Fallback element for any __typename without its own class: only the eight fields shared by
   * every asset, with no fragments.
   */
  public static class AsAsset implements Asset {
    /**
     * Eight entries shared by Mapper.map() and marshaller() in index order; the same names and
     * flags as the first eight entries of the other asset tables.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String uuid;

    final @Nullable String channelLogoUrl;

    final @NotNull String name;

    final @NotNull AssetType type;

    final @Nullable Boolean isPopularProgramVod;

    final @Nullable String providerName;

    final @Nullable String providerExternalId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks __typename, uuid, name and type; the other four values may be null.
     */
    public AsAsset(@NotNull String __typename, @NotNull String uuid,
        @Nullable String channelLogoUrl, @NotNull String name, @NotNull AssetType type,
        @Nullable Boolean isPopularProgramVod, @Nullable String providerName,
        @Nullable String providerExternalId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.channelLogoUrl = channelLogoUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      // A missing type string in the reply reaches this check as null and throws.
      this.type = Utils.checkNotNull(type, "type == null");
      this.isPopularProgramVod = isPopularProgramVod;
      this.providerName = providerName;
      this.providerExternalId = providerExternalId;
    }

    @Override
    public @NotNull AssetType type() {
      return this.type;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the eight fields in FIELDS order; nothing follows, since this variant has no
          // fragments.
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], channelLogoUrl);
          writer.writeString(FIELDS[3], name);
          writer.writeString(FIELDS[4], type.getRawValue());
          writer.writeBoolean(FIELDS[5], isPopularProgramVod);
          writer.writeString(FIELDS[6], providerName);
          writer.writeString(FIELDS[7], providerExternalId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAsset{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "channelLogoUrl=" + channelLogoUrl + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "isPopularProgramVod=" + isPopularProgramVod + ", "
          + "providerName=" + providerName + ", "
          + "providerExternalId=" + providerExternalId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAsset) {
        AsAsset that = (AsAsset) o;
        // Compares the eight fields, required ones directly and optional ones null-safely.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR fold over the eight fields in declaration order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsAsset> {
      @Override
      public AsAsset map(ResponseReader reader) {
        // Reads the eight common fields in FIELDS order from the object Asset.Mapper fell back on.
        final String __typename = reader.readString(FIELDS[0]);
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String channelLogoUrl = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String type = reader.readString(FIELDS[4]);
        final Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
        final String providerName = reader.readString(FIELDS[6]);
        final String providerExternalId = reader.readString(FIELDS[7]);
        // type is converted only when present; a null is forwarded and rejected by the
        // constructor.
        return new AsAsset(__typename, uuid, channelLogoUrl, name, type != null ? AssetType.fromRawValue(type) : null, isPopularProgramVod, providerName, providerExternalId);
      }
    }
  }

  @Override
  public Response<ContentGroupFilteredAssetsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library reads the JSON reply and builds Data through responseFieldMapper(), resolving
    // custom scalars such as ID with the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ContentGroupFilteredAssetsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the stream-based overload above does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ContentGroupFilteredAssetsQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; callers that registered their own adapter for CustomType.ID
    // must use the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ContentGroupFilteredAssetsQuery.Data> parse(ByteString byteString) throws IOException {
    // Same default-adapter rule as the BufferedSource overload above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Builds the request body from this query; the flags decide whether persisted-query data is
    // added and whether QUERY_DOCUMENT is included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the flags to false and true: persisted-query data off, full query document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The same defaults as the overload above, with ScalarTypeAdapters.DEFAULT for serializing the
    // ID variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
