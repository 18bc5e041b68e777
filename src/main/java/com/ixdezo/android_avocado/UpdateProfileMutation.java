/*
 * Defines a GraphQL mutation that sends an optional UpdateProfileInput as $data to updateProfile
 * and reads back a nullable Boolean. The argument is wrapped in Input, and its defined flag
 * decides whether data is sent at all. An undefined value is left out of both the variables map
 * and the marshalled request, while a defined null value is written as an explicit null. The
 * Builder starts from Input.absent(), and Data caches toString and hashCode after first use.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import graphqlapi.Input;
import graphqlapi.InputFieldMarshaller;
import graphqlapi.InputFieldWriter;
import graphqlapi.OperationName;
import graphqlapi.ResponseFieldMapper;
import graphqlapi.ResponseFieldMarshaller;
import graphqldoc.QueryDocumentMinifier;
import graphqlutil.UnmodifiableMapBuilder;
import graphqlutil.Utils;
import inputs.UpdateProfileInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateProfileMutation implements Mutation<UpdateProfileMutation.Data, UpdateProfileMutation.Data, UpdateProfileMutation.Variables> {
  /**
   * $data has the nullable type UpdateProfile, and updateProfile returns a scalar, so there is no
   * selection set to read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateProfile($data: UpdateProfile) {\n"
      + "  updateProfile(data: $data)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateProfile";
    }
  };

  private final UpdateProfileMutation.Variables variables;

  public UpdateProfileMutation(Input<UpdateProfileInput> data) {
    // Only the wrapper must be non-null; the value inside it may be null or undefined.
    Utils.checkNotNull(data, "data == null");
    variables = new UpdateProfileMutation.Variables(data);
  }

  @Override
  public String a() {
    return "b25d2dafa2fe2512232ffebf20d450665a642a29fd9fa57ab06b0c4e1412f016";
  }

  @Override
  public ResponseFieldMapper<UpdateProfileMutation.Data> b() {
    return new UpdateProfileMutation.Data.DataMapper();
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateProfileMutation.Variables e() {
    return variables;
  }

  @Override
  public UpdateProfileMutation.Data d(UpdateProfileMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Initial value that is used when data(...) is never called before build.
     */
    private Input<UpdateProfileInput> data = Input.absent();

    Builder() {
    }

    public UpdateProfileMutation.Builder data(UpdateProfileInput data) {
      this.data = Input.b(data);
      return this;
    }

    public UpdateProfileMutation build() {
      return new UpdateProfileMutation(data);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<UpdateProfileInput> data;

    Variables(Input<UpdateProfileInput> data) {
      this.data = data;
      // Only a defined Input enters the map, so the map can be empty.
      if (data.defined) {
        this.valueMap.put("data", data.value);
      }
    }

    @Override
    public InputFieldMarshaller b() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (data.defined) {
            // For a defined null value, an explicit null is written; otherwise the input's own
            // marshaller writes its fields as a nested object.
            writer.writeObject("data", data.value != null ? data.value.marshaller() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single response field, with its data argument bound to the $data variable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.d("updateProfile", "updateProfile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "data")
        .build())
      .build(), true, Collections.emptyList())
    };

    final Boolean updateProfile;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Data(Boolean updateProfile) {
      // Nullable Boolean with no check, so a missing result stays null instead of defaulting to
      // false.
      this.updateProfile = updateProfile;
    }

    @Override
    public ResponseFieldMarshaller a() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(RESPONSE_FIELDS[0], updateProfile);
        }
      };
    }

    public Boolean getUpdateProfile() {
      return this.updateProfile;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateProfile=" + updateProfile
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects holding null are equal.
        return ((this.updateProfile == null) ? (that.updateProfile == null) : this.updateProfile.equals(that.updateProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so the cached hash is then 1000003.
        h ^= (updateProfile == null) ? 0 : updateProfile.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        Boolean updateProfile = reader.e(RESPONSE_FIELDS[0]);
        return new Data(updateProfile);
      }
    }
  }
}
