/*
 * Retrofit converter factory. It wraps the request bodies of methods annotated with JsonRpcMethod
 * in a JSON-RPC style envelope, and hands everything else, including every response body, to the
 * wrapped Gson factory. For an annotated method, the body is serialized with the Gson type
 * adapter, parsed back into a JSONObject, and nested under params.data together with the method
 * name and a fixed id.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okio.Buffer;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class WrapRequestBodyConverterFactory extends Converter.Factory
{
    public final GsonConverterFactory delegate;
    public final Gson gson;

    public WrapRequestBodyConverterFactory(GsonConverterFactory delegate, Gson gson)
    {
        this.delegate = delegate;
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit)
    {
        String jsonRpcMethod = null;
        // The first JsonRpcMethod annotation found is used; an empty value counts as absent and
        // falls through to the delegate.
        for (Annotation annotation : methodAnnotations)
        {
            if (JsonRpcMethod.class == annotation.annotationType())
            {
                jsonRpcMethod = ((JsonRpcMethod)annotation).value();
                break;
            }
        }
        if (!TextUtils.isEmpty(jsonRpcMethod)) {
            // The adapter is resolved when the converter is created, not on each conversion.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new JsonRpcRequestBodyConverter(gson, adapter, jsonRpcMethod);
        }
        else {
            return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    public class JsonRpcRequestBodyConverter implements Converter<Object, RequestBody>
    {
        public final Gson gson;
        public final TypeAdapter typeAdapter;
        public final String methodName;

        public final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

        public final Charset utf8 = Charset.forName("UTF-8");

        public JsonRpcRequestBodyConverter(Gson gson, TypeAdapter<?> adapter, String methodName)
        {
            this.gson = gson;
            this.typeAdapter = adapter;
            this.methodName = methodName;
        }

        @Override
        public RequestBody convert(Object value) throws IOException
        {
            Buffer buffer = new Buffer();
            OutputStreamWriter out = new OutputStreamWriter(buffer.outputStream(), utf8);
            JsonWriter jsonWriter = gson.newJsonWriter(out);
            typeAdapter.write(jsonWriter, value);
            // Closing the writer flushes the serialized JSON into the buffer before it is read.
            jsonWriter.close();

            String requestData = buffer.readUtf8();
            JSONObject jsonData = null;
            try
            {
                // A body that does not serialize to a JSON object, such as an array or a string,
                // fails here; the error is logged and params stays empty.
                jsonData = new JSONObject(requestData);
            }
            catch (JSONException jsonException)
            {
                Log.e("WrapReqConverterFactory", "Json error: " + jsonException.toString());
            }
            // Wrap the serialized body into a JSON-RPC request
            try {
                JSONObject params = new JSONObject();
                if (jsonData != null) {
                    params.put("data", jsonData);
                }
                JSONObject json = new JSONObject();
                json.put("method", methodName);
                json.put("params", params);
                // The request id is always 1. For example, method "m" with body {"a":1} gives
                // {"method":"m","params":{"data":{"a":1}},"id":1}, with key order left to
                // JSONObject.
                json.put("id", 1);
                requestData = json.toString();
            } catch (JSONException exception) {
                // If building the envelope fails, the plain serialized body is sent unchanged.
                Log.e("WrapReqConverterFactory", exception.toString());
            }
            return RequestBody.create(mediaType, requestData);
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface JsonRpcMethod {
        /**
         * The empty default value leaves the method unwrapped.
         */
        String value() default "";
    }
}
