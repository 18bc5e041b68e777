/*
 * Describes a GraphQL mutation that takes no variables, asks the server to run logout and reads
 * back one nullable boolean. The outer class gives the Apollo runtime the minified document, the
 * operation name and empty variables. The runtime sends the body built by composeRequestBody.
 * parse then passes the reply to SimpleOperationResponseParser, which uses responseFieldMapper to
 * turn the logout field into a Data. Data is immutable after construction, so it can be written
 * back out through its marshaller and can cache its hash and string form.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Collections;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import java.io.IOException;

public final class LogoutMutation implements Mutation<LogoutMutation.Data, LogoutMutation.Data, Operation.Variables> {
	/**
	 * Minified once at class load and shared by every instance; queryDocument and the request
	 * composer both read this same string.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation LogoutMutation {\n"
		+ "  logout\n"
		+ "}");

	public static final OperationName OPERATION_NAME = new OperationName() {
		public String name() {
			return "LogoutMutation";
		}
	};

	private final Operation.Variables variables;

	public LogoutMutation() {
		// The operation declares no variables, so the shared empty instance is used and the
		// request carries no variable values.
		this.variables = Operation.EMPTY_VARIABLES;
	}

	@Override public String operationId() {
		return "a72c3134b5921cbe651fd29aa7de008a1b4fea6f88c0aca18fd86497e4678bdd";
	}

	@Override public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	@Override public OperationName name() {
		return OPERATION_NAME;
	}

	@Override public Operation.Variables variables() {
		return variables;
	}

	@Override public ResponseFieldMapper<Data> responseFieldMapper() {
		return new Data.Mapper();
	}

	/**
	 * Data is already the type handed to callers, so wrapping returns the same object unchanged.
	 */
	@Override public Data wrapData(Data data) {
		return data;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		Builder() {
		}

		public LogoutMutation build() {
			return new LogoutMutation();
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * Single boolean field; the fourth argument true marks it optional, so a null logout in
		 * the reply maps to a null Boolean instead of failing.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forBoolean("logout", "logout", null, true, Collections.<ResponseField.Condition>emptyList())
		};
		private transient volatile String stringCache;
		/**
		 * Written before hashCodeComputed; volatile ordering means a thread that sees the flag
		 * true also sees this value.
		 */
		private transient volatile int hashCodeValue;
		private transient volatile boolean hashCodeComputed;

		final Boolean logout;

		public Data(Boolean logout) {
			this.logout = logout;
		}

		@Override public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override public void marshal(ResponseWriter writer) {
					writer.writeBoolean(FIELDS[0], logout);
				}
			};
		}

		public Boolean getLogout() {
			return this.logout;
		}

		@Override public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Data) {
				Data that = (Data) obj;
				// Null-aware comparison: two Data whose logout are both null are equal, and a null
				// never equals a non-null value.
				return (this.logout == null) ? (that.logout == null) : this.logout.equals(that.logout);
			}
			return false;
		}

		@Override public int hashCode() {
			if (!hashCodeComputed) {
				// Seed 1 times 1000003, then XOR the field hash: a null logout gives 1000003, and
				// Boolean.TRUE (hash 1231) gives 1000003 ^ 1231 = 1001100.
				int h = 1;
				h *= 1000003;
				h ^= (logout == null) ? 0 : logout.hashCode();
				hashCodeValue = h;
				hashCodeComputed = true;
			}
			return hashCodeValue;
		}

		@Override public String toString() {
			// Built on the first call and kept, which is correct because logout is final; two
			// threads may both build it, but they produce equal strings.
			if (stringCache == null) {
				stringCache = "Data{"
					+ "logout=" + logout
					+ "}";
			}
			return stringCache;
		}

		public static final class Mapper implements ResponseFieldMapper<Data> {
			@Override public Data map(ResponseReader reader) {
				Boolean logout = reader.readBoolean(FIELDS[0]);
				return new Data(logout);
			}
		}
	}

	@Override
	public Response<LogoutMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<LogoutMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Copies the bytes into an okio Buffer so that every parse overload ends in the
		// BufferedSource version.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response<LogoutMutation.Data> parse(BufferedSource source) throws IOException {
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response<LogoutMutation.Data> parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		// false, true: no automatic persisted-query mode, and the full document text is included
		// in the body.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}
}
