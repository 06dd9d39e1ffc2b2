/*
 * Lets Retrofit send and receive bodies declared as String. A String parameter becomes a
 * text/plain request body, and a String return type is filled with the raw response text. For
 * every other type, both methods return null, which tells Retrofit to ask the next registered
 * factory, so this one can sit beside a JSON converter.
 */
package com.oz.base.baseutils.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts plain String request and response bodies.
 */

public class StringConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(final String value) throws IOException {
                    return RequestBody.create(MEDIA_TYPE_PLAIN, value);
                }
            };
        }
        // Null means the type is not handled here, not that an error occurred.
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // string() reads the whole body into memory and closes it, so the body cannot
                    // be read again.
                    return value.string();
                }
            };
        }
        return null;
    }

}
