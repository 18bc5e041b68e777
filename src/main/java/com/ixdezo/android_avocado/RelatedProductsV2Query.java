/*
 * Describes the GraphQL query RelatedProductsV2 for the Apollo Android runtime. Given one required
 * assetId, it asks for a list of products and reads each one through the AvailableOrder fragment.
 * Variables holds that single assetId and writes it as an ID scalar when a request body is
 * composed. For a reply, parse hands this query to SimpleOperationResponseParser, which runs
 * Data.Mapper over the list. For each element, Item.Mapper reads __typename and then
 * Fragments.Mapper, which reads the same element again through AvailableOrder.Mapper. Data, Item
 * and Fragments keep final fields and cache their toString and hashCode after first use.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;

import fragment.AvailableOrder;

import java.io.IOException;
import java.util.Arrays;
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

public final class RelatedProductsV2Query implements Query<RelatedProductsV2Query.Data, RelatedProductsV2Query.Data, RelatedProductsV2Query.Variables> {
  /**
   * Three parts are sent as one text: the query, the AvailableOrder fragment, and OrderInfo, which
   * AvailableOrder spreads into itself. The fragment fields are not read in this file; each list
   * element is passed whole to AvailableOrder.Mapper. Changing this selection means the fragment
   * classes must change with it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RelatedProductsV2($assetId: ID!) {\n"
      + "  relatedProductsV2(assetId: $assetId) {\n"
      + "    __typename\n"
      + "    ... AvailableOrder\n"
      + "  }\n"
      + "}\n"
      + "fragment AvailableOrder on CampaignProduct {\n"
      + "  __typename\n"
      + "  productId\n"
      + "  displayName\n"
      + "  productName\n"
      + "  productDuration\n"
      + "  fullDesc\n"
      + "  notEnoughMoneyToBuy\n"
      + "  desc\n"
      + "  isPurchased\n"
      + "  durationUnit\n"
      + "  subline\n"
      + "  image\n"
      + "  productType\n"
      + "  paymentSystem\n"
      + "  videoQuality\n"
      + "  legalInfo\n"
      + "  miniCardDescription\n"
      + "  isUpaPromo\n"
      + "  productIconType\n"
      + "  shortline\n"
      + "  packageDetails\n"
      + "  lCtaButtonText\n"
      + "  lCtaButtonSublineText\n"
      + "  promotion {\n"
      + "    __typename\n"
      + "    banners {\n"
      + "      __typename\n"
      + "      MOBILE\n"
      + "    }\n"
      + "    campaignId\n"
      + "    description\n"
      + "    destinationOfferPriceDescription\n"
      + "    miniCardOfferText\n"
      + "    price {\n"
      + "      __typename\n"
      + "      amount\n"
      + "      currency\n"
      + "    }\n"
      + "  }\n"
      + "  ... OrderInfo\n"
      + "}\n"
      + "fragment OrderInfo on CampaignProduct {\n"
      + "  __typename\n"
      + "  discountPrice {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    currency\n"
      + "  }\n"
      + "  price {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    currency\n"
      + "  }\n"
      + "  vodStatistics {\n"
      + "    __typename\n"
      + "    EPISODE\n"
      + "    MOVIE\n"
      + "    SERIES\n"
      + "    LIVE_CHANNEL\n"
      + "  }\n"
      + "  thankYouPage {\n"
      + "    __typename\n"
      + "    headline\n"
      + "    description\n"
      + "    textUnderCTAButton\n"
      + "  }\n"
      + "}");

  /**
   * One shared, stateless instance that name() returns for every query of this kind.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RelatedProductsV2";
    }
  };

  private final RelatedProductsV2Query.Variables variables;

  public RelatedProductsV2Query(String assetId) {
    // assetId is required here, so there is no Input holder and no absent case; a null fails at
    // once with the given message.
    Utils.checkNotNull(assetId, "assetId == null");
    variables = new RelatedProductsV2Query.Variables(assetId);
  }

  @Override
  public String operationId() {
    // Constant, whatever the variables are; composeRequestBody passes this query to
    // OperationRequestBodyComposer along with the autoPersistQueries flag.
    return "5f0338532fbfc69508a65a3e747e1a9e81fab8d6f96fe4c92f108a528b6375b2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public RelatedProductsV2Query.Data wrapData(RelatedProductsV2Query.Data data) {
    // Data is already the type handed to the caller, so the same object comes back unchanged.
    return data;
  }

  @Override
  public RelatedProductsV2Query.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call, holding only a nested Item.Mapper, so no reply state carries over
    // between calls.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String assetId;

    Builder() {
    }

    public Builder assetId(String assetId) {
      // Nothing is checked here; a missing value is caught only in build().
      this.assetId = assetId;
      return this;
    }

    public RelatedProductsV2Query build() {
      // Fails with NullPointerException when assetId(...) was never called or was given null.
      Utils.checkNotNull(assetId, "assetId == null");
      return new RelatedProductsV2Query(assetId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String assetId;

    /**
     * Insertion-ordered store behind valueMap(); it is transient, so it stays out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String assetId) {
      this.assetId = assetId;
      // The key is always present, because the constructor path never lets a null assetId through.
      this.valueMap.put("assetId", assetId);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom scalar, so the ScalarTypeAdapters given to
          // composeRequestBody decide its JSON form.
          writer.writeCustom("assetId", CustomType.ID, assetId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map on each call instead of copying it, so callers can read it but not change
      // it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional list field whose assetId argument points at the query variable rather than
     * at a literal. Both the mapper and the marshaller use it as FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("relatedProductsV2", "relatedProductsV2", new UnmodifiableMapBuilder<String, Object>(1)
        .put("assetId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "assetId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply sends null for the list; otherwise each element is an Item.
     */
    final java.util.List<Item> relatedProductsV2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(java.util.List<Item> relatedProductsV2) {
      this.relatedProductsV2 = relatedProductsV2;
    }

    public java.util.List<Item> getRelatedProductsV2() {
      return relatedProductsV2;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeList receives the list and a ListWriter. The ListWriter turns each Item into an
          // object through that Item's own marshaller.
          writer.writeList(FIELDS[0], relatedProductsV2, new ResponseWriter.ListWriter() {
            @Override
            public void write(final java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Raw cast: the ListWriter callback receives the list untyped, and here that list is
              // the relatedProductsV2 list passed to writeList just above.
              for (final Item item : (java.util.List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing here each build an equal string, and either one may be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "relatedProductsV2=" + relatedProductsV2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List equality compares elements pairwise in order, using Item.equals.
        return (this.relatedProductsV2 == null) ? (that.relatedProductsV2 == null) : this.relatedProductsV2.equals(that.relatedProductsV2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: a null list gives (1 * 1000003) ^ 0 = 1000003. Otherwise the list's own hash is
        // used, which combines each Item.hashCode() in order.
        int h = 1;
        h *= 1000003;
        h ^= (relatedProductsV2 == null) ? 0 : relatedProductsV2.hashCode();
        $hashCode = h;
        // Set after $hashCode is stored. Since both fields are volatile, a thread that sees true
        // also sees the hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this ListReader once per element, and each element is read as an object
        // through the shared Item.Mapper.
        final java.util.List<Item> relatedProductsV2 = reader.readList(FIELDS[0], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(relatedProductsV2);
      }
    }
  }

  public static class Item {
    /**
     * Item reads and writes only FIELDS[0]. The fragment's type condition lives separately, in
     * Fragments.Mapper.FIELDS$.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null after construction; it holds the AvailableOrder view of this same list element.
     */
    private final Item.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String typename, Item.Fragments fragments) {
      // Both values are required, so a missing __typename or fragment view makes construction fail
      // with NullPointerException.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Item.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // __typename is written first. The fragment then writes its own fields into the same
          // writer, so the element comes out as one flat object rather than a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is RelatedProductsV2, the GraphQL field name, while the Java class is Item.
        $toString = "RelatedProductsV2{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Both fields are non-null by construction, so equals is called on them directly, with no
        // null checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The same fold as Data.hashCode: multiply by 1000003, then XOR the next field's hash,
        // with int overflow wrapping.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final AvailableOrder availableOrder;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AvailableOrder availableOrder) {
        // Required: construction fails when the element yielded no AvailableOrder.
        this.availableOrder = Utils.checkNotNull(availableOrder, "availableOrder == null");
      }

      public AvailableOrder getAvailableOrder() {
        return this.availableOrder;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a key.
            writer.writeFragment(availableOrder.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "availableOrder=" + availableOrder
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // availableOrder is never null, so its equals is called directly.
          return this.availableOrder.equals(that.availableOrder);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= availableOrder.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Ties the fragment to elements whose __typename is CampaignProduct, the type that
         * AvailableOrder is declared on in QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS$ = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"CampaignProduct"})))
        };

        final AvailableOrder.Mapper availableOrderFieldMapper = new AvailableOrder.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment works on the same element that Item.Mapper is reading, not on a nested
          // object, so AvailableOrder.Mapper sees every field the fragment selected.
          final AvailableOrder availableOrder = reader.readFragment(FIELDS$[0], new ResponseReader.ObjectReader<AvailableOrder>() {
            @Override
            public AvailableOrder read(ResponseReader reader) {
              return availableOrderFieldMapper.map(reader);
            }
          });
          return new Fragments(availableOrder);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, so the fragment view is built from the element whose
        // __typename was just read.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(typename, fragments);
      }
    }
  }

  @Override
  public Response<RelatedProductsV2Query.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The parser reads the JSON reply and applies
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RelatedProductsV2Query.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RelatedProductsV2Query.Data> parse(BufferedSource source) throws IOException {
    // Every reply field read in this file is a string or list of objects; fragment fields go
    // through the same adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RelatedProductsV2Query.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass through unchanged, so the caller controls persisted-query use and whether
    // the document text is sent.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisted queries, and the full document, all three parts included,
    // goes in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The same defaults, with ScalarTypeAdapters.DEFAULT deciding how the ID variable assetId is
    // written.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
