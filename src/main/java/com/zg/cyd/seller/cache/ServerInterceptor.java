package com.zg.cyd.seller.cache;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Sends a request to the server of the setting seller.server, keeping its path and query; with
 * the setting unset the request goes where the code addressed it.
 */
class ServerInterceptor implements Interceptor {

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String setting = System.getProperty("seller.server");
        if (setting == null) {
            return chain.proceed(request);
        }
        HttpUrl server = HttpUrl.parse(setting);
        HttpUrl url = request.httpUrl().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

}
