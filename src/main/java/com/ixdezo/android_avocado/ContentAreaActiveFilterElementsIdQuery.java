package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContentAreaActiveFilterElementsIdQuery implements Query<ContentAreaActiveFilterElementsIdQuery.Data, ContentAreaActiveFilterElementsIdQuery.Data, ContentAreaActiveFilterElementsIdQuery.Variables> {
  /**
   * OPERATION_ID is returned by a() alongside QUERY_DOCUMENT. The two constants are kept side by
   * side for the same operation.
   */
  public static final String OPERATION_ID = "df7deb473947b49292f7c963db8ed65c03f28bdcb85b3a67ad1eec3d8a1d6e7b";

  public static final String QUERY_DOCUMENT = g2.b_2.a("query ContentAreaActiveFilterElementsId($compilationId: ID, $filtersElementIds: [ID]) {\n"
      + "  contentAreaActiveFilters(compilationId: $compilationId, filterElementIds: $filtersElementIds) {\n"
      + "    __typename\n"
      + "    filterElementIds\n"
      + "  }\n"
      + "}");

  public static final z1.g OPERATION_NAME = new z1.g() {
    @Override
    public String name() {
      return "ContentAreaActiveFilterElementsId";
    }
  };

  private final Variables variables;

  /**
   * Variables reads compilationId.b and filtersElementIds.b straight away, so neither wrapper may
   * be null. The Builder passes z1.c_2.a() for any value left unset.
   */
  public ContentAreaActiveFilterElementsIdQuery(z1.c_2<String> compilationId,
      z1.c_2<List<String>> filtersElementIds) {
    b2.e_2.b(compilationId, "compilationId == null");
    b2.e_2.b(filtersElementIds, "filtersElementIds == null");
    variables = new Variables(compilationId, filtersElementIds);
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public Variables e() {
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

  public static final class Variables extends com.apollographql.apollo.api.a_2.b_2 {
    private final z1.c_2<String> compilationId;

    private final z1.c_2<List<String>> filtersElementIds;

    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    Variables(z1.c_2<String> compilationId, z1.c_2<List<String>> filtersElementIds) {
      this.compilationId = compilationId;
      this.filtersElementIds = filtersElementIds;
      // A variable enters the map only when its b flag is set, so an unset one is left out
      // entirely rather than stored as null. Insertion order is compilationId, then
      // filtersElementIds.
      if (compilationId.b) {
        variableValues.put("compilationId", compilationId.a);
      }
      if (filtersElementIds.b) {
        variableValues.put("filtersElementIds", filtersElementIds.a);
      }
    }

    @Override
    public z1.d_2 b() {
      return new z1.d_2() {
        @Override
        public void a(z1.e_2 writer) throws IOException {
          if (compilationId.b) {
            writer.e("compilationId", CustomType.ID, compilationId.a != null ? compilationId.a : null);
          }
          if (filtersElementIds.b) {
            // A list whose b flag is set but whose value is null is written as null. Otherwise
            // each element is written as an ID in list order, and an empty list runs the loop zero
            // times.
            writer.d("filtersElementIds", filtersElementIds.a != null ? new z1.e_2.b_2() {
              @Override
              public void a(z1.e_2.a_2 listItemWriter) throws IOException {
                for (String $item : (List<String>) filtersElementIds.a) {
                  listItemWriter.a(CustomType.ID, $item);
                }
              }
            } : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of the live map, not a copy.
      return Collections.unmodifiableMap(variableValues);
    }
  }

  public static final class Builder {
    /**
     * Both values start from z1.c_2.a() and change only through the setters, so build() may be
     * called without setting either one.
     */
    private z1.c_2<String> compilationId = z1.c_2.a();

    private z1.c_2<List<String>> filtersElementIds = z1.c_2.a();

    Builder() {
    }

    public Builder setCompilationId(String compilationId) {
      this.compilationId = z1.c_2.b(compilationId);
      return this;
    }

    public Builder setFiltersElementIds(List<String> filtersElementIds) {
      this.filtersElementIds = z1.c_2.b(filtersElementIds);
      return this;
    }

    public ContentAreaActiveFilterElementsIdQuery build() {
      return new ContentAreaActiveFilterElementsIdQuery(compilationId, filtersElementIds);
    }
  }

  public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
    /**
     * The argument keys match the field arguments in QUERY_DOCUMENT, while variableName matches
     * the operation variables. The argument filterElementIds is bound to the differently spelled
     * variable filtersElementIds, so a rename on either side must keep this pair aligned. True is
     * passed here, matching the null handling of contentAreaActiveFilters in Data.
     */
    static final ResponseField[] fields = {
      ResponseField.j("contentAreaActiveFilters", "contentAreaActiveFilters", new b2.d_2<String, Object>(2)
        .b("compilationId", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "compilationId")
        .a())
        .b("filterElementIds", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "filtersElementIds")
        .a())
      .a(), true, Collections.emptyList())
    };

    final ContentAreaActiveFilter contentAreaActiveFilters;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(ContentAreaActiveFilter contentAreaActiveFilters) {
      this.contentAreaActiveFilters = contentAreaActiveFilters;
    }

    /**
     * Area's active filters
     */
    public ContentAreaActiveFilter getContentAreaActiveFilters() {
      return this.contentAreaActiveFilters;
    }

    @Override
    public z1.j_2 a() {
      return new z1.j_2() {
        @Override
        public void a(com.apollographql.apollo.api.c_2 writer) {
          ResponseField $field = fields[0];
          // A null contentAreaActiveFilters is written as null rather than marshalled.
          writer.c($field, contentAreaActiveFilters != null ? contentAreaActiveFilters.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The field is final, so the string is built once and cached.
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "contentAreaActiveFilters=" + contentAreaActiveFilters
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.contentAreaActiveFilters == null) ? (that.contentAreaActiveFilters == null) : this.contentAreaActiveFilters.equals(that.contentAreaActiveFilters));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The field is final, so the hash is computed once and kept; a race only recomputes the same
      // value. With a null contentAreaActiveFilters, h = 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (contentAreaActiveFilters == null) ? 0 : contentAreaActiveFilters.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements z1.i_2<Data> {
      final ContentAreaActiveFilter.Mapper contentAreaActiveFilterFieldMapper = new ContentAreaActiveFilter.Mapper();

      @Override
      public Data a(com.apollographql.apollo.api.b_2 reader) {
        ContentAreaActiveFilter contentAreaActiveFilters = reader.b(fields[0], new com.apollographql.apollo.api.b_2.c_2<ContentAreaActiveFilter>() {
          @Override
          public ContentAreaActiveFilter a(com.apollographql.apollo.api.b_2 reader) {
            return contentAreaActiveFilterFieldMapper.a(reader);
          }
        });
        return new Data(contentAreaActiveFilters);
      }
    }
  }

  /**
   * Content area's active filter elements
   */
  public static class ContentAreaActiveFilter {
    /**
     * The marshaller and Mapper address these entries by index, fields[0] for __typename and
     * fields[1] for filterElementIds. Reordering them must update both.
     */
    static final ResponseField[] fields = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.i("filterElementIds", "filterElementIds", null, true, Collections.emptyList())};

    final String typename;

    final List<String> filterElementIds;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public ContentAreaActiveFilter(String typename,
                      List<String> filterElementIds) {
      // equals and hashCode dereference typename without a guard, so it must not be null.
      // filterElementIds may be null and is compared null-safely.
      this.typename = b2.e_2.b(typename, "__typename == null");
      this.filterElementIds = filterElementIds;
    }

    /**
     * Active filters in the area
     */
    public List<String> getFilterElementIds() {
      return this.filterElementIds;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(com.apollographql.apollo.api.c_2 writer) {
          writer.g(fields[0], typename);
          // Each element is written with CustomType.ID, mirroring how the Mapper reads them.
          writer.e(fields[1], filterElementIds, new com.apollographql.apollo.api.c_2.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.c_2.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.a(CustomType.ID, item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "ContentAreaActiveFilters{"
          + "__typename=" + typename + ", "
          + "filterElementIds=" + filterElementIds
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentAreaActiveFilter) {
        ContentAreaActiveFilter that = (ContentAreaActiveFilter) o;
        return this.typename.equals(that.typename)
         && ((this.filterElementIds == null) ? (that.filterElementIds == null) : this.filterElementIds.equals(that.filterElementIds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (filterElementIds == null) ? 0 : filterElementIds.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements z1.i_2<ContentAreaActiveFilter> {
      @Override
      public ContentAreaActiveFilter a(com.apollographql.apollo.api.b_2 reader) {
        String __typename = reader.g(fields[0]);
        // Each list element is read with CustomType.ID and cast to String.
        List<String> filterElementIds = reader.d(fields[1], new com.apollographql.apollo.api.b_2.b_3<String>() {
          @Override
          public String a(com.apollographql.apollo.api.b_2.a_2 listItemReader) {
            return (String) listItemReader.c(CustomType.ID);
          }
        });
        return new ContentAreaActiveFilter(__typename, filterElementIds);
      }
    }
  }
}
