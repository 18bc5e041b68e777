/*
 * Defines a GraphQL query with no variables that fetches the list availableProductsV2 and reads
 * each item through the AvailableOrder fragment on CampaignProduct. SimpleOperationResponseParser
 * asks responseFieldMapper for a Data.DataMapper, which reads the list and hands each item to
 * AvailableProductMapper. That mapper reads __typename, then passes the same reader to
 * FragmentsMapper, so the fragment's fields come from that same JSON object. The marshallers
 * follow the same path in reverse to write Data back out. Data, AvailableProduct and Fragments
 * each compute their toString and hashCode on first use and keep the result for later calls.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import fragment.AvailableOrder;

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

public final class AvailableSubscriptionsV2Query implements Query<AvailableSubscriptionsV2Query.Data, AvailableSubscriptionsV2Query.Data, Operation.Variables> {
    /**
     * Minified once at class load and shared by every instance. queryDocument returns it, and the
     * request composer sends it when withQueryDocument is true. It carries the text of both
     * fragments it spreads, because GraphQL requires every spread fragment to be defined in the
     * same document.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AvailableSubscriptionsV2 {\n  availableProductsV2 {\n    __typename\n    ... AvailableOrder\n  }\n}\nfragment AvailableOrder on CampaignProduct {\n  __typename\n  productId\n  displayName\n  productName\n  productDuration\n  fullDesc\n  notEnoughMoneyToBuy\n  desc\n  isPurchased\n  durationUnit\n  subline\n  image\n  productType\n  paymentSystem\n  videoQuality\n  legalInfo\n  miniCardDescription\n  isUpaPromo\n  productIconType\n  shortline\n  packageDetails\n  lCtaButtonText\n  lCtaButtonSublineText\n  promotion {\n    __typename\n    banners {\n      __typename\n      MOBILE\n    }\n    campaignId\n    description\n    destinationOfferPriceDescription\n    miniCardOfferText\n    price {\n      __typename\n      amount\n      currency\n    }\n  }\n  ... OrderInfo\n}\nfragment OrderInfo on CampaignProduct {\n  __typename\n  discountPrice {\n    __typename\n    amount\n    currency\n  }\n  price {\n    __typename\n    amount\n    currency\n  }\n  vodStatistics {\n    __typename\n    EPISODE\n    MOVIE\n    SERIES\n    LIVE_CHANNEL\n  }\n  thankYouPage {\n    __typename\n    headline\n    description\n    textUnderCTAButton\n  }\n}");
    /**
     * A single anonymous constant, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "AvailableSubscriptionsV2";
        }
    };
    /**
     * The query declares no arguments, so this holds the shared empty variables: valueMap is empty
     * and nothing is marshalled.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static final class Builder {
        /**
         * Package-private, so callers obtain a Builder through builder().
         */
        Builder() {
        }

        public AvailableSubscriptionsV2Query build() {
            return new AvailableSubscriptionsV2Query();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One list field that is marked nullable by the fourth argument, true. Its response name
         * and field name are the same, so no alias is involved.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forList("availableProductsV2", "availableProductsV2", null, true, Collections.emptyList())};
        /**
         * Caches toString. It is volatile, so a value written by one thread is visible to others;
         * if two threads race, each just builds the same string.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        /**
         * Set only after hashCode has been stored, so under volatile ordering a thread that sees
         * true also sees the stored value.
         */
        private transient volatile boolean hashCodeMemoized;
        final List<AvailableProduct> availableProductsV2;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final AvailableProduct.AvailableProductMapper productMapper = new AvailableProduct.AvailableProductMapper();

            public Data map(ResponseReader responseReader) {
                // readList walks the JSON array. For each element, the ListItemReader opens the
                // nested object, and the shared productMapper builds an AvailableProduct from it.
                return new Data(responseReader.readList(Data.FIELDS[0], new ResponseReader.ListReader<AvailableProduct>() {
                    public AvailableProduct read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<AvailableProduct>() {
                            public AvailableProduct read(ResponseReader reader) {
                                // DataMapper.this reaches the outer mapper's field from inside the
                                // two anonymous readers.
                                return DataMapper.this.productMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * There is no null check, so a null list is kept as is, which matches the nullable field.
         */
        public Data(List<AvailableProduct> availableProductsV2) {
            this.availableProductsV2 = availableProductsV2;
        }

        public List<AvailableProduct> getAvailableProductsV2() {
            return this.availableProductsV2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Each product writes itself through its own marshaller, so the item layout is
                    // defined only in AvailableProduct.marshaller.
                    writer.writeList(Data.FIELDS[0], Data.this.availableProductsV2, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The writer callback receives a raw List, which is cast back here; it
                            // is the list passed as the value above.
                            for (AvailableProduct availableProductsV2 : (List<AvailableProduct>) items) {
                                listItemWriter.writeObject(availableProductsV2.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{availableProductsV2=" + this.availableProductsV2 + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            // Two Data objects are equal when both lists are null, or when List.equals holds,
            // meaning the same products in the same order.
            if (obj instanceof Data) {
                Data data = (Data) obj;
                if (this.availableProductsV2 == null) {
                    if (data.availableProductsV2 != null) {
                        z = false;
                    }
                } else if (!this.availableProductsV2.equals(data.availableProductsV2)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: a null list gives 0 ^ 1000003 = 1000003. Otherwise the list's own hash
                // is XORed with the same constant.
                this.hashCode = (this.availableProductsV2 == null ? 0 : this.availableProductsV2.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public static class AvailableProduct {
        /**
         * FIELDS[0] describes the required __typename string, which the mapper reads and the
         * marshaller writes.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        final String __typename;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * The fragment view of the same JSON object; it is never null after construction.
         */
        private final Fragments fragments;

        public static final class AvailableProductMapper implements ResponseFieldMapper<AvailableProduct> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public AvailableProduct map(ResponseReader responseReader) {
                // __typename is read first. The same reader then goes to fragmentsMapper, because
                // the fragment's fields sit in this object rather than in a nested one.
                String __typename = responseReader.readString(AvailableProduct.FIELDS[0]);
                return new AvailableProduct(__typename, this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String $toString;
            final AvailableOrder availableOrder;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The type condition names CampaignProduct, the type that the AvailableOrder
                 * fragment is declared on in QUERY_DOCUMENT.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CampaignProduct"})}))};
                final AvailableOrder.Mapper availableOrderMapper = new AvailableOrder.Mapper();

                public Fragments map(ResponseReader responseReader) {
                    // Whatever readFragment returns goes straight into the constructor, so a null
                    // result makes checkNotNull throw.
                    return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvailableOrder>() {
                        public AvailableOrder read(ResponseReader reader) {
                            return FragmentsMapper.this.availableOrderMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(AvailableOrder availableOrder) {
                this.availableOrder = Utils.checkNotNull(availableOrder, "availableOrder == null");
            }

            public AvailableOrder getAvailableOrder() {
                return this.availableOrder;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the fragment's fields into the current object
                        // instead of nesting them, mirroring how they were read.
                        writer.writeFragment(Fragments.this.availableOrder.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{availableOrder=" + this.availableOrder + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    // availableOrder cannot be null after construction, so no null guard is
                    // needed.
                    return this.availableOrder.equals(((Fragments) o).availableOrder);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: this is the fragment's hash XORed with 1000003, the same constant
                    // Data uses for its single field.
                    this.hashCode = (this.availableOrder.hashCode() ^ 1000003);
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }
        }

        public AvailableProduct(String __typename, Fragments fragments) {
            // Both arguments are required; checkNotNull throws NullPointerException with the given
            // message when either one is null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // __typename is written first, then the fragment fields go into the same
                    // writer, so the output is one flat object like the input.
                    writer.writeString(AvailableProduct.FIELDS[0], AvailableProduct.this.__typename);
                    AvailableProduct.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AvailableProductsV2{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableProduct) {
                AvailableProduct that = (AvailableProduct) o;
                if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Computed as ((h(__typename) ^ 1000003) * 1000003) ^ h(fragments), with int
                // multiplication wrapping on overflow. The order matters: swapping the two inputs
                // gives a different hash.
                this.hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public String operationId() {
        // A fixed id, returned unchanged. The request composer can send it as the persisted-query
        // id when autoPersistQueries is true.
        return "04fae0a4fad51a6fc047ca91cf5438fa10b712e6458fd46c41ae293d3d8b462c";
    }

    public Data wrapData(Data data) {
        // The raw and wrapped data types are the same class, so the value passes through
        // unchanged.
        return data;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; the mapper's only state is its sub-mappers.
        return new Data.DataMapper();
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Response<AvailableSubscriptionsV2Query.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here. The parser uses responseFieldMapper to build Data
        // and uses the adapters for custom scalars.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<AvailableSubscriptionsV2Query.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<AvailableSubscriptionsV2Query.Data> parse(BufferedSource source) throws IOException {
        // Falls back to the default scalar adapters when the caller supplies none.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<AvailableSubscriptionsV2Query.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags through unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults: no persisted-query extension, and the full query document is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
