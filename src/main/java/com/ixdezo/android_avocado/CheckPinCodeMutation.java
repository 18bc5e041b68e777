/*
 * Defines the GraphQL mutation CheckPinCode, which sends an optional pin string and reads back a
 * single nullable Boolean, checkPinCode. Builder collects the pin as an Input, and the constructor
 * wraps it in Variables. Variables fills valueMap and writes the pin through its marshaller only
 * when the Input is defined, so leaving the pin unset and setting it to null stay distinct.
 * Responses are parsed by SimpleOperationResponseParser through Data.DataMapper, and request
 * bodies are built by OperationRequestBodyComposer from this object's document, id and variables.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Mutation;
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

public final class CheckPinCodeMutation implements Mutation<CheckPinCodeMutation.Data, CheckPinCodeMutation.Data, CheckPinCodeMutation.Variables> {
    /**
     * $pin is declared as a nullable String, so a request may either omit the variable or send it
     * as null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CheckPinCode($pin: String) {\n  checkPinCode(pin: $pin)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "CheckPinCode";
        }
    };
    private final Variables variables;

    public static final class Builder {
        /**
         * Starts from Input.absent(). The pin entry reaches Variables only when the value held here
         * has pin.defined true.
         */
        private Input<String> pin = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the value as defined even when pin is null. So pin(null) sends
         * an explicit null, while never calling this method leaves the variable out entirely.
         */
        public Builder pin(String pin) {
            this.pin = Input.fromNullable(pin);
            return this;
        }

        public CheckPinCodeMutation build() {
            // No check is needed here: the constructor rejects only a null Input wrapper, and the
            // builder always holds a non-null one.
            return new CheckPinCodeMutation(this.pin);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * A nullable Boolean field. Its pin argument is marked kind Variable with variableName
         * pin, so its value comes from the operation's variables rather than from a literal.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forBoolean("checkPinCode", "checkPinCode", new UnmodifiableMapBuilder<String, Object>(1).put("pin", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "pin").build()).build(), true, Collections.emptyList())};
        private transient volatile String $toString;
        final Boolean checkPinCode;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public Data map(ResponseReader responseReader) {
                // The field is marked optional, so readBoolean may return null, and Data accepts
                // that.
                return new Data(responseReader.readBoolean(Data.FIELDS[0]));
            }
        }

        public Data(Boolean checkPinCode) {
            this.checkPinCode = checkPinCode;
        }

        public Boolean getCheckPinCode() {
            return this.checkPinCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(Data.FIELDS[0], Data.this.checkPinCode);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{checkPinCode=" + this.checkPinCode + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            // Two Data objects are equal when both results are null, or when Boolean.equals holds.
            if (o instanceof Data) {
                Data data = (Data) o;
                if (this.checkPinCode == null) {
                    if (data.checkPinCode != null) {
                        z = false;
                    }
                } else if (!this.checkPinCode.equals(data.checkPinCode)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: null gives 1000003. Boolean.TRUE hashes to 1231, which gives 1231 ^
                // 1000003 = 1001100.
                this.hashCode = (this.checkPinCode == null ? 0 : this.checkPinCode.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * An insertion-ordered map, marked transient so Java serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final Input<String> pin;

        Variables(Input<String> pin) {
            this.pin = pin;
            // The key is added only when pin.defined is true, so otherwise the map stays empty. When
            // pin.defined is true and pin.value is null, the map holds "pin" with a null value.
            if (pin.defined) {
                this.valueMap.put("pin", pin.value);
            }
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the same defined check as the constructor, so the written JSON matches
                    // valueMap. An absent pin writes nothing, and a defined null writes pin as
                    // null.
                    if (Variables.this.pin.defined) {
                        writer.writeString("pin", (String) Variables.this.pin.value);
                    }
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view over the map, so callers cannot add keys.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public CheckPinCodeMutation(Input<String> pin) {
        // Rejects a null Input wrapper; the value inside the wrapper may still be null.
        Utils.checkNotNull(pin, "pin == null");
        this.variables = new Variables(pin);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public String operationId() {
        // A fixed id, returned unchanged. The composer can send it as the persisted-query id when
        // autoPersistQueries is true.
        return "6b83c21e2300e554977018b1107c34470868bdb9375fee225398e767c5baa1bd";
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
    public Response<CheckPinCodeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here, using responseFieldMapper to build Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CheckPinCodeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CheckPinCodeMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CheckPinCodeMutation.Data> parse(ByteString byteString) throws IOException {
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
