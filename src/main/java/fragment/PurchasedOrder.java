/*
 * Describes one purchased order as an immutable value: a type name, thirty-one optional scalars
 * covering the product, dates, renewal and payment, and an optional embedded PurchasedInfo
 * fragment. PurchasedOrderMapper reads the scalars by their index in $responseFields, then reads
 * the fragment through readFragment with PurchasedInfo's own Mapper, and passes all thirty-three
 * values positionally to the constructor. marshaller() writes the same scalars by index and then
 * adds the fragment with writeFragment, but only when it is present. The scalar indices, the
 * constructor's parameter order and the mapper's final call must stay aligned.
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
 * The selection of the GraphQL fragment PurchasedOrder on Order that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class PurchasedOrder implements GraphqlFragment {
  /**
   * Thirty-three descriptors, indices 0 to 32. Indices 0 to 31 are the order's own fields, with
   * only __typename non-optional. Index 32 is not a data field: forFragment marks where the
   * PurchasedInfo fragment is read, and it reuses the __typename key.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("desc", "desc", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subline", "subline", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("calendarUnit", "calendarUnit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lDisplayName", "lDisplayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("externalId", "externalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productId", "productId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullDesc", "fullDesc", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("durationUnit", "durationUnit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productName", "productName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("productDuration", "productDuration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endDate", "endDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("byPromoCode", "byPromoCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startDate", "startDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("expDate", "expDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("autoRenewal", "autoRenewal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastPurchaseDate", "lastPurchaseDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastPurchaseStatus", "lastPurchaseStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentMethodName", "paymentMethodName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productPaymentSystem", "productPaymentSystem", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productIconType", "productIconType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("packageDetails", "packageDetails", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shortline", "shortline", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoQuality", "videoQuality", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("legalInfo", "legalInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cancelationDate", "cancelationDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Required type name; every other scalar below is nullable.
   */
  final String __typename;
  final String id;
  final String productType;
  final String name;
  final String desc;
  final String subline;
  final String calendarUnit;
  final String image;
  final String displayName;
  final String lDisplayName;
  final String externalId;
  final String productId;
  final String fullDesc;
  final String durationUnit;
  final String productName;
  /**
   * productDuration and duration are Integer and byPromoCode and autoRenewal are Boolean, all
   * boxed so absent values remain null rather than 0 or false.
   */
  final Integer productDuration;
  /**
   * Dates such as endDate, startDate, expDate, lastPurchaseDate and cancelationDate are stored as
   * the response's strings; this class does no date parsing.
   */
  final String endDate;
  final Boolean byPromoCode;
  final String startDate;
  final String expDate;
  final Integer duration;
  final Boolean autoRenewal;
  final String lastPurchaseDate;
  final String lastPurchaseStatus;
  final String paymentMethodName;
  final String productPaymentSystem;
  final String productIconType;
  final String packageDetails;
  final String shortline;
  final String videoQuality;
  final String legalInfo;
  final String cancelationDate;
  /**
   * The fragment's data; it has no descriptor among indices 0 to 31 and is read through index 32.
   */
  final PurchasedInfo purchasedInfo;

  /**
   * Thirty-three positional parameters, mostly Strings; the compiler cannot catch two swapped
   * String arguments, so the mapper's call must list them in exactly this order.
   */
  public PurchasedOrder(String __typename, String id, String productType, String name, String desc, String subline, String calendarUnit, String image, String displayName, String lDisplayName, String externalId, String productId, String fullDesc, String durationUnit, String productName, Integer productDuration, String endDate, Boolean byPromoCode, String startDate, String expDate, Integer duration, Boolean autoRenewal, String lastPurchaseDate, String lastPurchaseStatus, String paymentMethodName, String productPaymentSystem, String productIconType, String packageDetails, String shortline, String videoQuality, String legalInfo, String cancelationDate, PurchasedInfo purchasedInfo) {
    // Throws a NullPointerException with this message if __typename is null; every other argument,
    // including purchasedInfo, may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.productType = productType;
    this.name = name;
    this.desc = desc;
    this.subline = subline;
    this.calendarUnit = calendarUnit;
    this.image = image;
    this.displayName = displayName;
    this.lDisplayName = lDisplayName;
    this.externalId = externalId;
    this.productId = productId;
    this.fullDesc = fullDesc;
    this.durationUnit = durationUnit;
    this.productName = productName;
    this.productDuration = productDuration;
    this.endDate = endDate;
    this.byPromoCode = byPromoCode;
    this.startDate = startDate;
    this.expDate = expDate;
    this.duration = duration;
    this.autoRenewal = autoRenewal;
    this.lastPurchaseDate = lastPurchaseDate;
    this.lastPurchaseStatus = lastPurchaseStatus;
    this.paymentMethodName = paymentMethodName;
    this.productPaymentSystem = productPaymentSystem;
    this.productIconType = productIconType;
    this.packageDetails = packageDetails;
    this.shortline = shortline;
    this.videoQuality = videoQuality;
    this.legalInfo = legalInfo;
    this.cancelationDate = cancelationDate;
    this.purchasedInfo = purchasedInfo;
  }

  /**
   * Each call returns a new marshaller reading this instance's final fields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Indices 0 to 31 are written one by one, each with the descriptor whose index the mapper
        // reads the same field from.
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], productType);
        writer.writeString($responseFields[3], name);
        writer.writeString($responseFields[4], desc);
        writer.writeString($responseFields[5], subline);
        writer.writeString($responseFields[6], calendarUnit);
        writer.writeString($responseFields[7], image);
        writer.writeString($responseFields[8], displayName);
        writer.writeString($responseFields[9], lDisplayName);
        writer.writeString($responseFields[10], externalId);
        writer.writeString($responseFields[11], productId);
        writer.writeString($responseFields[12], fullDesc);
        writer.writeString($responseFields[13], durationUnit);
        writer.writeString($responseFields[14], productName);
        // The write method follows the descriptor's factory: indices 15 and 20 are Integers
        // written with writeInt, and 17 and 21 are Booleans written with writeBoolean.
        writer.writeInt($responseFields[15], productDuration);
        writer.writeString($responseFields[16], endDate);
        writer.writeBoolean($responseFields[17], byPromoCode);
        writer.writeString($responseFields[18], startDate);
        writer.writeString($responseFields[19], expDate);
        writer.writeInt($responseFields[20], duration);
        writer.writeBoolean($responseFields[21], autoRenewal);
        writer.writeString($responseFields[22], lastPurchaseDate);
        writer.writeString($responseFields[23], lastPurchaseStatus);
        writer.writeString($responseFields[24], paymentMethodName);
        writer.writeString($responseFields[25], productPaymentSystem);
        writer.writeString($responseFields[26], productIconType);
        writer.writeString($responseFields[27], packageDetails);
        writer.writeString($responseFields[28], shortline);
        writer.writeString($responseFields[29], videoQuality);
        writer.writeString($responseFields[30], legalInfo);
        writer.writeString($responseFields[31], cancelationDate);
        // A null fragment writes nothing. Otherwise writeFragment lets PurchasedInfo's marshaller
        // write its own fields, including its __typename and nested objects, through the same
        // writer.
        if (purchasedInfo != null) {
          writer.writeFragment(purchasedInfo.marshaller());
        }
      }
    };
  }

  @Override
  public String toString() {
    // The nested PurchasedInfo prints through its own toString, so the text includes its
    // DiscountPrice, Price and VodStatistics; a null fragment prints as null.
    return "PurchasedOrder{"
      + "__typename=" + __typename
      + ", id=" + id
      + ", productType=" + productType
      + ", name=" + name
      + ", desc=" + desc
      + ", subline=" + subline
      + ", calendarUnit=" + calendarUnit
      + ", image=" + image
      + ", displayName=" + displayName
      + ", lDisplayName=" + lDisplayName
      + ", externalId=" + externalId
      + ", productId=" + productId
      + ", fullDesc=" + fullDesc
      + ", durationUnit=" + durationUnit
      + ", productName=" + productName
      + ", productDuration=" + productDuration
      + ", endDate=" + endDate
      + ", byPromoCode=" + byPromoCode
      + ", startDate=" + startDate
      + ", expDate=" + expDate
      + ", duration=" + duration
      + ", autoRenewal=" + autoRenewal
      + ", lastPurchaseDate=" + lastPurchaseDate
      + ", lastPurchaseStatus=" + lastPurchaseStatus
      + ", paymentMethodName=" + paymentMethodName
      + ", productPaymentSystem=" + productPaymentSystem
      + ", productIconType=" + productIconType
      + ", packageDetails=" + packageDetails
      + ", shortline=" + shortline
      + ", videoQuality=" + videoQuality
      + ", legalInfo=" + legalInfo
      + ", cancelationDate=" + cancelationDate
      + ", purchasedInfo=" + purchasedInfo
      + "}";
  }

  /**
   * Compares all thirty-three fields, the fragment through PurchasedInfo.equals and so down to its
   * nested objects; kept consistent with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof PurchasedOrder)) {
      return false;
    }
    PurchasedOrder that = (PurchasedOrder) o;
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.id, that.id)
        && Objects.equals(this.productType, that.productType)
        && Objects.equals(this.name, that.name)
        && Objects.equals(this.desc, that.desc)
        && Objects.equals(this.subline, that.subline)
        && Objects.equals(this.calendarUnit, that.calendarUnit)
        && Objects.equals(this.image, that.image)
        && Objects.equals(this.displayName, that.displayName)
        && Objects.equals(this.lDisplayName, that.lDisplayName)
        && Objects.equals(this.externalId, that.externalId)
        && Objects.equals(this.productId, that.productId)
        && Objects.equals(this.fullDesc, that.fullDesc)
        && Objects.equals(this.durationUnit, that.durationUnit)
        && Objects.equals(this.productName, that.productName)
        && Objects.equals(this.productDuration, that.productDuration)
        && Objects.equals(this.endDate, that.endDate)
        && Objects.equals(this.byPromoCode, that.byPromoCode)
        && Objects.equals(this.startDate, that.startDate)
        && Objects.equals(this.expDate, that.expDate)
        && Objects.equals(this.duration, that.duration)
        && Objects.equals(this.autoRenewal, that.autoRenewal)
        && Objects.equals(this.lastPurchaseDate, that.lastPurchaseDate)
        && Objects.equals(this.lastPurchaseStatus, that.lastPurchaseStatus)
        && Objects.equals(this.paymentMethodName, that.paymentMethodName)
        && Objects.equals(this.productPaymentSystem, that.productPaymentSystem)
        && Objects.equals(this.productIconType, that.productIconType)
        && Objects.equals(this.packageDetails, that.packageDetails)
        && Objects.equals(this.shortline, that.shortline)
        && Objects.equals(this.videoQuality, that.videoQuality)
        && Objects.equals(this.legalInfo, that.legalInfo)
        && Objects.equals(this.cancelationDate, that.cancelationDate)
        && Objects.equals(this.purchasedInfo, that.purchasedInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty-three fields, in the constructor's order, that equals compares, so
    // equal orders give equal hash codes.
    return Objects.hash(__typename, id, productType, name, desc, subline, calendarUnit, image, displayName, lDisplayName, externalId, productId, fullDesc, durationUnit, productName, productDuration, endDate, byPromoCode, startDate, expDate, duration, autoRenewal, lastPurchaseDate, lastPurchaseStatus, paymentMethodName, productPaymentSystem, productIconType, packageDetails, shortline, videoQuality, legalInfo, cancelationDate, purchasedInfo);
  }

  /**
   * Holds no per-response state beyond the nested mapper, so one instance can read many orders.
   */
  public static final class PurchasedOrderMapper implements ResponseFieldMapper<PurchasedOrder> {
    /**
     * Created with this mapper and reused for every fragment it reads.
     */
    final PurchasedInfo.Mapper purchasedInfoMapper = new PurchasedInfo.Mapper();

    @Override
    public PurchasedOrder map(ResponseReader reader) {
      // Scalars are read in index order 0 to 31. Each read method matches the factory that built
      // its descriptor: readInt for forInt and readBoolean for forBoolean.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String productType = reader.readString($responseFields[2]);
      final String name = reader.readString($responseFields[3]);
      final String desc = reader.readString($responseFields[4]);
      final String subline = reader.readString($responseFields[5]);
      final String calendarUnit = reader.readString($responseFields[6]);
      final String image = reader.readString($responseFields[7]);
      final String displayName = reader.readString($responseFields[8]);
      final String lDisplayName = reader.readString($responseFields[9]);
      final String externalId = reader.readString($responseFields[10]);
      final String productId = reader.readString($responseFields[11]);
      final String fullDesc = reader.readString($responseFields[12]);
      final String durationUnit = reader.readString($responseFields[13]);
      final String productName = reader.readString($responseFields[14]);
      // productDuration at index 15 is one of the two Integer reads; duration at index 20 is the
      // other.
      final Integer productDuration = reader.readInt($responseFields[15]);
      final String endDate = reader.readString($responseFields[16]);
      // byPromoCode at 17 and autoRenewal at 21 are the two Boolean reads.
      final Boolean byPromoCode = reader.readBoolean($responseFields[17]);
      final String startDate = reader.readString($responseFields[18]);
      final String expDate = reader.readString($responseFields[19]);
      final Integer duration = reader.readInt($responseFields[20]);
      final Boolean autoRenewal = reader.readBoolean($responseFields[21]);
      final String lastPurchaseDate = reader.readString($responseFields[22]);
      final String lastPurchaseStatus = reader.readString($responseFields[23]);
      final String paymentMethodName = reader.readString($responseFields[24]);
      final String productPaymentSystem = reader.readString($responseFields[25]);
      final String productIconType = reader.readString($responseFields[26]);
      final String packageDetails = reader.readString($responseFields[27]);
      final String shortline = reader.readString($responseFields[28]);
      final String videoQuality = reader.readString($responseFields[29]);
      final String legalInfo = reader.readString($responseFields[30]);
      final String cancelationDate = reader.readString($responseFields[31]);
      // readFragment gives the callback a reader for the fragment's fields, and the inner
      // parameter named reader hides the outer one. The result may be null; the constructor stores
      // it and the marshaller then skips it.
      final PurchasedInfo purchasedInfo = reader.readFragment($responseFields[32], new ResponseReader.ObjectReader<PurchasedInfo>() {
        @Override
        public PurchasedInfo read(ResponseReader reader) {
          return purchasedInfoMapper.map(reader);
        }
      });
      // Passes all thirty-three values in the constructor's order; the last is the fragment.
      return new PurchasedOrder(__typename, id, productType, name, desc, subline, calendarUnit, image, displayName, lDisplayName, externalId, productId, fullDesc, durationUnit, productName, productDuration, endDate, byPromoCode, startDate, expDate, duration, autoRenewal, lastPurchaseDate, lastPurchaseStatus, paymentMethodName, productPaymentSystem, productIconType, packageDetails, shortline, videoQuality, legalInfo, cancelationDate, purchasedInfo);
    }
  }
}
