package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.a_2;
import com.apollographql.apollo.api.b_2;
import com.apollographql.apollo.api.c_2;
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Single PurchaseProduct operation. The variables are fixed at construction, and the response is
 * one nullable purchaseProduct object that holds __typename and code.
 */
public final class PurchaseProductQuery implements Query<PurchaseProductQuery.Data, PurchaseProductQuery.Data, PurchaseProductQuery.Variables> {
  public static final String QUERY_DOCUMENT = g2.b_2.a("query PurchaseProduct($productId: ID!, $assetId: String) {\n"
      + "  purchaseProduct(productId: $productId, assetId: $assetId) {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}");

  public static final z1.g OPERATION_NAME = new z1.g() {
    @Override
    public String name() {
      return "PurchaseProduct";
    }
  };

  private final PurchaseProductQuery.Variables variables;

  /**
   * assetId is a holder rather than a plain String. Its b flag decides whether the variable
   * appears in the value map and in the written variables at all.
   */
  public PurchaseProductQuery(String productId, z1.c_2<String> assetId) {
    b2.e_2.b(productId, "productId == null");
    b2.e_2.b(assetId, "assetId == null");
    variables = new PurchaseProductQuery.Variables(productId, assetId);
  }

  @Override
  public String a() {
    return "f3d3655411a5948f22f7f90ca0af059ab335aea40a59561372e3273beabf88a1";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public PurchaseProductQuery.Data d(PurchaseProductQuery.Data data) {
    return data;
  }

  @Override
  public PurchaseProductQuery.Variables e() {
    return variables;
  }

  @Override
  public z1.i_2<Data> b() {
    return new Data.Mapper();
  }

  @Override
  public z1.g name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String productId;

    /**
     * Starts as z1.c_2.a(), so a builder whose assetId(...) is never called still gives the
     * constructor a holder. That is why build() only needs to check productId.
     */
    private z1.c_2<String> assetId = z1.c_2.a();

    Builder() {
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder assetId(String assetId) {
      this.assetId = z1.c_2.b(assetId);
      return this;
    }

    public PurchaseProductQuery build() {
      b2.e_2.b(productId, "productId == null");
      return new PurchaseProductQuery(productId, assetId);
    }
  }

  public static final class Variables extends a_2.b_2 {
    private final String productId;

    private final z1.c_2<String> assetId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Values are captured once here. c() exposes this map read-only, in insertion order:
     * productId, then assetId.
     */
    Variables(String productId, z1.c_2<String> assetId) {
      this.productId = productId;
      this.assetId = assetId;
      this.valueMap.put("productId", productId);
      // assetId enters the map only when its b flag is set. Otherwise the key is absent instead of
      // mapped to some value.
      if (assetId.b) {
        this.valueMap.put("assetId", assetId.a);
      }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public z1.d_2 b() {
      return new z1.d_2() {
        @Override
        public void a(z1.e_2 writer) throws IOException {
          // productId goes through CustomType.ID because the document declares $productId as ID!.
          // $assetId is declared String, so it is written without a custom type.
          writer.e("productId", CustomType.ID, productId);
          if (assetId.b) {
            writer.a("assetId", assetId.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements a_2.a_3 {
    /**
     * These argument entries refer to variables by name, so "productId" and "assetId" must stay in
     * step with $productId and $assetId in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.j("purchaseProduct", "purchaseProduct", new b2.d_2<String, Object>(2)
        .b("productId", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "productId")
        .a())
        .b("assetId", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "assetId")
        .a())
      .a(), true, Collections.emptyList())
    };

    final PurchaseProduct purchaseProduct;

    /**
     * toString and hashCode are cached on first use. This holds only because purchaseProduct is
     * final and PurchaseProduct is itself immutable; two racing threads just compute the same
     * value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PurchaseProduct purchaseProduct) {
      this.purchaseProduct = purchaseProduct;
    }

    public PurchaseProduct getPurchaseProduct() {
      return purchaseProduct;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public z1.j_2 a() {
      return new z1.j_2() {
        @Override
        public void a(c_2 writer) {
          // A null purchaseProduct is written as null instead of calling marshaller() on it.
          writer.c(FIELDS[0], purchaseProduct != null ? purchaseProduct.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "purchaseProduct=" + purchaseProduct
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
        return (this.purchaseProduct == null) ? (that.purchaseProduct == null) : this.purchaseProduct.equals(that.purchaseProduct);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With purchaseProduct null the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (purchaseProduct == null) ? 0 : purchaseProduct.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements z1.i_2<Data> {
      final PurchaseProduct.Mapper purchaseProductFieldMapper = new PurchaseProduct.Mapper();

      @Override
      public Data a(b_2 reader) {
        final PurchaseProduct purchaseProduct = reader.b(FIELDS[0], new b_2.c_2<PurchaseProduct>() {
          @Override
          public PurchaseProduct a(b_2 reader) {
            return purchaseProductFieldMapper.a(reader);
          }
        });
        return new Data(purchaseProduct);
      }
    }
  }

  public static class PurchaseProduct {
    /**
     * __typename is declared with false and code with true. equals and hashCode below dereference
     * typename unguarded but null-check code, so only code may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.k("code", "code", null, true, Collections.emptyList())
    };

    final String typename;

    final String code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PurchaseProduct(String typename, String code) {
      this.typename = b2.e_2.b(typename, "__typename == null");
      this.code = code;
    }

    public String getCode() {
      return this.code;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(c_2 writer) {
          // Written in FIELDS order, __typename first.
          writer.g(FIELDS[0], typename);
          writer.g(FIELDS[1], code);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PurchaseProduct{"
          + "__typename=" + typename + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PurchaseProduct) {
        PurchaseProduct that = (PurchaseProduct) o;
        return this.typename.equals(that.typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements z1.i_2<PurchaseProduct> {
      @Override
      public PurchaseProduct a(b_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final String code = reader.g(FIELDS[1]);
        return new PurchaseProduct(typename, code);
      }
    }
  }
}
