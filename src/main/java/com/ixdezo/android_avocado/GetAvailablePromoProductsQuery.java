/*
 * Defines a GraphQL query that asks for the available promo products, optionally shaped by an
 * additionalProfile flag, and turns the JSON reply into immutable Java objects. A caller builds
 * the query through Builder or the constructor. The client then sends it through
 * composeRequestBody, which draws on QUERY_DOCUMENT, the operation id and the Variables map. On
 * the way back, parse hands the bytes to SimpleOperationResponseParser, which walks the reply with
 * Data.DataMapper, then AvailablePromoProductMapper, then FragmentsMapper, which passes each
 * item's fields to the AvailableOrder fragment mapper. The marshallers run the same chain in
 * reverse, writing each object back out field by field.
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
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import fragment.AvailableOrder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetAvailablePromoProductsQuery implements Query<GetAvailablePromoProductsQuery.Data, GetAvailablePromoProductsQuery.Data, GetAvailablePromoProductsQuery.Variables> {
  /**
   * Minified once when the class loads. It carries the query plus both fragments it depends on:
   * AvailableOrder, which the query spreads, and OrderInfo, which AvailableOrder spreads in turn.
   * Every fragment that is referenced must be defined in the same document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAvailablePromoProducts($additionalProfile: Boolean) {\n"
        + "  availablePromoProducts(additionalProfile: $additionalProfile) {\n"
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
        + "}"
  );

  /**
   * Shared instance returned by name(). The string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAvailablePromoProducts";
    }
  };

  private final Variables variables;

  /**
   * The Input wrapper itself must be non-null. Input.absent() leaves the variable out, which is
   * what Builder passes when setAdditionalProfile is never called.
   */
  public GetAvailablePromoProductsQuery(Input<Boolean> additionalProfile) {
    Utils.checkNotNull(additionalProfile, "additionalProfile == null");
    variables = new Variables(additionalProfile);
  }

  // Operation id sent in place of the full query document
  @Override
  public String operationId() {
    return "cab3b976601da459ed0a02f42d73661cc2c171c602d8edffaa38edcc16e2516a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type of this Query, so the parsed data is handed back
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Returns a new mapper on each call. The parser uses it as the entry point for reading the data
   * object of a reply.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * additionalProfile starts absent, so a query built without calling the setter sends no variable
   * at all.
   */
  public static final class Builder {
    private Input<Boolean> additionalProfile = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so passing null sends an
     * explicit null variable rather than omitting it.
     */
    public Builder setAdditionalProfile(Boolean additionalProfile) {
      this.additionalProfile = Input.fromNullable(additionalProfile);
      return this;
    }

    public GetAvailablePromoProductsQuery build() {
      return new GetAvailablePromoProductsQuery(additionalProfile);
    }
  }

  /**
   * Holds the query's variables in two forms that must agree: valueMap() for code that reads them
   * as a map, and marshaller() for writing them out as JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Boolean> additionalProfile;

    /**
     * Transient and filled once in the constructor. valueMap() hands out a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Boolean> additionalProfile) {
      this.additionalProfile = additionalProfile;
      // Only variables that were explicitly set are sent
      if (additionalProfile.defined) {
        valueMap.put("additionalProfile", additionalProfile.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This mirrors the check in the constructor, so the fields written here and the entries
          // in valueMap() always name the same variables.
          if (additionalProfile.defined) {
            writer.writeBoolean("additionalProfile", (Boolean) additionalProfile.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply. availablePromoProducts is declared optional in FIELDS, so the constructor
   * accepts null, and equals and hashCode treat null as an ordinary value.
   */
  public static class Data implements Operation.Data {
    /**
     * A single list field. Its argument map says that additionalProfile takes its value from the
     * operation variable of that name rather than from a literal, and the true flag marks the list
     * as optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("availablePromoProducts", "availablePromoProducts", new UnmodifiableMapBuilder<String, Object>(1)
        .put("additionalProfile", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "additionalProfile")
        .build())
      .build(), true, Collections.emptyList())
    };

    final List<AvailablePromoProduct> availablePromoProducts;

    /**
     * Lazy caches for toString and hashCode. volatile makes a stored value visible to other
     * threads. Because the fields they are built from are final, two threads that both compute a
     * value store the same result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<AvailablePromoProduct> availablePromoProducts) {
      this.availablePromoProducts = availablePromoProducts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list item writes its own object through its marshaller, in list order, matching
          // how DataMapper reads them.
          writer.writeList(FIELDS[0], availablePromoProducts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AvailablePromoProduct item : (List<AvailablePromoProduct>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<AvailablePromoProduct> getAvailablePromoProducts() {
      return this.availablePromoProducts;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "availablePromoProducts=" + availablePromoProducts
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
        return ((this.availablePromoProducts == null) ? (that.availablePromoProducts == null) : this.availablePromoProducts.equals(that.availablePromoProducts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: an empty list has hashCode 1, so h = 1 * 1000003 ^ 1 = 1000002, while a null list
      // leaves h at 1000003. hashCodeComputed is written after cachedHashCode, so a thread that
      // sees the flag set also sees the stored hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (availablePromoProducts == null) ? 0 : availablePromoProducts.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every element of the list.
       */
      final AvailablePromoProduct.AvailablePromoProductMapper availablePromoProductMapper = new AvailablePromoProduct.AvailablePromoProductMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as a nested object
        // and handed to the product mapper, and the resulting list goes straight into Data.
        final List<AvailablePromoProduct> availablePromoProducts = reader.readList(FIELDS[0], new ResponseReader.ListReader<AvailablePromoProduct>() {
          @Override
          public AvailablePromoProduct read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<AvailablePromoProduct>() {
              @Override
              public AvailablePromoProduct read(ResponseReader reader) {
                return availablePromoProductMapper.map(reader);
              }
            });
          }
        });
        return new Data(availablePromoProducts);
      }
    }
  }

  /**
   * One element of the list. It holds the object's __typename, while the fields selected through
   * the AvailableOrder fragment are kept apart in Fragments. The mapper and the marshaller use
   * only FIELDS[0].
   */
  public static class AvailablePromoProduct {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. A null typename or a null fragments object throws here, so a
     * reply item that lacks either cannot be mapped.
     */
    public AvailablePromoProduct(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename is written first. The fragment then writes its own fields into the same
          // object, mirroring the order in which the mapper reads them.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AvailablePromoProduct{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailablePromoProduct) {
        AvailablePromoProduct that = (AvailablePromoProduct) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each final field is folded in by multiplying by 1000003 and then XORing its hash, so the
      // order of the fields affects the result. The value is computed on the first call and reused
      // after that.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AvailablePromoProductMapper implements ResponseFieldMapper<AvailablePromoProduct> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AvailablePromoProduct map(ResponseReader reader) {
        // Both reads use the same reader. The typename is read first, and the fragment mapper then
        // reads the fragment's fields from the same JSON object, not from a nested one.
        String typename = reader.readString(FIELDS[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new AvailablePromoProduct(typename, fragments);
      }
    }

    /**
     * Holds the AvailableOrder fragment's data for one product. The constructor requires it, so
     * every Fragments instance carries a non-null AvailableOrder.
     */
    public static class Fragments {
      final AvailableOrder availableOrder;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AvailableOrder availableOrder) {
        this.availableOrder = Utils.checkNotNull(availableOrder, "availableOrder == null");
      }

      public AvailableOrder getAvailableOrder() {
        return this.availableOrder;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write its fields into the enclosing
            // object, so they sit beside __typename rather than under a key of their own.
            writer.writeFragment(availableOrder.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "availableOrder=" + availableOrder
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.availableOrder.equals(that.availableOrder);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= availableOrder.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        // The AvailableOrder fragment applies only to CampaignProduct objects
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"CampaignProduct"})))
        };

        final AvailableOrder.Mapper availableOrderMapper = new AvailableOrder.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The result is passed straight to the Fragments constructor, which rejects null. If the
          // reader yields no fragment for an object, mapping that product fails with an exception.
          AvailableOrder availableOrder = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvailableOrder>() {
            @Override
            public AvailableOrder read(ResponseReader reader) {
              return availableOrderMapper.map(reader);
            }
          });
          return new Fragments(availableOrder);
        }
      }
    }
  }

  @Override
  public Response<GetAvailablePromoProductsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetAvailablePromoProductsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so the overload above can read them as a
    // BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAvailablePromoProductsQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAvailablePromoProductsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults: no automatic persisted queries, and the full query document included in
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
