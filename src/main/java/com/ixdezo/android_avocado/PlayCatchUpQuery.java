/*
 * Describes a GraphQL query that asks for playback details of an item given a required id and a
 * start offset. The selected object is read through a fragment defined in the document. The
 * constructor or Builder stores id and start in Variables, which both lists them in a value map
 * and writes them, with id going through the ID custom scalar. On parse, Data.Mapper reads the
 * playCatchUpV2 object and PlayCatchUpV2.Mapper reads its __typename. It then passes the same
 * reader to Fragments.Mapper, which reads the fragment fields into a PlayAssetResponseField. All
 * result classes are immutable and cache their hash and string form.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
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
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import fragment.PlayAssetResponseField;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class PlayCatchUpQuery implements Query<PlayCatchUpQuery.Data, PlayCatchUpQuery.Data, PlayCatchUpQuery.Variables> {
	/**
	 * The fragment's fields are requested by spreading it into the selection, so they appear at
	 * the same level as __typename in the reply, not under a nested key.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PlayCatchUpQuery($id: ID!, $start: Float!) {\n"
		+ "  playCatchUpV2(id: $id, start: $start) {\n"
		+ "    __typename\n"
		+ "    ... PlayAssetResponseField\n"
		+ "  }\n"
		+ "}\n"
		+ "fragment PlayAssetResponseField on Play {\n"
		+ "  __typename\n"
		+ "  url\n"
		+ "  drmRequired\n"
		+ "  playingKeepAliveSeconds\n"
		+ "  type\n"
		+ "  providerName\n"
		+ "  providerExternalId\n"
		+ "}");
	public static final OperationName OPERATION_NAME = new OperationName() {
		public String name() {
			return "PlayCatchUpQuery";
		}
	};
	private final Variables variables;

	/**
	 * id is required and checked here; start is a primitive, so it always has a value.
	 */
	public PlayCatchUpQuery(String id, double start) {
		Utils.checkNotNull(id, "id == null");
		this.variables = new Variables(id, start);
	}

	public String operationId() {
		return "02a45440ca0d2c945c8dbeb81b0f19deb48a713b2cb49e1fe532534f859893af";
	}

	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	public OperationName name() {
		return OPERATION_NAME;
	}

	public Variables variables() {
		return this.variables;
	}

	public ResponseFieldMapper<Data> responseFieldMapper() {
		return new Data.Mapper();
	}

	public Data wrapData(Data data) {
		return data;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private String id;
		/**
		 * If start(...) is never called this stays 0.0, and that value is sent; only id is checked
		 * at build time.
		 */
		private double start;

		Builder() {
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder start(double start) {
			this.start = start;
			return this;
		}

		public PlayCatchUpQuery build() {
			// Fails early on a missing id rather than deferring to the constructor's own check.
			Utils.checkNotNull(this.id, "id == null");
			return new PlayCatchUpQuery(this.id, this.start);
		}
	}

	public static final class Variables extends Operation.Variables {
		private final String id;
		private final double start;
		private final transient Map<String, Object> variablesMap = new LinkedHashMap();

		Variables(String id, double start) {
			this.id = id;
			this.start = start;
			// Both variables are always present, in the order id then start; start is boxed to a
			// Double in the map.
			this.variablesMap.put("id", id);
			this.variablesMap.put("start", start);
		}

		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(this.variablesMap);
		}

		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				public void marshal(InputFieldWriter writer) throws IOException {
					// Written through the CustomType.ID scalar, so the adapter for ID in the
					// supplied ScalarTypeAdapters decides how id appears in the request.
					writer.writeCustom("id", CustomType.ID, Variables.this.id);
					writer.writeDouble("start", Variables.this.start);
				}
			};
		}
	}

	public static class PlayCatchUpV2 {
		/**
		 * Only the first entry is read or written by this class's mapper and marshaller;
		 * __typename is required, matching the constructor check.
		 */
		static final ResponseField[] FIELDS = new ResponseField[]{
			ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

		private volatile transient boolean hashCodeComputed;
		final String typename;
		private final Fragments fragments;
		private volatile transient String stringCache;
		private volatile transient int hashCodeValue;

		public PlayCatchUpV2(String typename, Fragments fragments) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			// Both parts are required, which is why equals and hashCode below use them without
			// null checks.
			this.fragments = Utils.checkNotNull(fragments, "fragments == null");
		}

		public Fragments getFragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					writer.writeString(PlayCatchUpV2.FIELDS[0], PlayCatchUpV2.this.typename);
					// Fragment fields are written into the same writer right after __typename, so
					// they sit flat beside it, not nested.
					PlayCatchUpV2.this.fragments.marshaller().marshal(writer);
				}
			};
		}

		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof PlayCatchUpV2)) {
				return false;
			} else {
				PlayCatchUpV2 that = (PlayCatchUpV2) o;
				return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
			}
		}

		public int hashCode() {
			if (!this.hashCodeComputed) {
				// Same two-round mix as the other result types: 1000003 ^ typename's hash,
				// multiplied by 1000003 again, then XORed with the fragments' hash.
				int h = 1;
				h *= 1000003;
				h ^= this.typename.hashCode();
				h *= 1000003;
				h ^= this.fragments.hashCode();
				this.hashCodeValue = h;
				this.hashCodeComputed = true;
			}

			return this.hashCodeValue;
		}

		public String toString() {
			if (this.stringCache == null) {
				this.stringCache = "PlayCatchUpV2{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
			}

			return this.stringCache;
		}

		public static final class Mapper implements ResponseFieldMapper<PlayCatchUpV2> {
			final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

			public PlayCatchUpV2 map(ResponseReader reader) {
				String __typename = reader.readString(PlayCatchUpV2.FIELDS[0]);
				// The same reader is passed on, because fragment fields live on the current object
				// rather than under a separate key.
				Fragments fragments = this.fragmentsMapper.map(reader);
				return new PlayCatchUpV2(__typename, fragments);
			}
		}

		public static class Fragments {
			final PlayAssetResponseField playAssetResponseField;
			private volatile transient boolean hashCodeComputed;
			private volatile transient String stringCache;
			private volatile transient int hashCodeValue;

			public Fragments(PlayAssetResponseField playAssetResponseField) {
				this.playAssetResponseField = Utils.checkNotNull(playAssetResponseField, "playAssetResponseField == null");
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					public void marshal(ResponseWriter writer) {
						// The fragment's own marshaller writes its fields into the enclosing
						// object.
						writer.writeFragment(Fragments.this.playAssetResponseField.marshaller());
					}
				};
			}

			public PlayAssetResponseField getPlayAssetResponseField() {
				return this.playAssetResponseField;
			}

			public boolean equals(Object o) {
				if (o == this) {
					return true;
				} else if (!(o instanceof Fragments)) {
					return false;
				} else {
					Fragments that = (Fragments) o;
					return this.playAssetResponseField.equals(that.playAssetResponseField);
				}
			}

			public int hashCode() {
				if (!this.hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= this.playAssetResponseField.hashCode();
					this.hashCodeValue = h;
					this.hashCodeComputed = true;
				}

				return this.hashCodeValue;
			}

			public String toString() {
				if (this.stringCache == null) {
					this.stringCache = "Fragments{playAssetResponseField=" + this.playAssetResponseField + "}";
				}

				return this.stringCache;
			}

			public static final class Mapper implements ResponseFieldMapper<Fragments> {
				/**
				 * The type condition limits this fragment to objects whose __typename is Play; if
				 * the reader yields null, the Fragments constructor rejects it.
				 */
				static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Play"})))};
				/**
				 * Built once per Fragments.Mapper and reused for each map call.
				 */
				final PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldMapper = new PlayAssetResponseField.PlayAssetResponseFieldMapper();

				public Fragments map(ResponseReader reader) {
					// The anonymous reader hands the current object to the fragment's mapper,
					// which reads url, drmRequired and the other fragment fields.
					PlayAssetResponseField playAssetResponseField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PlayAssetResponseField>() {
						public PlayAssetResponseField read(ResponseReader reader) {
							return Mapper.this.playAssetResponseFieldMapper.map(reader);
						}
					});
					return new Fragments(playAssetResponseField);
				}
			}
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * Records that both arguments, id and start, come from the variables of the same names;
		 * the field is optional, so playCatchUpV2 may be null.
		 */
		static final ResponseField[] FIELDS = new ResponseField[]{
				ResponseField.forObject("playCatchUpV2", "playCatchUpV2", (new UnmodifiableMapBuilder<String, Object>(2)).put("id", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "id").build()).put("start", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "start").build()).build(), true, Collections.emptyList())};

		final PlayCatchUpV2 playCatchUpV2;
		private volatile transient boolean hashCodeComputed;
		private volatile transient String stringCache;
		private volatile transient int hashCodeValue;

		public Data(PlayCatchUpV2 playCatchUpV2) {
			this.playCatchUpV2 = playCatchUpV2;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					// A null playCatchUpV2 is written as a null object, so a reply without the
					// field can still be marshalled.
					writer.writeObject(Data.FIELDS[0], Data.this.playCatchUpV2 != null ? Data.this.playCatchUpV2.marshaller() : null);
				}
			};
		}

		public PlayCatchUpV2 getPlayCatchUpV2() {
			return this.playCatchUpV2;
		}

		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof Data)) {
				return false;
			} else {
				Data that = (Data) o;
				// Null-aware comparison of the one field; two Data with null playCatchUpV2 are
				// equal.
				return this.playCatchUpV2 == null ? that.playCatchUpV2 == null : this.playCatchUpV2.equals(that.playCatchUpV2);
			}
		}

		public int hashCode() {
			if (!this.hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				// 1000003 XOR the child's cached hash, or 1000003 alone when playCatchUpV2 is
				// null.
				h ^= this.playCatchUpV2 == null ? 0 : this.playCatchUpV2.hashCode();
				this.hashCodeValue = h;
				this.hashCodeComputed = true;
			}

			return this.hashCodeValue;
		}

		public String toString() {
			if (this.stringCache == null) {
				this.stringCache = "Data{playCatchUpV2=" + this.playCatchUpV2 + "}";
			}

			return this.stringCache;
		}

		public static final class Mapper implements ResponseFieldMapper<Data> {
			/**
			 * Created once per Data.Mapper; it in turn holds the fragments mapper, so the whole
			 * chain of mappers is reused on every map call.
			 */
			final PlayCatchUpV2.Mapper playCatchUpV2Mapper = new PlayCatchUpV2.Mapper();

			public Data map(ResponseReader reader) {
				// The nested object is handed to playCatchUpV2Mapper; the result may be null
				// because the field is optional.
				PlayCatchUpV2 playCatchUpV2 = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<PlayCatchUpV2>() {
					public PlayCatchUpV2 read(ResponseReader reader) {
						return Mapper.this.playCatchUpV2Mapper.map(reader);
					}
				});
				return new Data(playCatchUpV2);
			}
		}
	}

	@Override
	public Response<PlayCatchUpQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Every parse overload ends here, and the parser drives Data.Mapper through
		// responseFieldMapper.
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<PlayCatchUpQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Copies the bytes into an okio Buffer so that the BufferedSource overload handles all
		// parsing.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response<PlayCatchUpQuery.Data> parse(BufferedSource source) throws IOException {
		// Uses the default adapters; if those have no adapter for ID, parsing of any ID value
		// relies on the library's default handling.
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response<PlayCatchUpQuery.Data> parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		// false, true: no automatic persisted-query mode, and the full document text, including
		// the fragment, goes in the body.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}
}
