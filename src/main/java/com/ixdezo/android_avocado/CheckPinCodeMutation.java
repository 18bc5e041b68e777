package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends an optional pin and gets back a Boolean checkPinCode that may be null. $pin
 * is declared as a nullable String, so the request is valid with or without it.
 */
public final class CheckPinCodeMutation implements Mutation<CheckPinCodeMutation.Data, CheckPinCodeMutation.Data, CheckPinCodeMutation.Variables> {
    public static final String QUERY_DOCUMENT = g2.b_2.a("mutation CheckPinCode($pin: String) {\n  checkPinCode(pin: $pin)\n}");
    public static final z1.g OPERATION_NAME = new z1.g() {
        public String name() {
            return "CheckPinCode";
        }
    };
    private final Variables variables;

    public static final class Builder {
        /**
         * Starts from z1.c_2.a(). The pin entry reaches Variables only when the value held here
         * has pin.b true.
         */
        private z1.c_2<String> pin = z1.c_2.a();

        Builder() {
        }

        public Builder pin(String pin) {
            this.pin = z1.c_2.b(pin);
            return this;
        }

        public CheckPinCodeMutation build() {
            return new CheckPinCodeMutation(this.pin);
        }
    }

    public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
        /**
         * The pin argument is bound to the operation variable named "pin". Renaming it means
         * changing this variableName, the valueMap key and the written name together.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.d("checkPinCode", "checkPinCode", new b2.d_2<>(1).b("pin", new b2.d_2<>(2).b("kind", "Variable").b("variableName", "pin").a()).a(), true, Collections.emptyList())};
        private transient volatile String $toString;
        final Boolean checkPinCode;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class DataMapper implements z1.i_2<Data> {
            public Data a(com.apollographql.apollo.api.b_2 responseReader) {
                return new Data(responseReader.e(Data.FIELDS[0]));
            }
        }

        public Data(Boolean checkPinCode) {
            this.checkPinCode = checkPinCode;
        }

        public Boolean getCheckPinCode() {
            return this.checkPinCode;
        }

        public z1.j_2 a() {
            return new z1.j_2() {
                public void a(com.apollographql.apollo.api.c_2 writer) {
                    writer.f(Data.FIELDS[0], Data.this.checkPinCode);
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
                // Worked values: null gives 1000003, TRUE (hash 1231) gives 1001100, FALSE (hash
                // 1237) gives 1001110.
                this.hashCode = (this.checkPinCode == null ? 0 : this.checkPinCode.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.a_2.b_2 {
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final z1.c_2<String> pin;

        Variables(z1.c_2<String> pin) {
            this.pin = pin;
            // The key is added only when pin.b is true, so otherwise the map stays empty. When
            // pin.b is true and pin.a is null, the map holds "pin" with a null value.
            if (pin.b) {
                this.valueMap.put("pin", pin.a);
            }
        }

        public z1.d_2 b() {
            return new z1.d_2() {
                public void a(z1.e_2 writer) throws IOException {
                    // Same condition as in the constructor, so the written variables and valueMap
                    // always agree.
                    if (Variables.this.pin.b) {
                        writer.a("pin", (String) Variables.this.pin.a);
                    }
                }
            };
        }

        public Map<String, Object> c() {
            // Read-only view. valueMap is filled only in the constructor, so the view does not
            // change afterwards.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public CheckPinCodeMutation(z1.c_2<String> pin) {
        b2.e_2.b(pin, "pin == null");
        this.variables = new Variables(pin);
    }

    public String c() {
        return QUERY_DOCUMENT;
    }

    public String a() {
        return "6b83c21e2300e554977018b1107c34470868bdb9375fee225398e767c5baa1bd";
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
