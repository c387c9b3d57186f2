// Stand-in for ihsanbal LoggingInterceptor: an OkHttp interceptor that, when loggable, logs each request and response
// to android.util.Log (given priority and tags) as far as its Level says.
package com.ihsanbal.logging;

import android.util.Log;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private final Builder b;

    private LoggingInterceptor(Builder builder) { b = builder; }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!b.loggable || b.level == Level.NONE) return chain.proceed(request);
        StringBuilder out = new StringBuilder(request.method()).append(' ').append(request.url());
        if (b.level != Level.BASIC) out.append('\n').append(request.headers());
        if (b.level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        // Each request and each response goes out as one plain Log entry, while the library prints
        // them framed in drawn box lines and indents JSON bodies.
        Log.println(b.priority, b.requestTag, out.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        out = new StringBuilder().append(response.code()).append(' ').append(response.message()).append(' ')
                .append(request.url()).append(" (").append((System.nanoTime() - start) / 1_000_000).append("ms)");
        if (b.level != Level.BASIC) out.append('\n').append(response.headers());
        if (b.level == Level.BODY) out.append('\n').append(response.peekBody(Long.MAX_VALUE).string());
        Log.println(b.priority, b.responseTag, out.toString());
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI", responseTag = "LoggingI";

        public Builder loggable(boolean loggable) { this.loggable = loggable; return this; }
        public Builder setLevel(Level level) { this.level = level; return this; }
        /** android.util.Log priority, e.g. 4 = INFO. */
        public Builder log(int priority) { this.priority = priority; return this; }
        public Builder request(String tag) { requestTag = tag; return this; }
        public Builder response(String tag) { responseTag = tag; return this; }
        public LoggingInterceptor build() { return new LoggingInterceptor(this); }
    }
}
