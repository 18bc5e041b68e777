/*
 * Maps the AssetPaymentLabelField part of an asset response: a required __typename plus an
 * optional paymentLabel object. That object holds a type string, a timeLeft long, a
 * viewingPermitted flag and a productId. Each of the two classes has a field table that its Mapper
 * reads and its marshaller writes by index, and the outer Mapper calls the nested
 * PaymentLabel.Mapper for the paymentLabel entry. Both classes compare and hash by all their
 * fields.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment AssetPaymentLabelField on Asset that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class AssetPaymentLabelField implements GraphqlFragment {
  /**
   * Index 0 is the required __typename and index 1 the optional paymentLabel object, addressed by
   * these positions in marshaller and Mapper.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paymentLabel", "paymentLabel", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final PaymentLabel paymentLabel;

  public AssetPaymentLabelField(String __typename, PaymentLabel paymentLabel) {
    // A null __typename throws NullPointerException. A null paymentLabel is accepted and means the
    // response carried no label.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.paymentLabel = paymentLabel;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A missing label is written as a null object instead of calling marshaller on null.
        writer.writeObject($responseFields[1], paymentLabel != null ? paymentLabel.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    return "AssetPaymentLabelField{"
      + "__typename=" + __typename
      + ", paymentLabel=" + paymentLabel
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AssetPaymentLabelField)) {
      return false;
    }
    AssetPaymentLabelField that = (AssetPaymentLabelField) o;
    // Equality reaches into PaymentLabel, so labels differing only in timeLeft make the fragments
    // unequal.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.paymentLabel, that.paymentLabel);
  }

  @Override
  public int hashCode() {
    return Objects.hash(__typename, paymentLabel);
  }

  public static final class Mapper implements ResponseFieldMapper<AssetPaymentLabelField> {
    /**
     * The nested Mapper is created once per outer Mapper and has no fields, so reusing it across
     * reads carries nothing over.
     */
    final PaymentLabel.Mapper paymentLabelMapper = new PaymentLabel.Mapper();

    @Override
    public AssetPaymentLabelField map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final PaymentLabel paymentLabel = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PaymentLabel>() {
        @Override
        public PaymentLabel read(ResponseReader reader) {
          return paymentLabelMapper.map(reader);
        }
      });
      return new AssetPaymentLabelField(__typename, paymentLabel);
    }
  }

  public static class PaymentLabel {
    /**
     * The entries mix four scalar kinds: string type, timeLeft as a 64-bit long, viewingPermitted
     * as a boolean and string productId. Changing a kind here also requires changing the matching
     * read and write calls below.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forLong("timeLeft", "timeLeft", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("viewingPermitted", "viewingPermitted", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("productId", "productId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String type;
    /**
     * Boxed Long and Boolean let null stand for a value the response did not give, distinct from 0
     * or false.
     */
    final Long timeLeft;
    final Boolean viewingPermitted;
    final String productId;

    public PaymentLabel(String __typename, String type, Long timeLeft, Boolean viewingPermitted, String productId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.timeLeft = timeLeft;
      this.viewingPermitted = viewingPermitted;
      this.productId = productId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          // writeLong and writeBoolean take the boxed values, so null timeLeft or viewingPermitted
          // is written as null.
          writer.writeLong($responseFields[2], timeLeft);
          writer.writeBoolean($responseFields[3], viewingPermitted);
          writer.writeString($responseFields[4], productId);
        }
      };
    }

    @Override
    public String toString() {
      return "PaymentLabel{"
        + "__typename=" + __typename
        + ", type=" + type
        + ", timeLeft=" + timeLeft
        + ", viewingPermitted=" + viewingPermitted
        + ", productId=" + productId
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof PaymentLabel)) {
        return false;
      }
      PaymentLabel that = (PaymentLabel) o;
      // Objects.equals compares Long and Boolean by value. For example, timeLeft 3600 on both
      // sides matches even across different Long instances.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.type, that.type)
          && Objects.equals(this.timeLeft, that.timeLeft)
          && Objects.equals(this.viewingPermitted, that.viewingPermitted)
          && Objects.equals(this.productId, that.productId);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, type, timeLeft, viewingPermitted, productId);
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentLabel> {

      @Override
      public PaymentLabel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        // readLong returns a boxed Long, so a timeLeft larger than an int's range is still held
        // exactly.
        final Long timeLeft = reader.readLong($responseFields[2]);
        final Boolean viewingPermitted = reader.readBoolean($responseFields[3]);
        final String productId = reader.readString($responseFields[4]);
        return new PaymentLabel(__typename, type, timeLeft, viewingPermitted, productId);
      }
    }
  }
}
