/*
 * Builds one GraphQL query for a filtered list of content-area assets, using Apollo's client
 * types, and turns the response back into typed objects. A caller sets any of the six optional
 * variables through Builder. Variables turns the defined ones into a value map and a marshaller,
 * which composeRequestBody uses when it writes the request. For the response, parse hands the
 * bytes and this operation to SimpleOperationResponseParser, which uses the mapper from
 * responseFieldMapper. Data.DataMapper then reads the asset list, and for each item AssetMapper
 * picks AsMovie, AsSeries, AsEpisode or AsLiveChannel by typename, or AsAsset for any other
 * typename. In each model, the FIELDS array fixes the order in which its mapper reads and its
 * marshaller writes, and the four typed models read their named fragments through a nested
 * FragmentsMapper.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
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
 * Implements Query with Data as both the raw and the wrapped result type, so wrapData has nothing
 * to convert. The variables field is final and set once in the constructor, so a query object
 * always describes the variable set it was built with. To change a filter or a page, build a new
 * query instead of changing this one.
 */
public final class ContentAreaFilteredAssetsQuery implements Query<ContentAreaFilteredAssetsQuery.Data, ContentAreaFilteredAssetsQuery.Data, ContentAreaFilteredAssetsQuery.Variables> {
    /**
     * Built once at class load by minifying the text below. queryDocument returns it, and the
     * request composer can send it. The variable $filteredElementIds feeds the argument
     * filterElementIds, so the two names differ, and the argument map in Data.FIELDS repeats that
     * same pairing; a rename must be made in both places. Each inline fragment and named fragment
     * here has a matching FIELDS array or FragmentsMapper below. Adding or removing a selected
     * field means changing the matching FIELDS entry, constructor, marshaller and mapper together,
     * or reads and writes fall out of step.
     */
    public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("query ContentAreaFilteredAssets($compilationId: ID, $filteredElementIds: [ID], $filterSortElementId: ID, $sortOrder: String, $offset: Int, $limit: Int) {\n"
            + "  contentAreaFilteredAssets(compilationId: $compilationId, filterElementIds: $filteredElementIds, filterSortElementId: $filterSortElementId, sortOrder: $sortOrder, offset: $offset, limit: $limit) {\n"
            + "    __typename\n"
            + "    uuid\n"
            + "    channelLogoUrl\n"
            + "    name\n"
            + "    type\n"
            + "    isPopularProgramVod\n"
            + "    providerName\n"
            + "    providerExternalId\n"
            + "    protectedAsset\n"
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
     * Its name matches the operation name after the query keyword in OPERATION_DEFINITION. name()
     * returns this one shared instance for every query object, so it is never rebuilt per request.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ContentAreaFilteredAssets";
        }
    };

    /**
     * Built once by the constructor from the six wrappers. variables() hands out this same object
     * rather than a copy, so its value map and marshaller describe the request for the whole life
     * of the query.
     */
    private final Variables variables;

    /**
     * Each variable arrives already wrapped in Input. The Builder supplies its default wrapper
     * for anything left unset. Each argument is passed through Utils.checkNotNull with a message naming it,
     * and the wrappers are then handed to Variables in the same order as the parameters.
     */
    public ContentAreaFilteredAssetsQuery(Input<String> compilationId,
            Input<List<String>> filteredElementIds, Input<String> filterSortElementId,
            Input<String> sortOrder, Input<Integer> offset,
            Input<Integer> limit) {
        // Only the wrappers are checked, not what they hold. A wrapper with a null value passes
        // this step, and whether the variable is sent at all is decided later in Variables by the
        // wrapper's defined flag.
        Utils.checkNotNull(compilationId, "compilationId == null");
        Utils.checkNotNull(filteredElementIds, "filteredElementIds == null");
        Utils.checkNotNull(filterSortElementId, "filterSortElementId == null");
        Utils.checkNotNull(sortOrder, "sortOrder == null");
        Utils.checkNotNull(offset, "offset == null");
        Utils.checkNotNull(limit, "limit == null");
        // The wrappers are passed straight to Variables. The query keeps no other reference to
        // them, so Variables is the single place that decides what gets sent.
        variables = new Variables(compilationId, filteredElementIds, filterSortElementId, sortOrder, offset, limit);
    }

    /**
     * Returns the same fixed string whatever the variables are, so every instance of this query
     * reports one and the same id. It does not depend on the builder's state.
     */
    @Override
    public String operationId() {
        return "8a8ebd52781f82a0fb844171926b3f8a8b50f07907f3ba995924af5ae2ab3896";
    }

    /**
     * Returns the minified document prepared at class load, with no work per call.
     * composeRequestBody passes this operation to OperationRequestBodyComposer, which can read the
     * document from here when it is asked to include it.
     */
    @Override
    public String queryDocument() {
        return OPERATION_DEFINITION;
    }

    /**
     * Creates a new DataMapper on every call. Each DataMapper builds its own AssetMapper and,
     * through it, one mapper per concrete asset class, so separate parses never share mapper
     * objects.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Returns the single Variables object built in the constructor. Callers that need the values
     * should use valueMap(), which gives only a read-only view.
     */
    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The parsed Data is already the result type the caller wants, so it is returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Every variable starts absent, so builder().build() with no setter calls gives a query whose
     * value map is empty and whose marshaller writes nothing.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the variables one at a time. Each field starts as Input.absent(), and a setter replaces
     * it with Input.fromNullable(value). A setter called with null still goes through Input.fromNullable, so the
     * stored wrapper differs from the untouched default.
     */
    public static final class Builder {
        /**
         * Input.absent() is the state that keeps a variable out of both Variables.valueMap and the
         * marshaller's output. Each setter moves its field out of this state, and no method moves
         * it back.
         */
        private Input<String> compilationId = Input.absent();

        private Input<List<String>> filteredElementIds = Input.absent();

        private Input<String> filterSortElementId = Input.absent();

        private Input<String> sortOrder = Input.absent();

        private Input<Integer> offset = Input.absent();

        private Input<Integer> limit = Input.absent();

        Builder() {
        }

        /**
         * Accepts any String, null included. The marshaller sends it as the ID custom scalar, not
         * as a plain string.
         */
        public Builder compilationId(String compilationId) {
            this.compilationId = Input.fromNullable(compilationId);
            return this;
        }

        /**
         * Wraps the list as it is given. The marshaller walks it only when it runs and writes one
         * ID item per entry, so an empty list goes out as an empty list.
         */
        public Builder filteredElementIds(List<String> filteredElementIds) {
            this.filteredElementIds = Input.fromNullable(filteredElementIds);
            return this;
        }

        /**
         * Sent as an ID custom scalar, like compilationId. Its effect on the result is decided by
         * the server, not by this code.
         */
        public Builder filterSortElementId(String filterSortElementId) {
            this.filterSortElementId = Input.fromNullable(filterSortElementId);
            return this;
        }

        /**
         * Unlike the ID variables, sortOrder is written as a plain String. No check on its content
         * is made here.
         */
        public Builder sortOrder(String sortOrder) {
            this.sortOrder = Input.fromNullable(sortOrder);
            return this;
        }

        /**
         * Takes a boxed Integer so that null can be passed. The value reaches the marshaller's
         * writeInt unchanged, with no range check.
         */
        public Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        /**
         * Works like offset and is independent of it. A zero or negative limit is not rejected
         * here and goes out exactly as given.
         */
        public Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        /**
         * Can be called more than once. Each call builds a new query from the wrappers the builder
         * holds at that moment. A later setter call replaces the builder's field with a new
         * wrapper, so queries already built are not affected.
         */
        public ContentAreaFilteredAssetsQuery build() {
            return new ContentAreaFilteredAssetsQuery(compilationId, filteredElementIds, filterSortElementId, sortOrder, offset, limit);
        }
    }

    /**
     * Holds the six wrappers plus a map of those whose defined flag is set. valueMap and the marshaller
     * test the same flag, so both always name the same set of variables in the same order.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The raw wrappers are kept next to valueMap because the marshaller tests their defined
         * flags and reads their values again each time it runs.
         */
        private final Input<String> compilationId;

        private final Input<List<String>> filteredElementIds;

        private final Input<String> filterSortElementId;

        private final Input<String> sortOrder;

        private final Input<Integer> offset;

        private final Input<Integer> limit;

        /**
         * Filled only in the constructor, and a LinkedHashMap keeps insertion order, so keys
         * appear in parameter order: compilationId first and limit last. The transient modifier
         * leaves it out of Java serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<String> compilationId, Input<List<String>> filteredElementIds,
                Input<String> filterSortElementId, Input<String> sortOrder,
                Input<Integer> offset, Input<Integer> limit) {
            this.compilationId = compilationId;
            this.filteredElementIds = filteredElementIds;
            this.filterSortElementId = filterSortElementId;
            this.sortOrder = sortOrder;
            this.offset = offset;
            this.limit = limit;
            // A variable enters the map only when its defined flag is set, and its value is stored
            // even when that value is null. With only offset 20 and limit 10 set, the map is
            // {offset=20, limit=10}, and the other four keys are left out entirely.
            if (compilationId.defined) {
                this.valueMap.put("compilationId", compilationId.value);
            }
            if (filteredElementIds.defined) {
                this.valueMap.put("filteredElementIds", filteredElementIds.value);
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

        /**
         * Each call returns a new anonymous marshaller that closes over the six wrapper fields. It
         * can be run any number of times and writes the same output each time, as long as the
         * filteredElementIds list is not changed in between.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The null test guards only the cast. A variable whose defined flag is set but whose
                    // value is null is still passed to the writer, with null as the value. An
                    // unflagged variable is not passed at all.
                    if (compilationId.defined) {
                        // Writing with CustomType.ID lets the writer pass the value through
                        // whatever adapter for ID the ScalarTypeAdapters given to the composer
                        // holds.
                        writer.writeCustom("compilationId", CustomType.ID, compilationId.value != null ? (String) compilationId.value : null);
                    }
                    if (filteredElementIds.defined) {
                        // A null list becomes a null ListWriter, so the key is written with a null
                        // value. A non-null list is walked in order: ["a", "b"] goes out as a
                        // two-item list of IDs, and an empty list runs the loop zero times and
                        // writes an empty list.
                        writer.writeList("filteredElementIds", filteredElementIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // Items are written in list order, each one as an ID custom
                                // scalar. A null entry inside the list is handed to writeCustom
                                // unchanged.
                                for (String _item : (List<String>) filteredElementIds.value) {
                                    listItemWriter.writeCustom(CustomType.ID, _item);
                                }
                            }
                        } : null);
                    }
                    if (filterSortElementId.defined) {
                        writer.writeCustom("filterSortElementId", CustomType.ID, filterSortElementId.value != null ? (String) filterSortElementId.value : null);
                    }
                    if (sortOrder.defined) {
                        // sortOrder is written with writeString rather than writeCustom, which
                        // matches its String type in the query's variable list.
                        writer.writeString("sortOrder", (String) sortOrder.value);
                    }
                    if (offset.defined) {
                        // offset and limit match the two Int variables in the query text and are
                        // written with writeInt. Their values are not range-checked, so a negative
                        // offset is sent as given.
                        writer.writeInt("offset", (Integer) offset.value);
                    }
                    if (limit.defined) {
                        writer.writeInt("limit", (Integer) limit.value);
                    }
                }
            };
        }

        /**
         * Wraps the internal map in an unmodifiable view, so callers cannot add or remove
         * variables. A new view is made on each call rather than cached.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Holds the top-level result, which is one list of assets. DataMapper reads it and marshaller
     * writes it back. The list may be null: its FIELDS entry is marked optional and the
     * constructor stores it without a check.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map sends each query argument to the variable that feeds it, in the form
         * {kind: Variable, variableName: ...}. The key is the argument name and the value names
         * the variable, so filterElementIds points at filteredElementIds. The true flag marks the
         * list field as optional, and the empty condition list means it is always read.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("contentAreaFilteredAssets", "contentAreaFilteredAssets", new UnmodifiableMapBuilder<String, Object>(6)
                        .put("compilationId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "compilationId")
                                .build())
                        .put("filterElementIds", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "filteredElementIds")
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
                        .build(), true, Collections.<Condition>emptyList())
        };

        /**
         * Package-private and final. It holds exactly the reference passed to the constructor,
         * which may be null.
         */
        final List<Asset> contentAreaFilteredAssets;

        /**
         * Filled on the first toString call and reused after that. Because it is volatile, a
         * string built by one thread is seen by the others. If two threads race, both build the
         * same text and one result is kept.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * hashCode writes hashCodeCache before it sets this flag, and both fields are volatile. So
         * a thread that sees the flag set also sees the finished value. Until then, a thread
         * simply computes the value itself.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(List<Asset> contentAreaFilteredAssets) {
            this.contentAreaFilteredAssets = contentAreaFilteredAssets;
        }

        public List<Asset> contentAreaFilteredAssets() {
            return this.contentAreaFilteredAssets;
        }

        /**
         * Writes the list under FIELDS[0] and hands each item to the marshaller of its own
         * concrete class. A list that mixes AsMovie and AsLiveChannel items therefore writes each
         * item with its own field set and fragments.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(FIELDS[0], contentAreaFilteredAssets, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Asset $item : (List<Asset>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * The text uses the list's own toString, which in turn calls each asset's cached toString.
         * It is built once, so it shows the list as it was on the first call, even if the list
         * changes later.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "contentAreaFilteredAssets=" + contentAreaFilteredAssets
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Two Data objects are equal when both lists are null, or when List.equals finds the same
         * assets in the same order, each compared by its own equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.contentAreaFilteredAssets == null) ? (that.contentAreaFilteredAssets == null) : this.contentAreaFilteredAssets.equals(that.contentAreaFilteredAssets));
            }
            return false;
        }

        /**
         * Starts at h = 1 and multiplies by 1000003, then xors in the list's hash, using 0 for a
         * null list. A null list gives 1000003. An empty list, whose List.hashCode is 1, gives
         * 1000003 ^ 1 = 1000002.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (contentAreaFilteredAssets == null) ? 0 : contentAreaFilteredAssets.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * One AssetMapper is made per DataMapper and reused for every item. Its five per-type
         * mappers are therefore built once per parse, not once per asset.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final Asset.AssetMapper assetMapper = new Asset.AssetMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the list under FIELDS[0] and reads each item as a nested object.
                // assetMapper chooses the concrete class for each item from the typename that item
                // carries.
                List<Asset> contentAreaFilteredAssets = reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<Asset>() {
                    @Override
                    public Asset read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Asset>() {
                            @Override
                            public Asset read(ResponseReader reader) {
                                return assetMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(contentAreaFilteredAssets);
            }
        }
    }

    /**
     * The shared view of the five asset classes. Callers can get type() and a marshaller without
     * knowing the concrete class. For the extra fields, a caller checks the instance against
     * AsMovie, AsSeries, AsEpisode or AsLiveChannel and casts it.
     */
    public interface Asset {
        ResponseFieldMarshaller marshaller();

        AssetType type();

        final class AssetMapper implements ResponseFieldMapper<Asset> {
            /**
             * Four fragment-style fields on __typename, each with a type condition that names one
             * concrete type. map passes entry i to the i-th readFragment call, so if the order
             * changes here, the order of the calls in map must change with it.
             */
            static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new Condition[] {
                            Condition.typeCondition(new String[] {"Movie"})
                    })),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new Condition[] {
                            Condition.typeCondition(new String[] {"Series"})
                    })),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new Condition[] {
                            Condition.typeCondition(new String[] {"Episode"})
                    })),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new Condition[] {
                            Condition.typeCondition(new String[] {"LiveChannel"})
                    }))
            };

            /**
             * The five mappers are created together with this AssetMapper and reused for every
             * item it maps.
             */
            final AsMovie.AsMovieMapper asMovieMapper = new AsMovie.AsMovieMapper();

            final AsSeries.AsSeriesMapper asSeriesMapper = new AsSeries.AsSeriesMapper();

            final AsEpisode.AsEpisodeMapper asEpisodeMapper = new AsEpisode.AsEpisodeMapper();

            final AsLiveChannel.AsLiveChannelMapper asLiveChannelMapper = new AsLiveChannel.AsLiveChannelMapper();

            /**
             * The fallback mapper, used for any typename not named in FIELDS. ExternalVideo is one
             * example: it appears in the fragment conditions below but has no typed class in this
             * query.
             */
            final AsAsset.AsAssetMapper asAssetMapper = new AsAsset.AsAssetMapper();

            // Tries each concrete type in turn and falls back to the plain asset.
            @Override
            public Asset map(ResponseReader reader) {
                    // A null result means the object's typename did not meet the Movie condition,
                    // so the chain moves on. The first non-null result wins and is returned, so
                    // the later readFragment calls are not made for that item.
                    AsMovie asMovie = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsMovie>() {
                        @Override
                        public AsMovie read(ResponseReader reader) {
                            return asMovieMapper.map(reader);
                        }
                    });
                    if (asMovie != null) {
                        return asMovie;
                    }
                    AsSeries asSeries = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsSeries>() {
                        @Override
                        public AsSeries read(ResponseReader reader) {
                            return asSeriesMapper.map(reader);
                        }
                    });
                    if (asSeries != null) {
                        return asSeries;
                    }
                    AsEpisode asEpisode = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsEpisode>() {
                        @Override
                        public AsEpisode read(ResponseReader reader) {
                            return asEpisodeMapper.map(reader);
                        }
                    });
                    if (asEpisode != null) {
                        return asEpisode;
                    }
                    AsLiveChannel asLiveChannel = reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<AsLiveChannel>() {
                        @Override
                        public AsLiveChannel read(ResponseReader reader) {
                            return asLiveChannelMapper.map(reader);
                        }
                    });
                    if (asLiveChannel != null) {
                        return asLiveChannel;
                    }
                    // Reached only when none of the four conditions matched. AsAssetMapper reads
                    // just the nine fields that every asset shares, from the same reader.
                    return asAssetMapper.map(reader);
            }
        }
    }

    /**
     * The plain asset, built when the typename matches none of the four typed classes. It carries
     * only the nine shared fields and has no fragments. Its only public accessor is type(); the
     * other fields are package-private.
     */
    public static class AsAsset implements Asset {
        /**
         * The order of this array fixes both the read order in AsAssetMapper and the write order
         * in marshaller. Index 1 is uuid, read as a custom ID. Index 4 is the type, read as a
         * string and turned into an AssetType. The boolean argument marks a field as optional, so
         * __typename, uuid, name and type are the required ones, which matches the constructor's
         * checks.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<Condition>emptyList()),
                ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerName", "providerName", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<Condition>emptyList())
        };

        final String typename;

        final String uuid;

        final String channelLogoUrl;

        final String name;

        /**
         * Stored as an AssetType. The marshaller writes it back through getRawValue, and the
         * mapper builds it with fromRawValue, so the raw string is what travels in both
         * directions.
         */
        final AssetType type;

        final Boolean isPopularProgramVod;

        final String providerName;

        final String providerExternalId;

        final Boolean protectedAsset;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * typename, uuid, name and type go through Utils.checkNotNull with a message naming each one. The
         * nullable fields are stored as given.
         */
        public AsAsset(String typename, String uuid, String channelLogoUrl,
                String name, AssetType type, Boolean isPopularProgramVod,
                String providerName, String providerExternalId,
                Boolean protectedAsset) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            this.channelLogoUrl = channelLogoUrl;
            this.name = Utils.checkNotNull(name, "name == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.isPopularProgramVod = isPopularProgramVod;
            this.providerName = providerName;
            this.providerExternalId = providerExternalId;
            this.protectedAsset = protectedAsset;
        }

        @Override
        public AssetType type() {
            return this.type;
        }

        /**
         * Writes the nine fields in FIELDS order. type is dereferenced without a null check
         * because the constructor refuses a null type.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsAsset.FIELDS[0], AsAsset.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) AsAsset.FIELDS[1], AsAsset.this.uuid);
                    writer.writeString(AsAsset.FIELDS[2], AsAsset.this.channelLogoUrl);
                    writer.writeString(AsAsset.FIELDS[3], AsAsset.this.name);
                    writer.writeString(AsAsset.FIELDS[4], AsAsset.this.type.getRawValue());
                    writer.writeBoolean(AsAsset.FIELDS[5], AsAsset.this.isPopularProgramVod);
                    writer.writeString(AsAsset.FIELDS[6], AsAsset.this.providerName);
                    writer.writeString(AsAsset.FIELDS[7], AsAsset.this.providerExternalId);
                    writer.writeBoolean(AsAsset.FIELDS[8], AsAsset.this.protectedAsset);
                }
            };
        }

        /**
         * Labels typename as __typename so the text matches the response key. The string is built
         * once and cached.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "AsAsset{"
                        + "__typename=" + typename + ", "
                        + "uuid=" + uuid + ", "
                        + "channelLogoUrl=" + channelLogoUrl + ", "
                        + "name=" + name + ", "
                        + "type=" + type + ", "
                        + "isPopularProgramVod=" + isPopularProgramVod + ", "
                        + "providerName=" + providerName + ", "
                        + "providerExternalId=" + providerExternalId + ", "
                        + "protectedAsset=" + protectedAsset
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Required fields are compared with equals directly, since the constructor guarantees they
         * are not null. Optional fields treat two nulls as equal. An AsMovie with the same shared
         * values is not equal, because it is not an AsAsset.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsAsset) {
                AsAsset that = (AsAsset) o;
                return this.typename.equals(that.typename)
                        && this.uuid.equals(that.uuid)
                        && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
                        && this.name.equals(that.name)
                        && this.type.equals(that.type)
                        && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
                        && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
                        && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
                        && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset));
            }
            return false;
        }

        /**
         * Folds each field in with h = (h * 1000003) ^ fieldHash, using 0 for a null optional
         * field. The int arithmetic wraps on overflow. After the first step h is 1000003, and the
         * typename's hash is xored into that.
         */
        @Override
        public int hashCode() {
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
                h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Reads the nine fields in FIELDS order from the reader that AssetMapper passed on, then
         * builds the object in one constructor call.
         */
        public static final class AsAssetMapper implements ResponseFieldMapper<AsAsset> {
            @Override
            public AsAsset map(ResponseReader reader) {
                    String typename = reader.readString(FIELDS[0]);
                    // The ID custom scalar is read through the reader's scalar handling and cast
                    // to String. If the adapter for ID yields something other than a String, the
                    // cast throws ClassCastException.
                    String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                    String channelLogoUrl = reader.readString(FIELDS[2]);
                    String name = reader.readString(FIELDS[3]);
                    // If type is missing, this stays null and the constructor then rejects it. The
                    // whole item fails to map instead of producing a partial asset.
                    AssetType type = null;
                    String typeRaw = reader.readString(FIELDS[4]);
                    if (typeRaw != null) {
                        type = AssetType.fromRawValue(typeRaw);
                    }
                    Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
                    String providerName = reader.readString(FIELDS[6]);
                    String providerExternalId = reader.readString(FIELDS[7]);
                    Boolean protectedAsset = reader.readBoolean(FIELDS[8]);
                    return new AsAsset(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, protectedAsset);
            }
        }
    }

    /**
     * The typed model for items whose typename is LiveChannel. It holds the nine shared fields,
     * the channel fields from the LiveChannel selection, and a Fragments holder with the image,
     * price and payment-label fragments.
     */
    public static class AsLiveChannel implements Asset {
        /**
         * Indexes 0 to 8 repeat the shared fields, and 9 to 19 follow the LiveChannel selection.
         * Among indexes 9 to 19, favorite is the only entry marked non-optional, which matches its
         * primitive boolean field.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<Condition>emptyList()),
                ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerName", "providerName", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("favorite", "favorite", null, false, Collections.<Condition>emptyList()),
                ResponseField.forInt("number", "number", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("catchupEnabled", "catchupEnabled", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("channelType", "channelType", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("cover", "cover", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("preroll", "preroll", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("marking", "marking", null, true, Collections.<Condition>emptyList()),
                ResponseField.forInt("futureSavedDays", "futureSavedDays", null, true, Collections.<Condition>emptyList()),
                ResponseField.forInt("pastSavedDays", "pastSavedDays", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
        };

        final String typename;

        final String uuid;

        final String channelLogoUrl;

        final String name;

        final AssetType type;

        final Boolean isPopularProgramVod;

        final String providerName;

        final String providerExternalId;

        final Boolean protectedAsset;

        /**
         * A primitive, so every AsLiveChannel holds a true or false value here. The mapper unboxes
         * the reader's Boolean into it.
         */
        final boolean favorite;

        final Integer number;

        final Boolean purchased;

        final Boolean catchupEnabled;

        final String channelType;

        final String cover;

        final String preroll;

        final String marking;

        final Integer futureSavedDays;

        final Integer pastSavedDays;

        final Boolean fastForwardingCatchUpEnabled;

        /**
         * Holds the three named fragments read from the same object. The constructor rejects a
         * null holder, but the holder itself accepts a null fragment.
         */
        private final AsLiveChannel.Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * fragments goes through Utils.checkNotNull like the required fields, while each fragment held
         * inside it may be null.
         */
        public AsLiveChannel(String typename, String uuid, String channelLogoUrl,
                String name, AssetType type, Boolean isPopularProgramVod,
                String providerName, String providerExternalId,
                Boolean protectedAsset, boolean favorite, Integer number,
                Boolean purchased, Boolean catchupEnabled,
                String channelType, String cover, String preroll,
                String marking, Integer futureSavedDays,
                Integer pastSavedDays, Boolean fastForwardingCatchUpEnabled,
                AsLiveChannel.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            this.channelLogoUrl = channelLogoUrl;
            this.name = Utils.checkNotNull(name, "name == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.isPopularProgramVod = isPopularProgramVod;
            this.providerName = providerName;
            this.providerExternalId = providerExternalId;
            this.protectedAsset = protectedAsset;
            this.favorite = favorite;
            this.number = number;
            this.purchased = purchased;
            this.catchupEnabled = catchupEnabled;
            this.channelType = channelType;
            this.cover = cover;
            this.preroll = preroll;
            this.marking = marking;
            this.futureSavedDays = futureSavedDays;
            this.pastSavedDays = pastSavedDays;
            this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Getters cover the channel fields and some shared ones. typename, channelLogoUrl,
         * isPopularProgramVod, providerName and providerExternalId have no getter here and can be
         * read only from inside the package.
         */
        public String uuid() {
            return this.uuid;
        }

        public String name() {
            return this.name;
        }

        @Override
        public AssetType type() {
            return this.type;
        }

        public Boolean protectedAsset() {
            return this.protectedAsset;
        }

        public boolean favorite() {
            return this.favorite;
        }

        public Integer number() {
            return this.number;
        }

        public Boolean purchased() {
            return this.purchased;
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

        public String preroll() {
            return this.preroll;
        }

        public String marking() {
            return this.marking;
        }

        public Integer futureSavedDays() {
            return this.futureSavedDays;
        }

        public Integer pastSavedDays() {
            return this.pastSavedDays;
        }

        public Boolean fastForwardingCatchUpEnabled() {
            return this.fastForwardingCatchUpEnabled;
        }

        public AsLiveChannel.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes the twenty plain fields in FIELDS order, indexes 0 to 19, and then has Fragments
         * write its three fragments into the same writer. The fragment fields therefore end up in
         * the same output object as the plain ones.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsLiveChannel.FIELDS[0], AsLiveChannel.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) AsLiveChannel.FIELDS[1], AsLiveChannel.this.uuid);
                    writer.writeString(AsLiveChannel.FIELDS[2], AsLiveChannel.this.channelLogoUrl);
                    writer.writeString(AsLiveChannel.FIELDS[3], AsLiveChannel.this.name);
                    writer.writeString(AsLiveChannel.FIELDS[4], AsLiveChannel.this.type.getRawValue());
                    writer.writeBoolean(AsLiveChannel.FIELDS[5], AsLiveChannel.this.isPopularProgramVod);
                    writer.writeString(AsLiveChannel.FIELDS[6], AsLiveChannel.this.providerName);
                    writer.writeString(AsLiveChannel.FIELDS[7], AsLiveChannel.this.providerExternalId);
                    writer.writeBoolean(AsLiveChannel.FIELDS[8], AsLiveChannel.this.protectedAsset);
                    // favorite is boxed with Boolean.valueOf because writeBoolean takes a Boolean.
                    // The nullable Boolean fields next to it are passed as they are.
                    writer.writeBoolean(AsLiveChannel.FIELDS[9], Boolean.valueOf(AsLiveChannel.this.favorite));
                    writer.writeInt(AsLiveChannel.FIELDS[10], AsLiveChannel.this.number);
                    writer.writeBoolean(AsLiveChannel.FIELDS[11], AsLiveChannel.this.purchased);
                    writer.writeBoolean(AsLiveChannel.FIELDS[12], AsLiveChannel.this.catchupEnabled);
                    writer.writeString(AsLiveChannel.FIELDS[13], AsLiveChannel.this.channelType);
                    writer.writeString(AsLiveChannel.FIELDS[14], AsLiveChannel.this.cover);
                    writer.writeString(AsLiveChannel.FIELDS[15], AsLiveChannel.this.preroll);
                    writer.writeString(AsLiveChannel.FIELDS[16], AsLiveChannel.this.marking);
                    writer.writeInt(AsLiveChannel.FIELDS[17], AsLiveChannel.this.futureSavedDays);
                    writer.writeInt(AsLiveChannel.FIELDS[18], AsLiveChannel.this.pastSavedDays);
                    writer.writeBoolean(AsLiveChannel.FIELDS[19], AsLiveChannel.this.fastForwardingCatchUpEnabled);
                    // The fragments are written last, after every plain field, through a Fragments
                    // marshaller created new for this call.
                    AsLiveChannel.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Includes the fragments holder, so the text also shows each fragment through
         * Fragments.toString. The string is built once and reused.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "AsLiveChannel{"
                        + "__typename=" + typename + ", "
                        + "uuid=" + uuid + ", "
                        + "channelLogoUrl=" + channelLogoUrl + ", "
                        + "name=" + name + ", "
                        + "type=" + type + ", "
                        + "isPopularProgramVod=" + isPopularProgramVod + ", "
                        + "providerName=" + providerName + ", "
                        + "providerExternalId=" + providerExternalId + ", "
                        + "protectedAsset=" + protectedAsset + ", "
                        + "favorite=" + favorite + ", "
                        + "number=" + number + ", "
                        + "purchased=" + purchased + ", "
                        + "catchupEnabled=" + catchupEnabled + ", "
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
            return toStringCache;
        }

        /**
         * favorite is compared with == because it is a primitive. fragments is compared with
         * equals, and inside Fragments that comparison is null-safe for each fragment.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsLiveChannel) {
                AsLiveChannel that = (AsLiveChannel) o;
                return this.typename.equals(that.typename)
                        && this.uuid.equals(that.uuid)
                        && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
                        && this.name.equals(that.name)
                        && this.type.equals(that.type)
                        && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
                        && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
                        && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
                        && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset))
                        && this.favorite == that.favorite
                        && ((this.number == null) ? (that.number == null) : this.number.equals(that.number))
                        && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
                        && ((this.catchupEnabled == null) ? (that.catchupEnabled == null) : this.catchupEnabled.equals(that.catchupEnabled))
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

        /**
         * The same fold as the other models, over all twenty-one values. favorite contributes
         * Boolean.hashCode, which is 1231 for true and 1237 for false.
         */
        @Override
        public int hashCode() {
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
                h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(favorite).hashCode();
                h *= 1000003;
                h ^= (number == null) ? 0 : number.hashCode();
                h *= 1000003;
                h ^= (purchased == null) ? 0 : purchased.hashCode();
                h *= 1000003;
                h ^= (catchupEnabled == null) ? 0 : catchupEnabled.hashCode();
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
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Groups the three named fragments read for a live channel. Its constructor accepts null
         * for any of them, and equals, hashCode and toString each handle a null fragment as a
         * value.
         */
        public static class Fragments {
            final LiveChannelImageField liveChannelImageField;

            final AssetMinimalPriceProductField assetMinimalPriceProductField;

            final AssetPaymentLabelField assetPaymentLabelField;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            /**
             * Stores each fragment as it is given, with no null check. Keeping the holder itself
             * non-null is the job of the AsLiveChannel constructor.
             */
            public Fragments(LiveChannelImageField liveChannelImageField,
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

            /**
             * Writes the fragments in the order image, price, payment label. Each goes through its
             * own marshaller into the writer it is given.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseWriter $writer = writer;
                        $writer.writeFragment(liveChannelImageField.marshaller());
                        $writer.writeFragment(assetMinimalPriceProductField.marshaller());
                        $writer.writeFragment(assetPaymentLabelField.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "liveChannelImageField=" + liveChannelImageField + ", "
                            + "assetMinimalPriceProductField=" + assetMinimalPriceProductField + ", "
                            + "assetPaymentLabelField=" + assetPaymentLabelField
                            + "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return ((this.liveChannelImageField == null) ? (that.liveChannelImageField == null) : this.liveChannelImageField.equals(that.liveChannelImageField))
                            && ((this.assetMinimalPriceProductField == null) ? (that.assetMinimalPriceProductField == null) : this.assetMinimalPriceProductField.equals(that.assetMinimalPriceProductField))
                            && ((this.assetPaymentLabelField == null) ? (that.assetPaymentLabelField == null) : this.assetPaymentLabelField.equals(that.assetPaymentLabelField));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Folds the three fragments the same way as the models do, using 0 for a null
                // fragment. With all three null, h is 1000003 after the first step and 1000003 *
                // 1000003 wrapped to int, which is -721379959, after the second.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (liveChannelImageField == null) ? 0 : liveChannelImageField.hashCode();
                    h *= 1000003;
                    h ^= (assetMinimalPriceProductField == null) ? 0 : assetMinimalPriceProductField.hashCode();
                    h *= 1000003;
                    h ^= (assetPaymentLabelField == null) ? 0 : assetPaymentLabelField.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Three fragment-style fields that share one type condition over five typenames.
                 * readFragment yields a fragment only when the object's typename is in that list.
                 * LiveChannel is in the list, so objects that reach this mapper meet the
                 * condition.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                })),
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                })),
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                }))
                };

                /**
                 * The three fragment mappers live as long as this FragmentsMapper and are reused
                 * for every channel it maps.
                 */
                final LiveChannelImageField.Mapper liveChannelImageFieldMapper = new LiveChannelImageField.Mapper();

                final AssetMinimalPriceProductField.Mapper assetMinimalPriceProductFieldMapper = new AssetMinimalPriceProductField.Mapper();

                final AssetPaymentLabelField.Mapper assetPaymentLabelFieldMapper = new AssetPaymentLabelField.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Each readFragment call gets the same reader that was used for the plain
                    // fields, so the fragment mappers read their own fields from the same response
                    // object.
                    LiveChannelImageField liveChannelImageField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LiveChannelImageField>() {
                        @Override
                        public LiveChannelImageField read(ResponseReader reader) {
                            return liveChannelImageFieldMapper.map(reader);
                        }
                    });

                    AssetMinimalPriceProductField assetMinimalPriceProductField = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AssetMinimalPriceProductField>() {
                        @Override
                        public AssetMinimalPriceProductField read(ResponseReader reader) {
                            return assetMinimalPriceProductFieldMapper.map(reader);
                        }
                    });

                    AssetPaymentLabelField assetPaymentLabelField = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AssetPaymentLabelField>() {
                        @Override
                        public AssetPaymentLabelField read(ResponseReader reader) {
                            return assetPaymentLabelFieldMapper.map(reader);
                        }
                    });

                    return new Fragments(liveChannelImageField, assetMinimalPriceProductField, assetPaymentLabelField);
                }
            }
        }

        /**
         * Holds one FragmentsMapper, created with it and reused. map uses it after all plain
         * fields have been read.
         */
        public static final class AsLiveChannelMapper implements ResponseFieldMapper<AsLiveChannel> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public AsLiveChannel map(ResponseReader reader) {
                    String typename = reader.readString(FIELDS[0]);
                    String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                    String channelLogoUrl = reader.readString(FIELDS[2]);
                    String name = reader.readString(FIELDS[3]);
                    AssetType type = null;
                    String typeRaw = reader.readString(FIELDS[4]);
                    if (typeRaw != null) {
                        type = AssetType.fromRawValue(typeRaw);
                    }
                    Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
                    String providerName = reader.readString(FIELDS[6]);
                    String providerExternalId = reader.readString(FIELDS[7]);
                    Boolean protectedAsset = reader.readBoolean(FIELDS[8]);
                    // Unboxed into a primitive, so a null favorite from the reader would throw
                    // NullPointerException at this line. The field is marked non-optional in
                    // FIELDS.
                    boolean favorite = reader.readBoolean(FIELDS[9]);
                    Integer number = reader.readInt(FIELDS[10]);
                    Boolean purchased = reader.readBoolean(FIELDS[11]);
                    Boolean catchupEnabled = reader.readBoolean(FIELDS[12]);
                    String channelType = reader.readString(FIELDS[13]);
                    String cover = reader.readString(FIELDS[14]);
                    String preroll = reader.readString(FIELDS[15]);
                    String marking = reader.readString(FIELDS[16]);
                    Integer futureSavedDays = reader.readInt(FIELDS[17]);
                    Integer pastSavedDays = reader.readInt(FIELDS[18]);
                    Boolean fastForwardingCatchUpEnabled = reader.readBoolean(FIELDS[19]);
                    // The fragments are read after the twenty plain fields and from the same
                    // reader. The resulting holder is never null, which the constructor requires.
                    Fragments fragments = fragmentsFieldMapper.map(reader);
                    return new AsLiveChannel(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, protectedAsset, favorite, number, purchased, catchupEnabled, channelType, cover, preroll, marking, futureSavedDays, pastSavedDays, fastForwardingCatchUpEnabled, fragments);
            }
        }
    }

    /**
     * The typed model for Episode objects. Besides the shared fields, it carries seriesId,
     * seriesName, purchased and the fast-forward flag. Its Fragments holds only the image
     * fragment, which matches the Episode selection in the query.
     */
    public static class AsEpisode implements Asset {
        /**
         * Indexes 9 to 12 follow the Episode selection. seriesId at index 9 is an optional custom
         * ID, so it is read and written through CustomTypeField, as uuid is.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<Condition>emptyList()),
                ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerName", "providerName", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<Condition>emptyList()),
                ResponseField.forCustomType("seriesId", "seriesId", null, true, CustomType.ID, Collections.<Condition>emptyList()),
                ResponseField.forString("seriesName", "seriesName", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
        };

        final String typename;

        final String uuid;

        final String channelLogoUrl;

        final String name;

        final AssetType type;

        final Boolean isPopularProgramVod;

        final String providerName;

        final String providerExternalId;

        final Boolean protectedAsset;

        /**
         * May be null, because its FIELDS entry is optional and the constructor stores it without
         * a check.
         */
        final String seriesId;

        final String seriesName;

        final Boolean purchased;

        final Boolean fastForwardingCatchUpEnabled;

        private final AsEpisode.Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public AsEpisode(String typename, String uuid, String channelLogoUrl,
                String name, AssetType type, Boolean isPopularProgramVod,
                String providerName, String providerExternalId,
                Boolean protectedAsset, String seriesId,
                String seriesName, Boolean purchased,
                Boolean fastForwardingCatchUpEnabled, AsEpisode.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            this.channelLogoUrl = channelLogoUrl;
            this.name = Utils.checkNotNull(name, "name == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.isPopularProgramVod = isPopularProgramVod;
            this.providerName = providerName;
            this.providerExternalId = providerExternalId;
            this.protectedAsset = protectedAsset;
            this.seriesId = seriesId;
            this.seriesName = seriesName;
            this.purchased = purchased;
            this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String uuid() {
            return this.uuid;
        }

        public String name() {
            return this.name;
        }

        @Override
        public AssetType type() {
            return this.type;
        }

        public Boolean isPopularProgramVod() {
            return this.isPopularProgramVod;
        }

        public String providerName() {
            return this.providerName;
        }

        public String providerExternalId() {
            return this.providerExternalId;
        }

        public Boolean protectedAsset() {
            return this.protectedAsset;
        }

        public String seriesId() {
            return this.seriesId;
        }

        public String seriesName() {
            return this.seriesName;
        }

        public Boolean purchased() {
            return this.purchased;
        }

        public AsEpisode.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes the thirteen plain fields in FIELDS order, with seriesId written as a custom ID,
         * and then the single image fragment.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsEpisode.FIELDS[0], AsEpisode.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) AsEpisode.FIELDS[1], AsEpisode.this.uuid);
                    writer.writeString(AsEpisode.FIELDS[2], AsEpisode.this.channelLogoUrl);
                    writer.writeString(AsEpisode.FIELDS[3], AsEpisode.this.name);
                    writer.writeString(AsEpisode.FIELDS[4], AsEpisode.this.type.getRawValue());
                    writer.writeBoolean(AsEpisode.FIELDS[5], AsEpisode.this.isPopularProgramVod);
                    writer.writeString(AsEpisode.FIELDS[6], AsEpisode.this.providerName);
                    writer.writeString(AsEpisode.FIELDS[7], AsEpisode.this.providerExternalId);
                    writer.writeBoolean(AsEpisode.FIELDS[8], AsEpisode.this.protectedAsset);
                    writer.writeCustom((ResponseField.CustomTypeField) AsEpisode.FIELDS[9], AsEpisode.this.seriesId);
                    writer.writeString(AsEpisode.FIELDS[10], AsEpisode.this.seriesName);
                    writer.writeBoolean(AsEpisode.FIELDS[11], AsEpisode.this.purchased);
                    writer.writeBoolean(AsEpisode.FIELDS[12], AsEpisode.this.fastForwardingCatchUpEnabled);
                    AsEpisode.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "AsEpisode{"
                        + "__typename=" + typename + ", "
                        + "uuid=" + uuid + ", "
                        + "channelLogoUrl=" + channelLogoUrl + ", "
                        + "name=" + name + ", "
                        + "type=" + type + ", "
                        + "isPopularProgramVod=" + isPopularProgramVod + ", "
                        + "providerName=" + providerName + ", "
                        + "providerExternalId=" + providerExternalId + ", "
                        + "protectedAsset=" + protectedAsset + ", "
                        + "seriesId=" + seriesId + ", "
                        + "seriesName=" + seriesName + ", "
                        + "purchased=" + purchased + ", "
                        + "fastForwardingCatchUpEnabled=" + fastForwardingCatchUpEnabled + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Compares all fourteen values. seriesId, seriesName and purchased are compared
         * null-safely because an episode may come without them.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsEpisode) {
                AsEpisode that = (AsEpisode) o;
                return this.typename.equals(that.typename)
                        && this.uuid.equals(that.uuid)
                        && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
                        && this.name.equals(that.name)
                        && this.type.equals(that.type)
                        && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
                        && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
                        && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
                        && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset))
                        && ((this.seriesId == null) ? (that.seriesId == null) : this.seriesId.equals(that.seriesId))
                        && ((this.seriesName == null) ? (that.seriesName == null) : this.seriesName.equals(that.seriesName))
                        && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
                        && ((this.fastForwardingCatchUpEnabled == null) ? (that.fastForwardingCatchUpEnabled == null) : this.fastForwardingCatchUpEnabled.equals(that.fastForwardingCatchUpEnabled))
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * The same fold as the other models. Each optional field that is null adds 0 after the
         * multiply step.
         */
        @Override
        public int hashCode() {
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
                h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
                h *= 1000003;
                h ^= (seriesId == null) ? 0 : seriesId.hashCode();
                h *= 1000003;
                h ^= (seriesName == null) ? 0 : seriesName.hashCode();
                h *= 1000003;
                h ^= (purchased == null) ? 0 : purchased.hashCode();
                h *= 1000003;
                h ^= (fastForwardingCatchUpEnabled == null) ? 0 : fastForwardingCatchUpEnabled.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Holds only the image fragment, because the Episode selection asks for no price or
         * payment-label fragment.
         */
        public static class Fragments {
            final AssetImageField assetImageField;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(AssetImageField assetImageField) {
                this.assetImageField = assetImageField;
            }

            public AssetImageField assetImageField() {
                return this.assetImageField;
            }

            /**
             * Writes the one image fragment through its own marshaller.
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
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "assetImageField=" + assetImageField
                            + "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return ((this.assetImageField == null) ? (that.assetImageField == null) : this.assetImageField.equals(that.assetImageField));
                }
                return false;
            }

            /**
             * With a null fragment, the result is 1 * 1000003 ^ 0 = 1000003.
             */
            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (assetImageField == null) ? 0 : assetImageField.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            /**
             * One fragment field with the same five-type condition that the other fragment holders
             * use.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                }))
                };

                final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    AssetImageField assetImageField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssetImageField>() {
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
         * Reads the thirteen plain fields and then the image fragment, all from one reader, in
         * FIELDS order.
         */
        public static final class AsEpisodeMapper implements ResponseFieldMapper<AsEpisode> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public AsEpisode map(ResponseReader reader) {
                    String typename = reader.readString(FIELDS[0]);
                    String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                    String channelLogoUrl = reader.readString(FIELDS[2]);
                    String name = reader.readString(FIELDS[3]);
                    AssetType type = null;
                    String typeRaw = reader.readString(FIELDS[4]);
                    if (typeRaw != null) {
                        type = AssetType.fromRawValue(typeRaw);
                    }
                    Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
                    String providerName = reader.readString(FIELDS[6]);
                    String providerExternalId = reader.readString(FIELDS[7]);
                    Boolean protectedAsset = reader.readBoolean(FIELDS[8]);
                    // seriesId goes through the ID custom scalar and is cast to String, as uuid
                    // is. A null from the reader stays null through the cast.
                    String seriesId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);
                    String seriesName = reader.readString(FIELDS[10]);
                    Boolean purchased = reader.readBoolean(FIELDS[11]);
                    Boolean fastForwardingCatchUpEnabled = reader.readBoolean(FIELDS[12]);
                    Fragments fragments = fragmentsFieldMapper.map(reader);
                    return new AsEpisode(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, protectedAsset, seriesId, seriesName, purchased, fastForwardingCatchUpEnabled, fragments);
            }
        }
    }

    /**
     * The typed model for Series objects. It adds liked, favorite, purchased, genresList,
     * releaseDate and the fast-forward flag, plus a Fragments holder with the image, price and
     * payment-label fragments.
     */
    public static class AsSeries implements Asset {
        /**
         * Index 11 is genresList, a required list of strings, and index 12 is releaseDate, an
         * optional Int. liked and favorite are the two non-optional booleans, which matches their
         * primitive fields.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<Condition>emptyList()),
                ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerName", "providerName", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("liked", "liked", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<Condition>emptyList()),
                ResponseField.forList("genresList", "genresList", null, false, Collections.<Condition>emptyList()),
                ResponseField.forInt("releaseDate", "releaseDate", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("favorite", "favorite", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
        };

        final String typename;

        final String uuid;

        final String channelLogoUrl;

        final String name;

        final AssetType type;

        final Boolean isPopularProgramVod;

        final String providerName;

        final String providerExternalId;

        final Boolean protectedAsset;

        /**
         * A primitive, filled by unboxing in the mapper, so an AsSeries always holds a value here.
         */
        final boolean liked;

        final Boolean purchased;

        /**
         * Required: the constructor rejects null, but an empty list is accepted and kept as it is.
         */
        final List<String> genresList;

        final Integer releaseDate;

        final boolean favorite;

        final Boolean fastForwardingCatchUpEnabled;

        private final AsSeries.Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public AsSeries(String typename, String uuid, String channelLogoUrl,
                String name, AssetType type, Boolean isPopularProgramVod,
                String providerName, String providerExternalId,
                Boolean protectedAsset, boolean liked, Boolean purchased,
                List<String> genresList, Integer releaseDate, boolean favorite,
                Boolean fastForwardingCatchUpEnabled, AsSeries.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            this.channelLogoUrl = channelLogoUrl;
            this.name = Utils.checkNotNull(name, "name == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.isPopularProgramVod = isPopularProgramVod;
            this.providerName = providerName;
            this.providerExternalId = providerExternalId;
            this.protectedAsset = protectedAsset;
            this.liked = liked;
            this.purchased = purchased;
            this.genresList = Utils.checkNotNull(genresList, "genresList == null");
            this.releaseDate = releaseDate;
            this.favorite = favorite;
            this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String uuid() {
            return this.uuid;
        }

        public String name() {
            return this.name;
        }

        @Override
        public AssetType type() {
            return this.type;
        }

        public Boolean isPopularProgramVod() {
            return this.isPopularProgramVod;
        }

        public String providerName() {
            return this.providerName;
        }

        public String providerExternalId() {
            return this.providerExternalId;
        }

        public Boolean protectedAsset() {
            return this.protectedAsset;
        }

        public Boolean purchased() {
            return this.purchased;
        }

        public List<String> genresList() {
            return this.genresList;
        }

        public Integer releaseDate() {
            return this.releaseDate;
        }

        public AsSeries.Fragments fragments() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsSeries.FIELDS[0], AsSeries.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) AsSeries.FIELDS[1], AsSeries.this.uuid);
                    writer.writeString(AsSeries.FIELDS[2], AsSeries.this.channelLogoUrl);
                    writer.writeString(AsSeries.FIELDS[3], AsSeries.this.name);
                    writer.writeString(AsSeries.FIELDS[4], AsSeries.this.type.getRawValue());
                    writer.writeBoolean(AsSeries.FIELDS[5], AsSeries.this.isPopularProgramVod);
                    writer.writeString(AsSeries.FIELDS[6], AsSeries.this.providerName);
                    writer.writeString(AsSeries.FIELDS[7], AsSeries.this.providerExternalId);
                    writer.writeBoolean(AsSeries.FIELDS[8], AsSeries.this.protectedAsset);
                    writer.writeBoolean(AsSeries.FIELDS[9], Boolean.valueOf(AsSeries.this.liked));
                    writer.writeBoolean(AsSeries.FIELDS[10], AsSeries.this.purchased);
                    // Each genre is written as a string item, in list order. An empty list writes
                    // an empty list.
                    writer.writeList(AsSeries.FIELDS[11], AsSeries.this.genresList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item : (List<String>) list) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeInt(AsSeries.FIELDS[12], AsSeries.this.releaseDate);
                    writer.writeBoolean(AsSeries.FIELDS[13], Boolean.valueOf(AsSeries.this.favorite));
                    writer.writeBoolean(AsSeries.FIELDS[14], AsSeries.this.fastForwardingCatchUpEnabled);
                    // The fragments are written after all fifteen plain fields, into the same
                    // writer.
                    AsSeries.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "AsSeries{"
                        + "__typename=" + typename + ", "
                        + "uuid=" + uuid + ", "
                        + "channelLogoUrl=" + channelLogoUrl + ", "
                        + "name=" + name + ", "
                        + "type=" + type + ", "
                        + "isPopularProgramVod=" + isPopularProgramVod + ", "
                        + "providerName=" + providerName + ", "
                        + "providerExternalId=" + providerExternalId + ", "
                        + "protectedAsset=" + protectedAsset + ", "
                        + "liked=" + liked + ", "
                        + "purchased=" + purchased + ", "
                        + "genresList=" + genresList + ", "
                        + "releaseDate=" + releaseDate + ", "
                        + "favorite=" + favorite + ", "
                        + "fastForwardingCatchUpEnabled=" + fastForwardingCatchUpEnabled + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        /**
         * genresList is compared with List.equals, which is order-sensitive: ["Drama", "Comedy"]
         * and ["Comedy", "Drama"] make two otherwise equal series unequal. liked and favorite are
         * compared with ==.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsSeries) {
                AsSeries that = (AsSeries) o;
                return this.typename.equals(that.typename)
                        && this.uuid.equals(that.uuid)
                        && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
                        && this.name.equals(that.name)
                        && this.type.equals(that.type)
                        && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
                        && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
                        && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
                        && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset))
                        && this.liked == that.liked
                        && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
                        && this.genresList.equals(that.genresList)
                        && ((this.releaseDate == null) ? (that.releaseDate == null) : this.releaseDate.equals(that.releaseDate))
                        && this.favorite == that.favorite
                        && ((this.fastForwardingCatchUpEnabled == null) ? (that.fastForwardingCatchUpEnabled == null) : this.fastForwardingCatchUpEnabled.equals(that.fastForwardingCatchUpEnabled))
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * The same fold again. genresList is hashed without a null guard because the constructor
         * rules out null, and its List.hashCode depends on order, just as equals does.
         */
        @Override
        public int hashCode() {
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
                h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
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
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Holds the image, price and payment-label fragments read from the series object. Each may
         * be null, and all three are written in that order by the marshaller.
         */
        public static class Fragments {
            final AssetImageField assetImageField;

            final AssetMinimalPriceProductField assetMinimalPriceProductField;

            final AssetPaymentLabelField assetPaymentLabelField;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(AssetImageField assetImageField,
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
                        writer.writeFragment(assetImageField.marshaller());
                        writer.writeFragment(assetMinimalPriceProductField.marshaller());
                        writer.writeFragment(assetPaymentLabelField.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "assetImageField=" + assetImageField + ", "
                            + "assetMinimalPriceProductField=" + assetMinimalPriceProductField + ", "
                            + "assetPaymentLabelField=" + assetPaymentLabelField
                            + "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return ((this.assetImageField == null) ? (that.assetImageField == null) : this.assetImageField.equals(that.assetImageField))
                            && ((this.assetMinimalPriceProductField == null) ? (that.assetMinimalPriceProductField == null) : this.assetMinimalPriceProductField.equals(that.assetMinimalPriceProductField))
                            && ((this.assetPaymentLabelField == null) ? (that.assetPaymentLabelField == null) : this.assetPaymentLabelField.equals(that.assetPaymentLabelField));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (assetImageField == null) ? 0 : assetImageField.hashCode();
                    h *= 1000003;
                    h ^= (assetMinimalPriceProductField == null) ? 0 : assetMinimalPriceProductField.hashCode();
                    h *= 1000003;
                    h ^= (assetPaymentLabelField == null) ? 0 : assetPaymentLabelField.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            /**
             * Three fragment fields with the five-type condition that includes Series. A series
             * object therefore meets each condition and its fragments are read.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                })),
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                })),
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                }))
                };

                final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

                final AssetMinimalPriceProductField.Mapper assetMinimalPriceProductFieldMapper = new AssetMinimalPriceProductField.Mapper();

                final AssetPaymentLabelField.Mapper assetPaymentLabelFieldMapper = new AssetPaymentLabelField.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    AssetImageField assetImageField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssetImageField>() {
                        @Override
                        public AssetImageField read(ResponseReader reader) {
                            return assetImageFieldMapper.map(reader);
                        }
                    });

                    AssetMinimalPriceProductField assetMinimalPriceProductField = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AssetMinimalPriceProductField>() {
                        @Override
                        public AssetMinimalPriceProductField read(ResponseReader reader) {
                            return assetMinimalPriceProductFieldMapper.map(reader);
                        }
                    });

                    AssetPaymentLabelField assetPaymentLabelField = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AssetPaymentLabelField>() {
                        @Override
                        public AssetPaymentLabelField read(ResponseReader reader) {
                            return assetPaymentLabelFieldMapper.map(reader);
                        }
                    });

                    return new Fragments(assetImageField, assetMinimalPriceProductField, assetPaymentLabelField);
                }
            }
        }

        /**
         * Reads the fifteen plain fields and then the fragments, from one reader, in FIELDS order.
         */
        public static final class AsSeriesMapper implements ResponseFieldMapper<AsSeries> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public AsSeries map(ResponseReader reader) {
                    String typename = reader.readString(FIELDS[0]);
                    String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                    String channelLogoUrl = reader.readString(FIELDS[2]);
                    String name = reader.readString(FIELDS[3]);
                    AssetType type = null;
                    String typeRaw = reader.readString(FIELDS[4]);
                    if (typeRaw != null) {
                        type = AssetType.fromRawValue(typeRaw);
                    }
                    Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
                    String providerName = reader.readString(FIELDS[6]);
                    String providerExternalId = reader.readString(FIELDS[7]);
                    Boolean protectedAsset = reader.readBoolean(FIELDS[8]);
                    // Unboxed into a primitive, so a null liked would throw at this line. The same
                    // holds for favorite further down.
                    boolean liked = reader.readBoolean(FIELDS[9]);
                    Boolean purchased = reader.readBoolean(FIELDS[10]);
                    // Reads each item as a string. The list that comes back becomes genresList,
                    // and the constructor rejects it if it is null.
                    List<String> genresList = reader.readList(FIELDS[11], new ResponseReader.ListReader<String>() {
                        @Override
                        public String read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readString();
                        }
                    });
                    Integer releaseDate = reader.readInt(FIELDS[12]);
                    boolean favorite = reader.readBoolean(FIELDS[13]);
                    Boolean fastForwardingCatchUpEnabled = reader.readBoolean(FIELDS[14]);
                    Fragments fragments = fragmentsFieldMapper.map(reader);
                    return new AsSeries(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, protectedAsset, liked, purchased, genresList, releaseDate, favorite, fastForwardingCatchUpEnabled, fragments);
            }
        }
    }

    /**
     * The typed model for Movie objects, with the widest field set. progress and lastLocation are
     * primitive doubles, duration and releaseDate are optional Integers, and the three named
     * fragments are kept in a Fragments holder.
     */
    public static class AsMovie implements Asset {
        /**
         * progress at index 14 and lastLocation at index 16 are required doubles, while duration
         * at index 15 is an optional Int. The order differs from AsSeries, where purchased comes
         * before genresList, so indexes cannot be carried over between the two classes.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<Condition>emptyList()),
                ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerName", "providerName", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("protectedAsset", "protectedAsset", null, true, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("liked", "liked", null, false, Collections.<Condition>emptyList()),
                ResponseField.forList("genresList", "genresList", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("favorite", "favorite", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<Condition>emptyList()),
                ResponseField.forInt("releaseDate", "releaseDate", null, true, Collections.<Condition>emptyList()),
                ResponseField.forDouble("progress", "progress", null, false, Collections.<Condition>emptyList()),
                ResponseField.forInt("duration", "duration", null, true, Collections.<Condition>emptyList()),
                ResponseField.forDouble("lastLocation", "lastLocation", null, false, Collections.<Condition>emptyList()),
                ResponseField.forBoolean("fastForwardingCatchUpEnabled", "fastForwardingCatchUpEnabled", null, true, Collections.<Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
        };

        final String typename;

        final String uuid;

        final String channelLogoUrl;

        final String name;

        final AssetType type;

        final Boolean isPopularProgramVod;

        final String providerName;

        final String providerExternalId;

        final Boolean protectedAsset;

        final boolean liked;

        final List<String> genresList;

        final boolean favorite;

        final Boolean purchased;

        final Integer releaseDate;

        /**
         * A primitive double, so every movie holds a number here. The mapper unboxes the reader's
         * Double into it.
         */
        final double progress;

        final Integer duration;

        /**
         * Also a primitive double. It is read and written in the same way as progress, just at a
         * different FIELDS index.
         */
        final double lastLocation;

        final Boolean fastForwardingCatchUpEnabled;

        private final AsMovie.Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public AsMovie(String typename, String uuid, String channelLogoUrl,
                String name, AssetType type, Boolean isPopularProgramVod,
                String providerName, String providerExternalId,
                Boolean protectedAsset, boolean liked, List<String> genresList,
                boolean favorite, Boolean purchased, Integer releaseDate,
                double progress, Integer duration, double lastLocation,
                Boolean fastForwardingCatchUpEnabled, AsMovie.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            this.channelLogoUrl = channelLogoUrl;
            this.name = Utils.checkNotNull(name, "name == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.isPopularProgramVod = isPopularProgramVod;
            this.providerName = providerName;
            this.providerExternalId = providerExternalId;
            this.protectedAsset = protectedAsset;
            this.liked = liked;
            this.genresList = Utils.checkNotNull(genresList, "genresList == null");
            this.favorite = favorite;
            this.purchased = purchased;
            this.releaseDate = releaseDate;
            this.progress = progress;
            this.duration = duration;
            this.lastLocation = lastLocation;
            this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String uuid() {
            return this.uuid;
        }

        public String channelLogoUrl() {
            return this.channelLogoUrl;
        }

        public String name() {
            return this.name;
        }

        @Override
        public AssetType type() {
            return this.type;
        }

        public Boolean isPopularProgramVod() {
            return this.isPopularProgramVod;
        }

        public String providerName() {
            return this.providerName;
        }

        public String providerExternalId() {
            return this.providerExternalId;
        }

        public Boolean protectedAsset() {
            return this.protectedAsset;
        }

        public List<String> genresList() {
            return this.genresList;
        }

        public Boolean purchased() {
            return this.purchased;
        }

        public Integer releaseDate() {
            return this.releaseDate;
        }

        public Integer duration() {
            return this.duration;
        }

        public double lastLocation() {
            return this.lastLocation;
        }

        public Boolean fastForwardingCatchUpEnabled() {
            return this.fastForwardingCatchUpEnabled;
        }

        public AsMovie.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes the eighteen plain fields in FIELDS order and then the fragments. progress and
         * lastLocation are boxed with Double.valueOf for writeDouble, just as liked and favorite
         * are boxed with Boolean.valueOf.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsMovie.FIELDS[0], AsMovie.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) AsMovie.FIELDS[1], AsMovie.this.uuid);
                    writer.writeString(AsMovie.FIELDS[2], AsMovie.this.channelLogoUrl);
                    writer.writeString(AsMovie.FIELDS[3], AsMovie.this.name);
                    writer.writeString(AsMovie.FIELDS[4], AsMovie.this.type.getRawValue());
                    writer.writeBoolean(AsMovie.FIELDS[5], AsMovie.this.isPopularProgramVod);
                    writer.writeString(AsMovie.FIELDS[6], AsMovie.this.providerName);
                    writer.writeString(AsMovie.FIELDS[7], AsMovie.this.providerExternalId);
                    writer.writeBoolean(AsMovie.FIELDS[8], AsMovie.this.protectedAsset);
                    writer.writeBoolean(AsMovie.FIELDS[9], Boolean.valueOf(AsMovie.this.liked));
                    writer.writeList(AsMovie.FIELDS[10], AsMovie.this.genresList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item : (List<String>) list) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeBoolean(AsMovie.FIELDS[11], Boolean.valueOf(AsMovie.this.favorite));
                    writer.writeBoolean(AsMovie.FIELDS[12], AsMovie.this.purchased);
                    writer.writeInt(AsMovie.FIELDS[13], AsMovie.this.releaseDate);
                    writer.writeDouble(AsMovie.FIELDS[14], Double.valueOf(AsMovie.this.progress));
                    writer.writeInt(AsMovie.FIELDS[15], AsMovie.this.duration);
                    writer.writeDouble(AsMovie.FIELDS[16], Double.valueOf(AsMovie.this.lastLocation));
                    writer.writeBoolean(AsMovie.FIELDS[17], AsMovie.this.fastForwardingCatchUpEnabled);
                    AsMovie.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "AsMovie{"
                        + "__typename=" + typename + ", "
                        + "uuid=" + uuid + ", "
                        + "channelLogoUrl=" + channelLogoUrl + ", "
                        + "name=" + name + ", "
                        + "type=" + type + ", "
                        + "isPopularProgramVod=" + isPopularProgramVod + ", "
                        + "providerName=" + providerName + ", "
                        + "providerExternalId=" + providerExternalId + ", "
                        + "protectedAsset=" + protectedAsset + ", "
                        + "liked=" + liked + ", "
                        + "genresList=" + genresList + ", "
                        + "favorite=" + favorite + ", "
                        + "purchased=" + purchased + ", "
                        + "releaseDate=" + releaseDate + ", "
                        + "progress=" + progress + ", "
                        + "duration=" + duration + ", "
                        + "lastLocation=" + lastLocation + ", "
                        + "fastForwardingCatchUpEnabled=" + fastForwardingCatchUpEnabled + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        /**
         * The doubles are compared by their bit patterns through Double.doubleToLongBits. Two NaN
         * values therefore count as equal, while 0.0 and -0.0 do not, which keeps equals
         * consistent with the Double hash used in hashCode.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsMovie) {
                AsMovie that = (AsMovie) o;
                return this.typename.equals(that.typename)
                        && this.uuid.equals(that.uuid)
                        && ((this.channelLogoUrl == null) ? (that.channelLogoUrl == null) : this.channelLogoUrl.equals(that.channelLogoUrl))
                        && this.name.equals(that.name)
                        && this.type.equals(that.type)
                        && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
                        && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
                        && ((this.providerExternalId == null) ? (that.providerExternalId == null) : this.providerExternalId.equals(that.providerExternalId))
                        && ((this.protectedAsset == null) ? (that.protectedAsset == null) : this.protectedAsset.equals(that.protectedAsset))
                        && this.liked == that.liked
                        && this.genresList.equals(that.genresList)
                        && this.favorite == that.favorite
                        && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
                        && ((this.releaseDate == null) ? (that.releaseDate == null) : this.releaseDate.equals(that.releaseDate))
                        && Double.doubleToLongBits(this.progress) == Double.doubleToLongBits(that.progress)
                        && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
                        && Double.doubleToLongBits(this.lastLocation) == Double.doubleToLongBits(that.lastLocation)
                        && ((this.fastForwardingCatchUpEnabled == null) ? (that.fastForwardingCatchUpEnabled == null) : this.fastForwardingCatchUpEnabled.equals(that.fastForwardingCatchUpEnabled))
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Double.valueOf(x).hashCode() xors the high and low 32 bits of the value's bit pattern.
         * 0.0 gives 0, and 1.0, whose bits are 0x3FF0000000000000, gives 0x3FF00000, which is
         * 1072693248.
         */
        @Override
        public int hashCode() {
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
                h ^= (protectedAsset == null) ? 0 : protectedAsset.hashCode();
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
                h ^= Double.valueOf(progress).hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lastLocation).hashCode();
                h *= 1000003;
                h ^= (fastForwardingCatchUpEnabled == null) ? 0 : fastForwardingCatchUpEnabled.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Holds the image, price and payment-label fragments read from the movie object. The
         * marshaller writes all three, in that order.
         */
        public static class Fragments {
            final AssetImageField assetImageField;

            final AssetMinimalPriceProductField assetMinimalPriceProductField;

            final AssetPaymentLabelField assetPaymentLabelField;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(AssetImageField assetImageField,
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
                        writer.writeFragment(assetImageField.marshaller());
                        writer.writeFragment(assetMinimalPriceProductField.marshaller());
                        writer.writeFragment(assetPaymentLabelField.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "assetImageField=" + assetImageField + ", "
                            + "assetMinimalPriceProductField=" + assetMinimalPriceProductField + ", "
                            + "assetPaymentLabelField=" + assetPaymentLabelField
                            + "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return ((this.assetImageField == null) ? (that.assetImageField == null) : this.assetImageField.equals(that.assetImageField))
                            && ((this.assetMinimalPriceProductField == null) ? (that.assetMinimalPriceProductField == null) : this.assetMinimalPriceProductField.equals(that.assetMinimalPriceProductField))
                            && ((this.assetPaymentLabelField == null) ? (that.assetPaymentLabelField == null) : this.assetPaymentLabelField.equals(that.assetPaymentLabelField));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (assetImageField == null) ? 0 : assetImageField.hashCode();
                    h *= 1000003;
                    h ^= (assetMinimalPriceProductField == null) ? 0 : assetMinimalPriceProductField.hashCode();
                    h *= 1000003;
                    h ^= (assetPaymentLabelField == null) ? 0 : assetPaymentLabelField.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            /**
             * Three fragment fields with the shared five-type condition, which includes Movie. For
             * a movie object, each condition is met.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                })),
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                })),
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new Condition[] {
                                        Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})
                                }))
                };

                final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

                final AssetMinimalPriceProductField.Mapper assetMinimalPriceProductFieldMapper = new AssetMinimalPriceProductField.Mapper();

                final AssetPaymentLabelField.Mapper assetPaymentLabelFieldMapper = new AssetPaymentLabelField.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    AssetImageField assetImageField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssetImageField>() {
                        @Override
                        public AssetImageField read(ResponseReader reader) {
                            return assetImageFieldMapper.map(reader);
                        }
                    });

                    AssetMinimalPriceProductField assetMinimalPriceProductField = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AssetMinimalPriceProductField>() {
                        @Override
                        public AssetMinimalPriceProductField read(ResponseReader reader) {
                            return assetMinimalPriceProductFieldMapper.map(reader);
                        }
                    });

                    AssetPaymentLabelField assetPaymentLabelField = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AssetPaymentLabelField>() {
                        @Override
                        public AssetPaymentLabelField read(ResponseReader reader) {
                            return assetPaymentLabelFieldMapper.map(reader);
                        }
                    });

                    return new Fragments(assetImageField, assetMinimalPriceProductField, assetPaymentLabelField);
                }
            }
        }

        /**
         * Reads the eighteen plain fields in FIELDS order and then the fragments, all from the
         * reader that AssetMapper passed on.
         */
        public static final class AsMovieMapper implements ResponseFieldMapper<AsMovie> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public AsMovie map(ResponseReader reader) {
                    String typename = reader.readString(FIELDS[0]);
                    String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                    String channelLogoUrl = reader.readString(FIELDS[2]);
                    String name = reader.readString(FIELDS[3]);
                    AssetType type = null;
                    String typeRaw = reader.readString(FIELDS[4]);
                    if (typeRaw != null) {
                        type = AssetType.fromRawValue(typeRaw);
                    }
                    Boolean isPopularProgramVod = reader.readBoolean(FIELDS[5]);
                    String providerName = reader.readString(FIELDS[6]);
                    String providerExternalId = reader.readString(FIELDS[7]);
                    Boolean protectedAsset = reader.readBoolean(FIELDS[8]);
                    boolean liked = reader.readBoolean(FIELDS[9]);
                    List<String> genresList = reader.readList(FIELDS[10], new ResponseReader.ListReader<String>() {
                        @Override
                        public String read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readString();
                        }
                    });
                    boolean favorite = reader.readBoolean(FIELDS[11]);
                    Boolean purchased = reader.readBoolean(FIELDS[12]);
                    Integer releaseDate = reader.readInt(FIELDS[13]);
                    // progress and lastLocation are unboxed from the reader's Double. Both are
                    // non-optional in FIELDS, and a null value would throw on unboxing at this
                    // line.
                    double progress = reader.readDouble(FIELDS[14]);
                    Integer duration = reader.readInt(FIELDS[15]);
                    double lastLocation = reader.readDouble(FIELDS[16]);
                    Boolean fastForwardingCatchUpEnabled = reader.readBoolean(FIELDS[17]);
                    Fragments fragments = fragmentsFieldMapper.map(reader);
                    return new AsMovie(typename, uuid, channelLogoUrl, name, type, isPopularProgramVod, providerName, providerExternalId, protectedAsset, liked, genresList, favorite, purchased, releaseDate, progress, duration, lastLocation, fastForwardingCatchUpEnabled, fragments);
            }
        }
    }

    /**
     * The main parse entry point: the other three overloads lead here. It passes this operation
     * and the given scalar adapters to SimpleOperationResponseParser, so the result is built with
     * the mapper that responseFieldMapper returns.
     */
    @Override
    public Response<ContentAreaFilteredAssetsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Writes the ByteString into a new Okio Buffer so it can be read as a BufferedSource, then
     * calls the overload above.
     */
    @Override
    public Response<ContentAreaFilteredAssetsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no caller-supplied scalar adapters take part in reading
     * the ID fields.
     */
    @Override
    public Response<ContentAreaFilteredAssetsQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<ContentAreaFilteredAssetsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The only overload that lets the caller set both flags. The two below fix autoPersistQueries
     * to false and withQueryDocument to true.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Always includes the query document and never asks for automatic query persistence. Only the
     * scalar adapters are left to the caller.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Uses the default scalar adapters with the same fixed flags as the overload above.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
