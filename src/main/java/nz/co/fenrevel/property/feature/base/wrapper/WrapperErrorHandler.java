/*
 * Acts as an OkHttp interceptor that watches every response for HTTP 401. A 401 while the session
 * is logged in clears the session. A 401 while logged out only logs the requested URL. Either way
 * the response goes back unchanged, so the caller still sees the error.
 */
package nz.co.fenrevel.property.feature.base.wrapper;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class WrapperErrorHandler implements Interceptor {

    private Context context;
    private Session session;
    private ApplicationConfig applicationConfig;

    public WrapperErrorHandler(Context context, Session session,
                               ApplicationConfig applicationConfig) {
        this.context = context;
        this.session = session;
        this.applicationConfig = applicationConfig;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // proceed sends the request down the chain; an IOException thrown here propagates and
        // never reaches handleError.
        Response response = chain.proceed(request);
        // isSuccessful covers codes 200–299; anything else goes to handleError.
        if (!response.isSuccessful()) {
            handleError(response);
        }
        return response;
    }


    public void handleError(Response response) {
        // Only 401 leads to any action, and other error codes pass through silently. The null
        // check lets handleError also be called directly with no response.
        if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            if (session.isLoggedIn()) {
                session.clear(context);
                Timber.d("Http unauthorized response received. Cleared session.");
            } else {
                Timber.w("Http unauthorized response received and not logged in. " +
                        "Endpoint used that requires authentication without having done so: %s",
                        response.request().url());
            }
        }
    }
}
