package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.ixdezo.android_avocado.type.CustomType;
import com.ixdezo.android_avocado.type.OrderStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query for the status of one payment order. $orderId is declared ID!, so unlike an optional
 * variable it is always put in the map and always written.
 */
public final class CheckStatusPaymentOrderQuery implements Query<CheckStatusPaymentOrderQuery.Data, CheckStatusPaymentOrderQuery.Data, CheckStatusPaymentOrderQuery.Variables> {
    public static final String QUERY_DOCUMENT = g2.b_2.a("query CheckStatusPaymentOrder($orderId: ID!) {\n  getOrderStatus(orderId: $orderId) {\n    __typename\n    orderStatus\n    reason\n  }\n}");
    public static final z1.g OPERATION_NAME = new z1.g() {
        public String name() {
            return "CheckStatusPaymentOrder";
        }
    };
    private final Variables variables;

    public static final class Builder {
        private String orderId;

        Builder() {
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CheckStatusPaymentOrderQuery build() {
            b2.e_2.b(this.orderId, "orderId == null");
            return new CheckStatusPaymentOrderQuery(this.orderId);
        }
    }

    public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
        /**
         * The orderId argument is bound to the variable of the same name. This variableName and
         * the "orderId" key in Variables must follow any rename together.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.j("getOrderStatus", "getOrderStatus", new b2.d_2<>(1).b("orderId", new b2.d_2<>(2).b("kind", "Variable").b("variableName", "orderId").a()).a(), true, Collections.emptyList())};
        private transient volatile String $toString;
        /**
         * Holds the whole getOrderStatus object, not the enum; the enum is
         * OrderStatusData.orderStatus. It may be null, and the marshaller, equals and hashCode all
         * allow for that.
         */
        final OrderStatusData orderStatus;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class DataMapper implements z1.i_2<Data> {
            final OrderStatusData.OrderStatusDataMapper orderStatusDataMapper = new OrderStatusData.OrderStatusDataMapper();

            public Data a(com.apollographql.apollo.api.b_2 responseReader) {
                return new Data(responseReader.b(Data.FIELDS[0], new com.apollographql.apollo.api.b_2.c_2<OrderStatusData>() {
                    public OrderStatusData a(com.apollographql.apollo.api.b_2 reader) {
                        return DataMapper.this.orderStatusDataMapper.a(reader);
                    }
                }));
            }
        }

        public Data(OrderStatusData orderStatus) {
            this.orderStatus = orderStatus;
        }

        public OrderStatusData getOrderStatus() {
            return this.orderStatus;
        }

        public z1.j_2 a() {
            return new z1.j_2() {
                public void a(com.apollographql.apollo.api.c_2 writer) {
                    // A null result is written as null instead of calling marshaller() on it.
                    writer.c(Data.FIELDS[0], Data.this.orderStatus != null ? Data.this.orderStatus.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getOrderStatus=" + this.orderStatus + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                if (this.orderStatus == null) {
                    if (data.orderStatus != null) {
                        z = false;
                    }
                } else if (!this.orderStatus.equals(data.orderStatus)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = (this.orderStatus == null ? 0 : this.orderStatus.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Payload of getOrderStatus. typename and orderStatus are dereferenced without null checks in
     * equals, hashCode and the marshaller; only reason may be null.
     */
    public static class OrderStatusData {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.k("orderStatus", "orderStatus", null, false, Collections.emptyList()), ResponseField.k("reason", "reason", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        final OrderStatus orderStatus;
        final String reason;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public static final class OrderStatusDataMapper implements z1.i_2<OrderStatusData> {
            public OrderStatusData a(com.apollographql.apollo.api.b_2 responseReader) {
                OrderStatus orderStatus;
                String typename = responseReader.g(OrderStatusData.FIELDS[0]);
                String orderStatusStr = responseReader.g(OrderStatusData.FIELDS[1]);
                // The raw string is converted only when present. A null raw value stays null and
                // never reaches fromRawValue.
                if (orderStatusStr != null) {
                    orderStatus = OrderStatus.fromRawValue(orderStatusStr);
                } else {
                    orderStatus = null;
                }
                return new OrderStatusData(typename, orderStatus, responseReader.g(OrderStatusData.FIELDS[2]));
            }
        }

        public OrderStatusData(String typename, OrderStatus orderStatus, String reason) {
            this.typename = b2.e_2.b(typename, "__typename == null");
            this.orderStatus = b2.e_2.b(orderStatus, "orderStatus == null");
            this.reason = reason;
        }

        public OrderStatus getOrderStatus() {
            return this.orderStatus;
        }

        public String getReason() {
            return this.reason;
        }

        public z1.j_2 marshaller() {
            return new z1.j_2() {
                public void a(com.apollographql.apollo.api.c_2 writer) {
                    writer.g(OrderStatusData.FIELDS[0], OrderStatusData.this.typename);
                    // Writes the string back through rawValue(), so reading and writing round-trip
                    // through the enum.
                    writer.g(OrderStatusData.FIELDS[1], OrderStatusData.this.orderStatus.rawValue());
                    writer.g(OrderStatusData.FIELDS[2], OrderStatusData.this.reason);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label uses the GraphQL field name getOrderStatus, not the class name.
                this.$toString = "GetOrderStatus{__typename=" + this.typename + ", orderStatus=" + this.orderStatus + ", reason=" + this.reason + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof OrderStatusData) {
                OrderStatusData that = (OrderStatusData) obj;
                if (this.typename.equals(that.typename) && this.orderStatus.equals(that.orderStatus)) {
                    // Reached only when typename and orderStatus match. reason is compared
                    // null-safely, so two null reasons are equal.
                    return this.reason == null ? that.reason == null : this.reason.equals(that.reason);
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Starts from typename ^ 1000003, then folds in each further field as (h *
                // 1000003) ^ next. A null reason contributes 0. Overflow in the multiplications
                // wraps and is harmless.
                this.hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.orderStatus.hashCode()) * 1000003) ^ (this.reason == null ? 0 : this.reason.hashCode()));
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.a_2.b_2 {
        private final String orderId;
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String orderId) {
            this.orderId = orderId;
            // Put unconditionally, since the variable is required.
            this.valueMap.put("orderId", orderId);
        }

        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public z1.d_2 b() {
            return new z1.d_2() {
                public void a(z1.e_2 writer) throws IOException {
                    // Written as the ID custom scalar to match the ID! type in the document.
                    writer.e("orderId", CustomType.ID, Variables.this.orderId);
                }
            };
        }
    }

    public CheckStatusPaymentOrderQuery(String orderId) {
        b2.e_2.b(orderId, "orderId == null");
        this.variables = new Variables(orderId);
    }

    public String c() {
        return QUERY_DOCUMENT;
    }

    public String a() {
        return "b72f209dd38ac0876a81e2a891e308716f2f8d1377a1ee873d2b32b49680fa16";
    }

    public Data d(Data data) {
        return data;
    }

    public z1.i_2<Data> b() {
        return new Data.DataMapper();
    }

    public Variables e() {
        return this.variables;
    }

    public z1.g name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }
}
