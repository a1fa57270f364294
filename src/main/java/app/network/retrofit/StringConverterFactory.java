package app.network.retrofit;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit对于String类型的处理
 */
public class StringConverterFactory extends Converter.Factory {
    public static final StringConverterFactory instance = new StringConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact String type is handled. Returning null lets the next converter factory
        // try.
        if (type == String.class) return StringResponseBodyConverter.instance;
        return null;
    }

    public static class StringResponseBodyConverter implements Converter<ResponseBody, String> {
        public static final StringResponseBodyConverter instance = new StringResponseBodyConverter();

        @Override
        public String convert(ResponseBody value) throws IOException {
            // string() reads the body in the charset of its content type (UTF-8 when none is
            // given, a byte order mark wins) and closes the source on every exit.
            return value.string();
        }
    }
}
