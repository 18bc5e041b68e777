/*
 * Builds the Apollo GraphQL query that lists orders with the PurchasedOrder fragment, and maps the
 * reply into typed objects. parse gives the body to SimpleOperationResponseParser, which uses
 * responseFieldMapper(). DataMapper reads the orders list, OrderMapper2 reads each element's
 * __typename and then its fragment, and FragmentsMapper builds a fragment.PurchasedOrder. Each
 * response class can write itself back through marshaller() and caches its hash code and string
 * form after first use.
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

import fragment.PurchasedOrder;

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

/**
 * Query for the order list. It declares no variables, so variables() returns emptyVariables and Builder
 * has nothing to set.
 */
public final class PurchaisedSubscriptionsQuery implements Query<PurchaisedSubscriptionsQuery.Data, PurchaisedSubscriptionsQuery.Data, Operation.Variables> {
    /**
     * The query, the PurchasedOrder fragment and the PurchasedInfo fragment it spreads are
     * minified once, at class load. GraphQL needs every spread fragment to be defined in the same
     * document, so both fragments are sent with the query.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PurchaisedSubscriptions {\n" +
            "  orders {\n" +
            "    __typename\n" +
            "    ... PurchasedOrder\n" +
            "  }\n" +
            "}\n" +
            "fragment PurchasedOrder on Order {\n" +
            "  __typename\n" +
            "  id\n" +
            "  productType\n" +
            "  name\n" +
            "  desc\n" +
            "  subline\n" +
            "  calendarUnit\n" +
            "  image\n" +
            "  displayName\n" +
            "  lDisplayName\n" +
            "  externalId\n" +
            "  productId\n" +
            "  fullDesc\n" +
            "  durationUnit\n" +
            "  productName\n" +
            "  productDuration\n" +
            "  endDate\n" +
            "  byPromoCode\n" +
            "  startDate\n" +
            "  expDate\n" +
            "  duration\n" +
            "  autoRenewal\n" +
            "  lastPurchaseDate\n" +
            "  lastPurchaseStatus\n" +
            "  paymentMethodName\n" +
            "  productPaymentSystem\n" +
            "  productIconType\n" +
            "  packageDetails\n" +
            "  shortline\n" +
            "  videoQuality\n" +
            "  legalInfo\n" +
            "  cancelationDate\n" +
            "  ... PurchasedInfo\n" +
            "}\n" +
            "fragment PurchasedInfo on Order {\n" +
            "  __typename\n" +
            "  discountPrice {\n" +
            "    __typename\n" +
            "    amount\n" +
            "    currency\n" +
            "  }\n" +
            "  price {\n" +
            "    __typename\n" +
            "    amount\n" +
            "    currency\n" +
            "  }\n" +
            "  vodStatistics {\n" +
            "    __typename\n" +
            "    EPISODE\n" +
            "    MOVIE\n" +
            "    SERIES\n" +
            "    LIVE_CHANNEL\n" +
            "  }\n" +
            "}");

    /**
     * One shared instance; its name matches the one after the query keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PurchaisedSubscriptions";
        }
    };

    /**
     * The library's shared empty-variables constant. Every variables() call returns it, so request
     * composition sees an empty variables map.
     */
    private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        // A fixed string returned unchanged on every call and read by request composition; the
        // document text comes from queryDocument().
        return "3f877c861a2643ec37b14c47b8bda1ca463018c922124de087a01efe192127a3";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return emptyVariables;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw and the exposed type, so it is returned as given.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper per call, which builds its own OrderMapper2 and FragmentsMapper, so
        // parses share no mapper.
        return new Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder newBuilder() {
        // The Builder holds no state, so build() can be called any number of times, each time
        // returning a new query.
        return new Builder();
    }

    public static class Data implements Operation.Data {
        /**
         * orders is a list field with the optional flag false, so the reply must contain it.
         * DataMapper reads its elements one by one.
         */
        static final ResponseField[] fields = {
                ResponseField.forList("orders", "orders", null, false, Collections.emptyList())
        };

        final List<PurchaisedSubscriptionsQuery.Order> orders;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        /**
         * A reply whose orders value is null reaches this constructor as null and is rejected
         * here.
         */
        public Data(List<PurchaisedSubscriptionsQuery.Order> orders) {
            this.orders = Utils.checkNotNull(orders, "orders == null");
        }

