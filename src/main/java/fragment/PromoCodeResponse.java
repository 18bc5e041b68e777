/*
 * Carries the outcome of activating a promo code as an immutable value: a type name plus five
 * optional strings. The Mapper reads them from a ResponseReader by their index in $responseFields
 * and builds the instance, and marshaller() writes the same indices back in the same order. Every
 * field other than __typename is a String, so rentalEndDate stays the response's text and no date
 * handling happens here.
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
 * The selection of the GraphQL fragment PromoCodeResponse on ActivatePromoCodeResponse that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class PromoCodeResponse implements GraphqlFragment {
  /**
   * Six descriptors indexed 0 to 5; only __typename is non-optional, so code, errorText,
   * productId, productName and rentalEndDate may each be null.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("errorText", "errorText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productId", "productId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productName", "productName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rentalEndDate", "rentalEndDate", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String code;
  /**
   * errorText and the product fields are independent nullable values; this class does not check
   * that one is set when another is missing.
   */
  final String errorText;
  final String productId;
  final String productName;
  final String rentalEndDate;

  public PromoCodeResponse(String __typename, String code, String errorText, String productId, String productName, String rentalEndDate) {
    // Throws a NullPointerException with this message if __typename is null; the other five values
    // are stored unchecked.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.code = code;
    this.errorText = errorText;
    this.productId = productId;
    this.productName = productName;
    this.rentalEndDate = rentalEndDate;
  }

  /**
   * Each call returns a new marshaller reading this instance's final fields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each write uses the descriptor at the index the Mapper reads from, so the writer and the
        // Mapper agree on every field's key.
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], code);
        writer.writeString($responseFields[2], errorText);
        writer.writeString($responseFields[3], productId);
        writer.writeString($responseFields[4], productName);
        writer.writeString($responseFields[5], rentalEndDate);
      }
    };
  }

  @Override
  public String toString() {
    // Null fields print as the text null.
    return "PromoCodeResponse{"
      + "__typename=" + __typename
      + ", code=" + code
      + ", errorText=" + errorText
      + ", productId=" + productId
      + ", productName=" + productName
      + ", rentalEndDate=" + rentalEndDate
      + "}";
  }

  /**
   * Compares all six fields with Objects.equals, so fields that are null on both sides match; kept
   * consistent with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof PromoCodeResponse)) {
      return false;
    }
    PromoCodeResponse that = (PromoCodeResponse) o;
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.code, that.code)
        && Objects.equals(this.errorText, that.errorText)
        && Objects.equals(this.productId, that.productId)
        && Objects.equals(this.productName, that.productName)
        && Objects.equals(this.rentalEndDate, that.rentalEndDate);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares.
    return Objects.hash(__typename, code, errorText, productId, productName, rentalEndDate);
  }

  /**
   * Holds no state; one instance can read any number of responses.
   */
  public static final class Mapper implements ResponseFieldMapper<PromoCodeResponse> {

    @Override
    public PromoCodeResponse map(ResponseReader reader) {
      // Reads indices 0 to 5 in order; a null __typename is rejected only when the constructor
      // runs.
      final String __typename = reader.readString($responseFields[0]);
      final String code = reader.readString($responseFields[1]);
      final String errorText = reader.readString($responseFields[2]);
      final String productId = reader.readString($responseFields[3]);
      final String productName = reader.readString($responseFields[4]);
      final String rentalEndDate = reader.readString($responseFields[5]);
      return new PromoCodeResponse(__typename, code, errorText, productId, productName, rentalEndDate);
    }
  }
}
