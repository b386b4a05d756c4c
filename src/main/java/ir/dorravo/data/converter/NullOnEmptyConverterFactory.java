/*
 * Retrofit converter factory that turns a zero-length response body into null and hands every
 * other body to the next converter in the chain.
 */
package ir.dorravo.data.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NullOnEmptyConverterFactory extends Converter.Factory {
    public static final Object convertIfNotEmpty(Converter converter, ResponseBody responseBody) throws IOException {
        // Only an explicit length of 0 counts as empty; a body of unknown length (-1) still goes
        // to the delegate.
        if (responseBody.contentLength() == 0L) {
            return null;
        }
        return converter.convert(responseBody);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Converter<ResponseBody, ?> nextResponseBodyConverter = retrofit.nextResponseBodyConverter(this, type, annotationArr);
        return body -> convertIfNotEmpty(nextResponseBodyConverter, body);
    }
}