        public List<Order> getOrders() {
            return this.orders;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // writeList hands the orders list to the ListWriter. Each element writes its
                    // own __typename and fragment fields as one object.
                    writer.writeList(fields[0], orders, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw list is the orders field passed to writeList above, so every
                            // element is an Order.
                            for (final PurchaisedSubscriptionsQuery.Order orders : (List<PurchaisedSubscriptionsQuery.Order>) list) {
                                listItemWriter.writeObject(orders.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PurchaisedSubscriptionsQuery.Data) {
                PurchaisedSubscriptionsQuery.Data that = (PurchaisedSubscriptionsQuery.Data) o;
                // List.equals compares element by element in order, so the same orders in a
                // different order are not equal.
                return this.orders.equals(that.orders);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: an empty list hashes to 1 by the List contract, so Data with no orders
                // hashes to 1000003 ^ 1 = 1000002.
                h ^= orders.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            // Built on the first call and reused; it reads only the final orders reference.
            if (stringCache == null) {
                stringCache = "Data{"
                        + "orders=" + orders
                        + "}";
            }
            return stringCache;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One OrderMapper2 serves every element of the list and every map() call on this
             * DataMapper.
             */
            final Order.OrderMapper2 orderMapper = new Order.OrderMapper2();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the ListReader once per element and collects the results in reply
                // order. Each element is read as an object through orderMapper.
                final List<PurchaisedSubscriptionsQuery.Order> orders = reader.readList(Data.fields[0], new ResponseReader.ListReader<PurchaisedSubscriptionsQuery.Order>() {
                    @Override
                    public PurchaisedSubscriptionsQuery.Order read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PurchaisedSubscriptionsQuery.Order>() {
                            @Override
                            public PurchaisedSubscriptionsQuery.Order read(ResponseReader reader) {
                                return orderMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(orders);
            }
        }
    }

    public static class Order {
        /**
         * Only fields[0] is used, both by OrderMapper2 and by marshaller(). Both entries describe
         * the same non-optional __typename string.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Holds the PurchasedOrder fragment's fields, read from the same JSON object as typename.
         */
        private final PurchaisedSubscriptionsQuery.Order.Fragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public Order(String typename, Fragments fragments) {
            // Both values are required. A missing __typename or a fragment read that returned null
            // stops construction of this Order.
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
                    // The typename is written first, and the fragment's fields then go into the
                    // same object.
                    writer.writeString(fields[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PurchaisedSubscriptionsQuery.Order) {
                PurchaisedSubscriptionsQuery.Order that = (PurchaisedSubscriptionsQuery.Order) o;
                // Two orders are equal only when their typenames match and their PurchasedOrder
                // values are equal by that class's equals.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Same multiply-by-1000003-then-xor folding as Data, applied to typename first and
                // then fragments. Both are non-null, so there is no null branch.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Cached after the first call; it depends only on the two final fields.
                stringCache = "Order{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        /**
         * Groups the fragment results for one Order. Its single fragment, PurchasedOrder, is
         * required.
         */
        public static class Fragments {
            final PurchasedOrder purchasedOrder;

            private transient volatile String stringCache;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public Fragments(PurchasedOrder purchasedOrder) {
                this.purchasedOrder = Utils.checkNotNull(purchasedOrder, "purchasedOrder == null");
            }

            public PurchasedOrder getPurchasedOrder() {
                return this.purchasedOrder;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the PurchasedOrder fields into the current order
                        // object rather than nesting them under a key.
                        writer.writeFragment(purchasedOrder.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PurchaisedSubscriptionsQuery.Order.Fragments) {
                    PurchaisedSubscriptionsQuery.Order.Fragments that = (PurchaisedSubscriptionsQuery.Order.Fragments) o;
                    return this.purchasedOrder.equals(that.purchasedOrder);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= purchasedOrder.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "purchasedOrder=" + purchasedOrder
                            + "}";
                }
                return stringCache;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A type condition on Order. readFragment runs the ObjectReader only when
                 * __typename is Order; for other types it returns null, which the Fragments
                 * constructor rejects.
                 */
                static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Order"})))
                };

                /**
                 * Created once per FragmentsMapper and reused for every order it maps.
                 */
                final PurchasedOrder.PurchasedOrderMapper purchasedOrderMapper = new PurchasedOrder.PurchasedOrderMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    final PurchasedOrder purchasedOrder = reader.readFragment(fields[0], new ResponseReader.ObjectReader<PurchasedOrder>() {
                        @Override
                        public PurchasedOrder read(ResponseReader reader) {
                            return purchasedOrderMapper.map(reader);
                        }
                    });
                    return new Fragments(purchasedOrder);
                }
            }
        }

        public static final class OrderMapper2 implements ResponseFieldMapper<Order> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Order map(ResponseReader reader) {
                // fields here resolves to Order.fields, the enclosing class's array, because
                // OrderMapper2 declares none of its own.
                String __typename = reader.readString(fields[0]);
                // The same reader is used, so the fragment's fields come from this order's own
                // JSON object.
                Fragments fragments = fragmentsMapper.map(reader);
                return new Order(__typename, fragments);
            }
        }
    }

    public static final class Builder {
        Builder() {
        }

        public PurchaisedSubscriptionsQuery build() {
            // Each call returns a new query; the only per-instance value is the shared
            // empty-variables reference.
            return new PurchaisedSubscriptionsQuery();
        }
    }

    @Override
    public Response<PurchaisedSubscriptionsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser maps the reply through responseFieldMapper()
        // and returns a Response holding the Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<PurchaisedSubscriptionsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<PurchaisedSubscriptionsQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT when no adapters are given.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<PurchaisedSubscriptionsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags straight through. The shorter overloads below set autoPersistQueries
        // to false and withQueryDocument to true, so they always send the full query text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
