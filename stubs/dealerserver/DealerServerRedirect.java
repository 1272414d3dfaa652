// Part of the stand-in for the dealer servers (auth, deals API, terms API and the internal services),
// which can't be had here: an OkHttp interceptor that sends every request to the stand-in (DealerServer)
// by rewriting its scheme, host and port, keeping its path and query.
package dealerserver;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DealerServerRedirect implements Interceptor {

    private final HttpUrl target;

    /** @param baseUrl the stand-in's address, e.g. DealerServer.url() ("http://127.0.0.1:34567") */
    public DealerServerRedirect(String baseUrl) {
        this.target = HttpUrl.get(baseUrl);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
