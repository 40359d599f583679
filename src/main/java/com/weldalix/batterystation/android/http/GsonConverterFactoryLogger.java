package com.weldalix.batterystation.android.http;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 日志北埋点
 * A {@linkplain Converter.Factory converter} which uses Gson for JSON.
 * <p>
 * Because Gson is so flexible in the types it supports, this converter assumes that it can handle
 * all types. If you are mixing JSON serialization with something else (such as protocol buffers),
 * you must {@linkplain Retrofit.Builder#addConverterFactory(Converter.Factory) add this instance}
 * last to allow the other converters a chance to see their types.
 */
public class GsonConverterFactoryLogger extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance
     */
    public static GsonConverterFactoryLogger create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON will use the specified {@code gson} object.
     */
    public static GsonConverterFactoryLogger create(Gson gson) {
        return new GsonConverterFactoryLogger(gson);
    }

    private final Gson gson;

    private GsonConverterFactoryLogger(Gson gson) {
        // Rejects a null Gson at creation so later conversions cannot fail on it.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // getTypeName is only called on API 28 and above, matching the guard in convert.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Logger.i("requestBodyConverter:" + type.getTypeName());
        }
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter, type);
    }

    class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;
        private final Type type;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
            this.gson = gson;
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            JsonReader jsonReader = gson.newJsonReader(value.charStream());

            T result = null;

            try {
                // A parse failure or trailing content is caught below, logged and reported, and
                // then rethrown to the caller.
                result = adapter.read(jsonReader);

                // Rejects a body that holds extra tokens after the first complete JSON value.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }

            } catch (Exception e) {
                // Type.getTypeName needs API 28, so older devices fall back to toString for the
                // same report.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The report id differs between online and other configurations; the exception
                    // text is the type name plus the parse error message.
                    BuriedPointManager.postCatchedException(new Exception((type != null ? type.getTypeName() : "") + ": " + e.getMessage()),
                            MyConfiguration.isOnline() ? 197966 : 197967);
                    Logger.i("GsonResponseBodyConverter convert:" + (type != null ? type.getTypeName() : "") + ": " + e.getMessage());
                } else {
                    BuriedPointManager.postCatchedException(new Exception((type != null ? type.toString() : "") + ": " + e.getMessage()),
                            MyConfiguration.isOnline() ? 197966 : 197967);
                    Logger.i("GsonResponseBodyConverter convert:" + (type != null ? type.toString() : "") + ": " + e.getMessage());
                }
                throw e;
            } finally {
                // The response body is always closed, whether parsing succeeded or failed.
                value.close();
            }

            return result;
        }
    }

    class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        private final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // Writes through a UTF-8 writer so the bytes match the charset declared in MEDIA_TYPE.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the writer into the buffer; reading the buffer before this could
            // give an incomplete body.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
