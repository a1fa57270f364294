package app.network.retrofit;

import app.config.FormatUtil;

import j.h0;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import m.h_2;
import m.y;

/**
 * Retrofit对于String类型的处理
 */
public class StringConverterFactory extends h_2.a {
    public static final StringConverterFactory instance = new StringConverterFactory();

    @Override
    public h_2<h0, ?> b(Type type, Annotation[] annotations, y retrofit) {
        // Only the exact String type is handled. Returning null lets the next converter factory
        // try.
        if (type == String.class) return StringResponseBodyConverter.instance;
        return null;
    }

    public static class StringResponseBodyConverter implements h_2 {
        public static final StringResponseBodyConverter instance = new StringResponseBodyConverter();

        @Override
        public Object a(Object o) throws IOException {
            h0 value = (h0) o;
            // The source reaches closeFinally on every exit, along with the failure if one was
            // thrown.
            k.h_2 is = value.A();
            Throwable t1 = null;
            try {
                Charset charset;
                j.y ct = value.z();
                // If ct is null or yields no charset, h.k.a.a is used instead.
                if (ct == null || (charset = ct.a(h.k.a.a)) == null) {
                    charset = h.k.a.a;
                }
                return is.w(j.k0.c.x(is, charset));
            } catch (Throwable t2) {
                t1 = t2;
                // The original throwable is rethrown unchanged after being recorded for
                // closeFinally.
                throw t2;
            } finally {
                FormatUtil.closeFinally(is, t1);
            }
        }
    }
}
