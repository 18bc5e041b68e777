package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import fragment.PurchasedOrder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Query for the order list. It declares no variables, so e() returns emptyVariables and Builder
 * has nothing to set.
 */
public final class PurchaisedSubscriptionsQuery implements Query<PurchaisedSubscriptionsQuery.Data, PurchaisedSubscriptionsQuery.Data, com.apollographql.apollo.api.a_2.b_2> {
    /**
     * The operation name must equal OPERATION_NAME. The "on Order" condition of fragment
     * PurchasedOrder must match FragmentsMapper.fields. PurchasedInfo is spread inside
     * PurchasedOrder, so its fields arrive through the PurchasedOrder fragment.
     */
    public static final String QUERY_DOCUMENT = g2.b_2.a("query PurchaisedSubscriptions {\n" +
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

    public static final z1.g OPERATION_NAME = new z1.g() {
        @Override
        public String name() {
            // Must equal the operation name declared in QUERY_DOCUMENT.
            return "PurchaisedSubscriptions";
        }
    };

    private final com.apollographql.apollo.api.a_2.b_2 emptyVariables = com.apollographql.apollo.api.a_2.a;

    @Override
    public String a() {
        return "3f877c861a2643ec37b14c47b8bda1ca463018c922124de087a01efe192127a3";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public com.apollographql.apollo.api.a_2.b_2 e() {
        return emptyVariables;
    }

    @Override
    public Data d(Data data) {
        // Data is both type parameters, so the response is returned unchanged.
        return data;
    }

    @Override
    public z1.i_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public z1.g name() {
        return OPERATION_NAME;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
        static final ResponseField[] fields = {
                ResponseField.i("orders", "orders", null, false, Collections.emptyList())
        };

        /**
         * Required, because equals and hashCode call methods on it directly and would throw
         * NullPointerException on null.
         */
        final List<PurchaisedSubscriptionsQuery.Order> orders;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public Data(List<PurchaisedSubscriptionsQuery.Order> orders) {
            this.orders = b2.e_2.b(orders, "orders == null");
        }

        public List<Order> getOrders() {
            return this.orders;
        }

        @Override
        public z1.j_2 a() {
            return new z1.j_2() {
                @Override
                public void a(com.apollographql.apollo.api.c_2 writer) {
                    writer.e(fields[0], orders, new com.apollographql.apollo.api.c_2.b_2() {
                        @Override
                        public void a(List list, com.apollographql.apollo.api.c_2.a_2 listItemWriter) {
                            // Each element is dereferenced through marshaller(), so the list must
                            // not hold null entries.
                            for (final PurchaisedSubscriptionsQuery.Order orders : (List<PurchaisedSubscriptionsQuery.Order>) list) {
                                listItemWriter.c(orders.marshaller());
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
                return this.orders.equals(that.orders);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash and the toString text are fixed at first use, so later changes to the
            // list's contents are not reflected. For an empty list, List.hashCode() is 1, giving h
            // = 1000003 ^ 1 = 1000002.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= orders.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "orders=" + orders
                        + "}";
            }
            return stringCache;
        }

        public static final class DataMapper implements z1.i_2<Data> {
            final Order.OrderMapper2 orderMapper = new Order.OrderMapper2();

            @Override
            public Data a(com.apollographql.apollo.api.b_2 reader) {
                // Each list item is read as a nested object and mapped by the one orderMapper
                // instance, which is reused for every element.
                final List<PurchaisedSubscriptionsQuery.Order> orders = reader.d(Data.fields[0], new com.apollographql.apollo.api.b_2.b_3<PurchaisedSubscriptionsQuery.Order>() {
                    @Override
                    public PurchaisedSubscriptionsQuery.Order a(com.apollographql.apollo.api.b_2.a_2 listItemReader) {
                        return listItemReader.d(new com.apollographql.apollo.api.b_2.c_2<PurchaisedSubscriptionsQuery.Order>() {
                            @Override
                            public PurchaisedSubscriptionsQuery.Order a(com.apollographql.apollo.api.b_2 reader) {
                                return orderMapper.a(reader);
                            }
                        });
                    }
                });
                return new Data(orders);
            }
        }
    }

    /**
     * One order: __typename plus the PurchasedOrder fragment. Both are required, because equals,
     * hashCode and the marshaller dereference them without null checks.
     */
    public static class Order {
        static final ResponseField[] fields = {
                ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.k("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final PurchaisedSubscriptionsQuery.Order.Fragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public Order(String typename, Fragments fragments) {
            this.typename = b2.e_2.b(typename, "__typename == null");
            this.fragments = b2.e_2.b(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public z1.j_2 marshaller() {
            return new z1.j_2() {
                @Override
                public void a(com.apollographql.apollo.api.c_2 writer) {
                    // Written in the same order OrderMapper2 reads them.
                    writer.g(fields[0], typename);
                    fragments.marshaller().a(writer);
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
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The mix is h = (1000003 ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(). The
            // int multiplication wraps on overflow.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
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
                stringCache = "Order{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        public static class Fragments {
            final PurchasedOrder purchasedOrder;

            private transient volatile String stringCache;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public Fragments(PurchasedOrder purchasedOrder) {
                this.purchasedOrder = b2.e_2.b(purchasedOrder, "purchasedOrder == null");
            }

            public PurchasedOrder getPurchasedOrder() {
                return this.purchasedOrder;
            }

            public z1.j_2 marshaller() {
                return new z1.j_2() {
                    @Override
                    public void a(com.apollographql.apollo.api.c_2 writer) {
                        writer.d(purchasedOrder.marshaller());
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

            public static final class FragmentsMapper implements z1.i_2<Fragments> {
                /**
                 * "Order" here must match "fragment PurchasedOrder on Order" in QUERY_DOCUMENT.
                 */
                static final ResponseField[] fields = {
                        ResponseField.g("__typename", "__typename", Arrays.asList(ResponseField.b_2.a(new String[]{"Order"})))
                };

                final PurchasedOrder.PurchasedOrderMapper purchasedOrderMapper = new PurchasedOrder.PurchasedOrderMapper();

                @Override
                public Fragments a(com.apollographql.apollo.api.b_2 reader) {
                    final PurchasedOrder purchasedOrder = reader.h(fields[0], new com.apollographql.apollo.api.b_2.c_2<PurchasedOrder>() {
                        @Override
                        public PurchasedOrder a(com.apollographql.apollo.api.b_2 reader) {
                            return purchasedOrderMapper.a(reader);
                        }
                    });
                    return new Fragments(purchasedOrder);
                }
            }
        }

        public static final class OrderMapper2 implements z1.i_2<Order> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Order a(com.apollographql.apollo.api.b_2 reader) {
                // fields here resolves to Order.fields of the enclosing class, not
                // FragmentsMapper.fields.
                String __typename = reader.g(fields[0]);
                // The fragment fields come from the same reader as __typename.
                Fragments fragments = fragmentsMapper.a(reader);
                return new Order(__typename, fragments);
            }
        }
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * There is no state to collect, so every call returns a new query.
         */
        public PurchaisedSubscriptionsQuery build() {
            return new PurchaisedSubscriptionsQuery();
        }
    }
}
