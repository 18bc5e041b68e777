/*
 * Defines the GraphQL query CheckStatusPaymentOrder. It sends a required orderId and reads back
 * getOrderStatus, an optional object holding __typename, an OrderStatus value and an optional
 * reason. The orderId is checked for null in Builder.build and again in the constructor, then held
 * in Variables, which exposes it in valueMap and writes it as a custom ID scalar. On the response
 * side, Data.DataMapper reads the nested object through OrderStatusDataMapper, which turns the raw
 * status string into OrderStatus. The marshallers convert it back to that raw string when writing.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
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
import com.ixdezo.android_avocado.type.CustomType;
import com.ixdezo.android_avocado.type.OrderStatus;

import java.io.IOException;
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

public final class CheckStatusPaymentOrderQuery implements Query<CheckStatusPaymentOrderQuery.Data, CheckStatusPaymentOrderQuery.Data, CheckStatusPaymentOrderQuery.Variables> {
    /**
     * $orderId is declared as ID!, so every request must carry a value; this is why both Builder
     * and the constructor reject null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CheckStatusPaymentOrder($orderId: ID!) {\n  getOrderStatus(orderId: $orderId) {\n    __typename\n    orderStatus\n    reason\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "CheckStatusPaymentOrder";
        }
    };
    private final Variables variables;

    public static final class Builder {
        /**
         * Starts as null, so build fails unless orderId() has been called with a non-null value.
         */
        private String orderId;

        Builder() {
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CheckStatusPaymentOrderQuery build() {
            // Fails early with NullPointerException rather than building a query that has no id.
            Utils.checkNotNull(this.orderId, "orderId == null");
            return new CheckStatusPaymentOrderQuery(this.orderId);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * An optional object field, marked by the fourth argument, true. Its orderId argument is
         * taken from the operation variable of the same name.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("getOrderStatus", "getOrderStatus", new UnmodifiableMapBuilder<String, Object>(1).put("orderId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "orderId").build()).build(), true, Collections.emptyList())};
        private transient volatile String $toString;
        final OrderStatusData orderStatus;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final OrderStatusData.OrderStatusDataMapper orderStatusDataMapper = new OrderStatusData.OrderStatusDataMapper();

            public Data map(ResponseReader responseReader) {
                // readObject opens the nested JSON object and hands a reader for it to the shared
                // sub-mapper.
                return new Data(responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<OrderStatusData>() {
                    public OrderStatusData read(ResponseReader reader) {
                        return DataMapper.this.orderStatusDataMapper.map(reader);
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null status object is written as null instead of calling marshaller on it.
                    writer.writeObject(Data.FIELDS[0], Data.this.orderStatus != null ? Data.this.orderStatus.marshaller() : null);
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
                // Two Data objects are equal when both status objects are null, or when
                // OrderStatusData.equals holds.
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
                // Example: a null status object gives 0 ^ 1000003 = 1000003.
                this.hashCode = (this.orderStatus == null ? 0 : this.orderStatus.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public static class OrderStatusData {
        /**
         * Index 0 is __typename and index 1 is orderStatus, both required; index 2, reason, is
         * optional. The mapper and the marshaller both rely on this order.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("orderStatus", "orderStatus", null, false, Collections.emptyList()), ResponseField.forString("reason", "reason", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        final OrderStatus orderStatus;
        final String reason;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public static final class OrderStatusDataMapper implements ResponseFieldMapper<OrderStatusData> {
            public OrderStatusData map(ResponseReader responseReader) {
                OrderStatus orderStatus;
                String typename = responseReader.readString(OrderStatusData.FIELDS[0]);
                String orderStatusStr = responseReader.readString(OrderStatusData.FIELDS[1]);
                // A missing status string becomes null here, and the constructor then rejects it;
                // only a string that is present goes through OrderStatus.fromRawValue.
                if (orderStatusStr != null) {
                    orderStatus = OrderStatus.fromRawValue(orderStatusStr);
                } else {
                    orderStatus = null;
                }
                // reason is read last and may be null.
                return new OrderStatusData(typename, orderStatus, responseReader.readString(OrderStatusData.FIELDS[2]));
            }
        }

        public OrderStatusData(String typename, OrderStatus orderStatus, String reason) {
            // __typename and orderStatus are required and throw NullPointerException when null;
            // reason may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.orderStatus = Utils.checkNotNull(orderStatus, "orderStatus == null");
            this.reason = reason;
        }

        public OrderStatus getOrderStatus() {
            return this.orderStatus;
        }

        public String getReason() {
            return this.reason;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(OrderStatusData.FIELDS[0], OrderStatusData.this.typename);
                    // Writes the enum back as its raw string, the same form it was read in.
                    writer.writeString(OrderStatusData.FIELDS[1], OrderStatusData.this.orderStatus.getRawValue());
                    writer.writeString(OrderStatusData.FIELDS[2], OrderStatusData.this.reason);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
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
                // reason is the only optional field, so it is compared null-safely, and two null
                // reasons count as equal.
                if (this.typename.equals(that.typename) && this.orderStatus.equals(that.orderStatus)) {
                    return this.reason == null ? that.reason == null : this.reason.equals(that.reason);
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With K = 1000003, this computes ((((h(typename) ^ K) * K) ^ h(orderStatus)) * K)
                // ^ h(reason). A null reason counts as 0, and int multiplication wraps on
                // overflow.
                this.hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.orderStatus.hashCode()) * 1000003) ^ (this.reason == null ? 0 : this.reason.hashCode()));
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String orderId;
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String orderId) {
            this.orderId = orderId;
            // The key is always present, because orderId is required and has already been checked
            // for null.
            this.valueMap.put("orderId", orderId);
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written through writeCustom with CustomType.ID, so the adapter for the ID
                    // scalar encodes the value rather than a plain string write.
                    writer.writeCustom("orderId", CustomType.ID, Variables.this.orderId);
                }
            };
        }
    }

    public CheckStatusPaymentOrderQuery(String orderId) {
        // Repeats the null check for callers that use the constructor directly instead of Builder.
        Utils.checkNotNull(orderId, "orderId == null");
        this.variables = new Variables(orderId);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public String operationId() {
        // A fixed id, returned unchanged. The composer can send it as the persisted-query id when
        // autoPersistQueries is true.
        return "b72f209dd38ac0876a81e2a891e308716f2f8d1377a1ee873d2b32b49680fa16";
    }

    public Data wrapData(Data data) {
        // The raw and wrapped data types are the same class, so the value passes through
        // unchanged.
        return data;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    public Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Response<CheckStatusPaymentOrderQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here, using responseFieldMapper to build Data and the
        // adapters for the ID scalar.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CheckStatusPaymentOrderQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CheckStatusPaymentOrderQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CheckStatusPaymentOrderQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults: no persisted-query extension, and the full document is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
