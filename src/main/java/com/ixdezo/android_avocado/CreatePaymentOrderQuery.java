/*
 * Defines one GraphQL query that asks the server to create an order for a product, optionally with
 * a promotion id and a campaign id, and turns the reply into immutable value objects. Callers use
 * Builder or the constructor, which pack the arguments into Variables. The Apollo runtime then
 * calls composeRequestBody to send QUERY_DOCUMENT with those variables, and parse to read the
 * reply. Parsing runs top-down through DataMapper, CreateOrderMapper, PriceMapper and
 * ThankYouPageMapper, and each one reads the fields listed in its class's FIELDS array. Each
 * response class can also write itself back out through a marshaller that uses the same FIELDS
 * entries, and it caches its toString and hashCode results.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.ixdezo.android_avocado.type.CustomType;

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

public final class CreatePaymentOrderQuery implements Query<CreatePaymentOrderQuery.Data, CreatePaymentOrderQuery.Data, CreatePaymentOrderQuery.Variables> {
    /**
     * Minified once when the class loads. The selection set here must match the FIELDS arrays
     * below, because the mappers read exactly the fields listed there.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CreatePaymentOrder($productId: ID!, $promotionId: String, $campaignId: String) {\n  createOrder(productId: $productId, promotionId: $promotionId, campaignId: $campaignId) {\n    __typename\n    order\n    price {\n      __typename\n      amount\n      currency\n    }\n    thankYouPage {\n      __typename\n      description\n      headline\n      textUnderCTAButton\n    }\n  }\n}");
    /**
     * Returned by name(), so every query object reports the same name. It matches the operation
     * name inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreatePaymentOrder";
        }
    };
    /**
     * Built once in the constructor and never replaced, so variables() always returns the same instance.
     */
    private final CreatePaymentOrderQuery.Variables variables;

    /**
     * Every argument must be non-null, including the two Input wrappers. To leave an optional id
     * out, pass Input.absent() rather than null. The checks run before Variables is built, so a
     * bad call fails here and no half-built query exists.
     */
    public CreatePaymentOrderQuery(String productId, Input<String> promotionId, Input<String> campaignId) {
        Utils.checkNotNull(productId, "productId == null");
        Utils.checkNotNull(promotionId, "promotionId == null");
        Utils.checkNotNull(campaignId, "campaignId == null");
        this.variables = new CreatePaymentOrderQuery.Variables(productId, promotionId, campaignId);
    }

    // Hash identifying this operation.
    @Override
    public String operationId() {
        return "aed4dfa18ba32ff03dbb5922005830ab7fba5b2ed89e848a976f70e898b29d50";
    }

    // Mapper that reads the response into Data.
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call. It holds child mappers for createOrder, price and
        // thankYouPage, so one map call reads the whole response tree.
        return new CreatePaymentOrderQuery.Data.DataMapper();
    }

    /**
     * Data is both the raw and the wrapped result type of this query, so the parsed value is
     * returned unchanged.
     */
    @Override
    public CreatePaymentOrderQuery.Data wrapData(CreatePaymentOrderQuery.Data data) {
        return data;
    }

    // The minified query document.
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Variables of this operation.
    @Override
    public CreatePaymentOrderQuery.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Unlike the constructor, the builder accepts plain nullable strings for the optional ids and
     * wraps them itself.
     */
    public static CreatePaymentOrderQuery.Builder builder() {
        return new CreatePaymentOrderQuery.Builder();
    }

    /**
     * Mutable, and build() does not reset it. Each build() call creates a new query from the
     * current field values, so one builder can produce several queries.
     */
    public static final class Builder {
        private String productId;
        /**
         * The optional ids start absent. A builder that never calls promotionId or campaignId
         * produces variables without those keys at all.
         */
        private Input<String> promotionId = Input.absent();
        private Input<String> campaignId = Input.absent();

        Builder() {
        }

        public CreatePaymentOrderQuery.Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when null is passed. So
         * promotionId(null) defines the variable with a null value instead of leaving it absent.
         */
        public CreatePaymentOrderQuery.Builder promotionId(String promotionId) {
            this.promotionId = Input.fromNullable(promotionId);
            return this;
        }

        /**
         * Same rule as promotionId: passing null defines the variable as null rather than keeping
         * it absent.
         */
        public CreatePaymentOrderQuery.Builder campaignId(String campaignId) {
            this.campaignId = Input.fromNullable(campaignId);
            return this;
        }

        /**
         * productId is the only argument without a default, so it is checked here. The constructor
         * then repeats the null checks for all three arguments.
         */
        public CreatePaymentOrderQuery build() {
            Utils.checkNotNull(this.productId, "productId == null");
            return new CreatePaymentOrderQuery(this.productId, this.promotionId, this.campaignId);
        }
    }

    /**
     * Immutable holder of the three arguments. It gives the runtime both a name-to-value map and a
     * marshaller that writes the request variables.
     */
    public static final class Variables extends Operation.Variables {
        private final String productId;
        private final Input<String> promotionId;
        private final Input<String> campaignId;
        /**
         * Insertion order is kept, so valueMap() lists productId first, then promotionId and campaignId
         * when present. The map is transient and is filled only by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private. The outer constructor rejects null arguments before creating it, so
         * promotionId.defined and campaignId.defined are read here without a null check.
         */
        Variables(String productId, Input<String> promotionId, Input<String> campaignId) {
            this.productId = productId;
            this.promotionId = promotionId;
            this.campaignId = campaignId;
            this.valueMap.put("productId", productId);
            // An absent Input adds no key, while a defined one adds its value even if that value
            // is null. For example, productId "p1", promotionId absent and campaignId
            // fromNullable(null) give {productId=p1, campaignId=null}.
            if (promotionId.defined) {
                this.valueMap.put("promotionId", promotionId.value);
            }

            if (campaignId.defined) {
                this.valueMap.put("campaignId", campaignId.value);
            }

        }

        // Read-only view of the variables by name.
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables; optional ones only when defined.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // productId is declared as ID! in the document, so it goes through the
                    // CustomType.ID scalar instead of writeString. It is written unconditionally
                    // because the constructor rejects null.
                    writer.writeCustom("productId", CustomType.ID, Variables.this.productId);
                    // Only defined inputs are written, so the keys sent match the keys in
                    // valueMap. A defined input whose value is null is still passed to
                    // writeString.
                    if (Variables.this.promotionId.defined) {
                        writer.writeString("promotionId", (String)Variables.this.promotionId.value);
                    }

                    if (Variables.this.campaignId.defined) {
                        writer.writeString("campaignId", (String)Variables.this.campaignId.value);
                    }

                }
            };
        }
    }

    /**
     * Optional block of page text returned with the order. Only __typename is required; the other
     * three strings may be null.
     */
    public static class ThankYouPage {
        /**
         * Index order matters, because both the marshaller and the mapper address entries by
         * position 0 to 3. Inserting a field means updating both. The boolean argument marks the
         * field optional: false for __typename, true for the rest.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("description", "description", (Map)null, true, Collections.emptyList()), ResponseField.forString("headline", "headline", (Map)null, true, Collections.emptyList()), ResponseField.forString("textUnderCTAButton", "textUnderCTAButton", (Map)null, true, Collections.emptyList())};
        final String typename;
        final String description;
        final String headline;
        final String textUnderCTAButton;
        /**
         * Caches filled lazily on first use. They are transient so they are not serialized, and
         * volatile so a value written by one thread is seen by others. Two threads may both
         * compute the value, which only repeats work because the inputs are final and the result
         * is the same.
         */
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null __typename through checkNotNull. The three text fields are stored as
         * given, null included.
         */
        public ThankYouPage(String typename, String description, String headline, String textUnderCTAButton) {
            this.typename = (String)Utils.checkNotNull(typename, "__typename == null");
            this.description = description;
            this.headline = headline;
            this.textUnderCTAButton = textUnderCTAButton;
        }

        public String description() {
            return this.description;
        }

        public String headline() {
            return this.headline;
        }

        public String textUnderCTAButton() {
            return this.textUnderCTAButton;
        }

        /**
         * Writes the four fields by the same FIELDS indexes that ThankYouPageMapper reads. Mapping
         * and then marshalling therefore carries the same values back out.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ThankYouPage.FIELDS[0], ThankYouPage.this.typename);
                    writer.writeString(ThankYouPage.FIELDS[1], ThankYouPage.this.description);
                    writer.writeString(ThankYouPage.FIELDS[2], ThankYouPage.this.headline);
                    writer.writeString(ThankYouPage.FIELDS[3], ThankYouPage.this.textUnderCTAButton);
                }
            };
        }

        /**
         * Built once and reused. Because every field is final, the cached text cannot go stale.
         */
        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "ThankYouPage{__typename=" + this.typename + ", description=" + this.description + ", headline=" + this.headline + ", textUnderCTAButton=" + this.textUnderCTAButton + "}";
            }

            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CreatePaymentOrderQuery.ThankYouPage)) {
                return false;
            } else {
                CreatePaymentOrderQuery.ThankYouPage that = (CreatePaymentOrderQuery.ThankYouPage)o;
                // Uses a null-aware comparison for the three optional strings. typename is
                // compared directly because the constructor guarantees it is non-null.
                return this.typename.equals(that.typename) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.headline == null ? that.headline == null : this.headline.equals(that.headline)) && (this.textUnderCTAButton == null ? that.textUnderCTAButton == null : this.textUnderCTAButton.equals(that.textUnderCTAButton));
            }
        }

        /**
         * Folds in each field by multiplying by 1000003 and XOR-ing its hash, with null counted as
         * 0. Equal objects therefore get equal hashes, as equals requires. The int multiplication
         * may overflow, which only wraps the value.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.headline == null ? 0 : this.headline.hashCode();
                h *= 1000003;
                h ^= this.textUnderCTAButton == null ? 0 : this.textUnderCTAButton.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        /**
         * Has no state, so one instance can serve many calls. CreateOrderMapper keeps one in a
         * field and reuses it for every response.
         */
        public static final class ThankYouPageMapper implements ResponseFieldMapper<CreatePaymentOrderQuery.ThankYouPage> {
            @Override
            public CreatePaymentOrderQuery.ThankYouPage map(ResponseReader reader) {
                String __typename = reader.readString(CreatePaymentOrderQuery.ThankYouPage.FIELDS[0]);
                String description = reader.readString(CreatePaymentOrderQuery.ThankYouPage.FIELDS[1]);
                String headline = reader.readString(CreatePaymentOrderQuery.ThankYouPage.FIELDS[2]);
                String textUnderCTAButton = reader.readString(CreatePaymentOrderQuery.ThankYouPage.FIELDS[3]);
                return new CreatePaymentOrderQuery.ThankYouPage(__typename, description, headline, textUnderCTAButton);
            }
        }
    }

    /**
     * Price of the created order. amount is an Integer, and both amount and currency may be null.
     */
    public static class Price {
        /**
         * Follows the same positional contract as ThankYouPage.FIELDS. Index 1 is the only int
         * field, so its reader and writer calls are readInt and writeInt rather than the string
         * variants.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forInt("amount", "amount", (Map)null, true, Collections.emptyList()), ResponseField.forString("currency", "currency", (Map)null, true, Collections.emptyList())};
        final String typename;
        final Integer amount;
        final String currency;
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * __typename is the only required value. A null amount stays null rather than becoming 0.
         */
        public Price(String typename, Integer amount, String currency) {
            this.typename = (String)Utils.checkNotNull(typename, "__typename == null");
            this.amount = amount;
            this.currency = currency;
        }

        public Integer amount() {
            return this.amount;
        }

        public String currency() {
            return this.currency;
        }

        /**
         * Uses writeInt for amount to match FIELDS[1], and uses the same indexes that PriceMapper
         * reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Price.FIELDS[0], Price.this.typename);
                    writer.writeInt(Price.FIELDS[1], Price.this.amount);
                    writer.writeString(Price.FIELDS[2], Price.this.currency);
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Price{__typename=" + this.typename + ", amount=" + this.amount + ", currency=" + this.currency + "}";
            }

            return this.stringCache;
        }

        /**
         * Compares by value over all three fields, null-aware for amount and currency. Two
         * separately parsed prices with the same data therefore compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CreatePaymentOrderQuery.Price)) {
                return false;
            } else {
                CreatePaymentOrderQuery.Price that = (CreatePaymentOrderQuery.Price)o;
                return this.typename.equals(that.typename) && (this.amount == null ? that.amount == null : this.amount.equals(that.amount)) && (this.currency == null ? that.currency == null : this.currency.equals(that.currency));
            }
        }

        /**
         * Same scheme as ThankYouPage.hashCode. With a null amount and currency, each of the last
         * two steps multiplies by 1000003 and XORs 0.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                h *= 1000003;
                h ^= this.currency == null ? 0 : this.currency.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        /**
         * Reads the three fields by index and passes them to the constructor. If the reader
         * returns null for __typename, the constructor fails rather than producing a partial
         * Price.
         */
        public static final class PriceMapper implements ResponseFieldMapper<CreatePaymentOrderQuery.Price> {
            @Override
            public CreatePaymentOrderQuery.Price map(ResponseReader reader) {
                String __typename = reader.readString(CreatePaymentOrderQuery.Price.FIELDS[0]);
                Integer amount = reader.readInt(CreatePaymentOrderQuery.Price.FIELDS[1]);
                String currency = reader.readString(CreatePaymentOrderQuery.Price.FIELDS[2]);
                return new CreatePaymentOrderQuery.Price(__typename, amount, currency);
            }
        }
    }

    /**
     * Result of the createOrder field: the new order's id, its price and an optional thank-you
     * page.
     */
    public static class CreateOrder {
        /**
         * order is read as the custom ID scalar; price and thankYouPage are read as nested
         * objects. The optional flag is false for price and true for thankYouPage, matching the
         * constructor's checks.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("order", "order", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forObject("price", "price", (Map)null, false, Collections.emptyList()), ResponseField.forObject("thankYouPage", "thankYouPage", (Map)null, true, Collections.emptyList())};
        final String typename;
        final String order;
        final CreatePaymentOrderQuery.Price price;
        final CreatePaymentOrderQuery.ThankYouPage thankYouPage;
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public CreateOrder(String typename, String order, CreatePaymentOrderQuery.Price price, CreatePaymentOrderQuery.ThankYouPage thankYouPage) {
            this.typename = (String)Utils.checkNotNull(typename, "__typename == null");
            // A response without order or price cannot build a CreateOrder, because checkNotNull
            // fails here. Callers of order() and price() can therefore rely on non-null values.
            this.order = (String)Utils.checkNotNull(order, "order == null");
            this.price = (CreatePaymentOrderQuery.Price)Utils.checkNotNull(price, "price == null");
            this.thankYouPage = thankYouPage;
        }

        public String order() {
            return this.order;
        }

        public CreatePaymentOrderQuery.Price price() {
            return this.price;
        }

        public CreatePaymentOrderQuery.ThankYouPage thankYouPage() {
            return this.thankYouPage;
        }

        /**
         * price is written unconditionally because the constructor guarantees it. thankYouPage may
         * be null, so a null marshaller is passed for it instead of calling its marshaller().
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CreateOrder.FIELDS[0], CreateOrder.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField)CreateOrder.FIELDS[1], CreateOrder.this.order);
                    writer.writeObject(CreateOrder.FIELDS[2], CreateOrder.this.price.marshaller());
                    writer.writeObject(CreateOrder.FIELDS[3], CreateOrder.this.thankYouPage != null ? CreateOrder.this.thankYouPage.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "CreateOrder{__typename=" + this.typename + ", order=" + this.order + ", price=" + this.price + ", thankYouPage=" + this.thankYouPage + "}";
            }

            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CreatePaymentOrderQuery.CreateOrder)) {
                return false;
            } else {
                CreatePaymentOrderQuery.CreateOrder that = (CreatePaymentOrderQuery.CreateOrder)o;
                // order and price are non-null by construction, so only thankYouPage needs a
                // null-aware comparison. Price equality delegates to Price.equals.
                return this.typename.equals(that.typename) && this.order.equals(that.order) && this.price.equals(that.price) && (this.thankYouPage == null ? that.thankYouPage == null : this.thankYouPage.equals(that.thankYouPage));
            }
        }

        /**
         * Calls price.hashCode() and thankYouPage.hashCode(), which are cached in those objects,
         * so the first call here also fills the children's caches.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.order.hashCode();
                h *= 1000003;
                h ^= this.price.hashCode();
                h *= 1000003;
                h ^= this.thankYouPage == null ? 0 : this.thankYouPage.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public static final class CreateOrderMapper implements ResponseFieldMapper<CreatePaymentOrderQuery.CreateOrder> {
            /**
             * The child mappers are created once per CreateOrderMapper and reused on every map
             * call through the ObjectReader callbacks below.
             */
            final CreatePaymentOrderQuery.Price.PriceMapper priceFieldMapper = new CreatePaymentOrderQuery.Price.PriceMapper();
            final CreatePaymentOrderQuery.ThankYouPage.ThankYouPageMapper thankYouPageFieldMapper = new CreatePaymentOrderQuery.ThankYouPage.ThankYouPageMapper();

            @Override
            public CreatePaymentOrderQuery.CreateOrder map(ResponseReader reader) {
                String __typename = reader.readString(CreatePaymentOrderQuery.CreateOrder.FIELDS[0]);
                // The cast assumes the adapter for CustomType.ID yields a String. An adapter in
                // ScalarTypeAdapters that returns another type would make this cast throw.
                String order = (String)reader.readCustomType((ResponseField.CustomTypeField)CreatePaymentOrderQuery.CreateOrder.FIELDS[1]);
                // readObject hands the callback a reader for the nested price object, and
                // PriceMapper reads its three fields from that reader.
                CreatePaymentOrderQuery.Price price = (CreatePaymentOrderQuery.Price)reader.readObject(CreatePaymentOrderQuery.CreateOrder.FIELDS[2], new ResponseReader.ObjectReader<CreatePaymentOrderQuery.Price>() {
                    @Override
                    public CreatePaymentOrderQuery.Price read(ResponseReader reader) {
                        return CreateOrderMapper.this.priceFieldMapper.map(reader);
                    }
                });
                // Works the same way as price, but a null result is allowed and passed through to
                // the constructor.
                CreatePaymentOrderQuery.ThankYouPage thankYouPage = (CreatePaymentOrderQuery.ThankYouPage)reader.readObject(CreatePaymentOrderQuery.CreateOrder.FIELDS[3], new ResponseReader.ObjectReader<CreatePaymentOrderQuery.ThankYouPage>() {
                    @Override
                    public CreatePaymentOrderQuery.ThankYouPage read(ResponseReader reader) {
                        return CreateOrderMapper.this.thankYouPageFieldMapper.map(reader);
                    }
                });
                return new CreatePaymentOrderQuery.CreateOrder(__typename, order, price, thankYouPage);
            }
        }
    }

    /**
     * Top-level result holding the createOrder field, which the constructor accepts as null.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map ties each createOrder argument to the operation variable of the same
         * name instead of a literal value. The runtime resolves productId, promotionId and
         * campaignId from Variables for this field.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("createOrder", "createOrder", new UnmodifiableMapBuilder(3).put("productId", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "productId").build()).put("promotionId", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "promotionId").build()).put("campaignId", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "campaignId").build()).build(), true, Collections.emptyList())};
        final CreatePaymentOrderQuery.CreateOrder createOrder;
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * No null check, because createOrder is marked optional in FIELDS, unlike the required
         * fields of the nested classes.
         */
        public Data(CreatePaymentOrderQuery.CreateOrder createOrder) {
            this.createOrder = createOrder;
        }

        public CreatePaymentOrderQuery.CreateOrder createOrder() {
            return this.createOrder;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null createOrder is written as a null object instead of calling
                    // marshaller() on it.
                    writer.writeObject(CreatePaymentOrderQuery.Data.FIELDS[0], CreatePaymentOrderQuery.Data.this.createOrder != null ? CreatePaymentOrderQuery.Data.this.createOrder.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Data{createOrder=" + this.createOrder + "}";
            }

            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Data)) {
                return false;
            } else {
                CreatePaymentOrderQuery.Data that = (CreatePaymentOrderQuery.Data)o;
                // Two null values count as equal; otherwise equality delegates to
                // CreateOrder.equals.
                return this.createOrder == null ? that.createOrder == null : this.createOrder.equals(that.createOrder);
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked example: with createOrder null, h = 1 * 1000003 = 1000003, then 1000003 ^
                // 0 leaves 1000003, which becomes the cached hash.
                h ^= this.createOrder == null ? 0 : this.createOrder.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        /**
         * Root of the parse, handed out by responseFieldMapper(). Its map call cascades through
         * CreateOrderMapper into PriceMapper and ThankYouPageMapper.
         */
        public static final class DataMapper implements ResponseFieldMapper<CreatePaymentOrderQuery.Data> {
            final CreatePaymentOrderQuery.CreateOrder.CreateOrderMapper createOrderFieldMapper = new CreatePaymentOrderQuery.CreateOrder.CreateOrderMapper();

            @Override
            public CreatePaymentOrderQuery.Data map(ResponseReader reader) {
                // Reads the single FIELDS[0] entry and passes the nested reader it receives to
                // createOrderFieldMapper.
                CreatePaymentOrderQuery.CreateOrder createOrder = (CreatePaymentOrderQuery.CreateOrder)reader.readObject(CreatePaymentOrderQuery.Data.FIELDS[0], new ResponseReader.ObjectReader<CreatePaymentOrderQuery.CreateOrder>() {
                    @Override
                    public CreatePaymentOrderQuery.CreateOrder read(ResponseReader reader) {
                        return DataMapper.this.createOrderFieldMapper.map(reader);
                    }
                });
                return new CreatePaymentOrderQuery.Data(createOrder);
            }
        }
    }

    /**
     * Every parse overload ends here. The parser uses this operation's responseFieldMapper() and
     * the given adapters to build the Response.
     */
    @Override
    public Response<CreatePaymentOrderQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CreatePaymentOrderQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the BufferedSource overload can do the work.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used, so adapters registered
     * elsewhere are not applied by this overload.
     */
    @Override
    public Response<CreatePaymentOrderQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CreatePaymentOrderQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Full form: the two flags choose whether to use automatic persisted queries and whether to
     * include QUERY_DOCUMENT in the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults to no automatic persisted queries and always includes the query document.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses the same defaults as above, plus ScalarTypeAdapters.DEFAULT for writing the ID
        // scalar in productId.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
