/*
 * Turns a GoogleApiClient connection into an RxJava Single. Subscribing builds a client with the
 * given APIs, registers one callback object for both connection outcomes, and connects. Once
 * connected, the client goes to the subclass's onGoogleApiClientReady, which finishes the Single
 * by calling onSuccess. Connection failure or suspension, or any throwable thrown from
 * onGoogleApiClientReady, ends the Single with an error instead. The apiClient and emitter fields
 * are replaced on each subscribe, so they always refer to the latest subscription.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

public abstract class GoogleApiClientRx<T> implements SingleOnSubscribe<T> {

    /**
     * Only APIs without required options are accepted, because each one is added with
     * addApi(service) and no options object.
     */
    private final Api<? extends Api.ApiOptions.NotRequiredOptions>[] services;
    private GoogleApiClient apiClient;
    private SingleEmitter<T> emitter;
    private Context context;

    @SafeVarargs
    public GoogleApiClientRx(Context context, Api<? extends Api.ApiOptions.NotRequiredOptions>... services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public void subscribe(SingleEmitter<T> emitter) throws Exception {
        this.emitter = emitter;
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);

        for(Api<? extends Api.ApiOptions.NotRequiredOptions> service : services) {
            builder.addApi(service);
        }

        // The callbacks are registered before build and connect so that whichever way the
        // connection ends, the outcome reaches this subscription's emitter.
        ApiClientConnectionCallbacks callbacks = new ApiClientConnectionCallbacks(emitter);
        builder.addConnectionCallbacks(callbacks);
        builder.addOnConnectionFailedListener(callbacks);

        apiClient = builder.build();
        apiClient.connect();

        // Releases this subscription's client on error, success or disposal.
        final GoogleApiClient client = apiClient;
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                client.disconnect();
            }
        });
    }

    /**
     * Call only after subscribe has run, since both apiClient and emitter are set there; the
     * disconnect is skipped when the client is no longer connected.
     */
    public void onSuccess(T result) {
        if (apiClient.isConnected()) {
            apiClient.disconnect();
        }
        emitter.onSuccess(result);
    }

    public abstract void onGoogleApiClientReady(GoogleApiClient apiClient, SingleEmitter<T> emitter);

    private final class ApiClientConnectionCallbacks implements GoogleApiClient.OnConnectionFailedListener,
           GoogleApiClient.ConnectionCallbacks{

        /**
         * Keeps the emitter of the subscription that created it, so errors go to that Single even
         * after a later subscribe replaces the outer field.
         */
        private final SingleEmitter<T> emitter;

        private ApiClientConnectionCallbacks(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onConnected(Bundle bundle) {
            try {
                onGoogleApiClientReady(apiClient, emitter);
            } catch (Throwable throwable) {
                emitter.onError(throwable);
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // A suspension ends the Single with an error; the emitter's cancellable disconnects the client.
            emitter.onError(new GoogleApiClientConnectionSuspendedException(cause));
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            emitter.onError(new GoogleApiClientConnectionFailedException(result));
        }
    }

    /**
     * Carries the ConnectionResult so a subscriber can inspect why the connection failed.
     */
    public static class GoogleApiClientConnectionFailedException extends Exception {
        private final ConnectionResult result;

        public GoogleApiClientConnectionFailedException(ConnectionResult result) {
            this.result = result;
        }

        public ConnectionResult getConnectionFailedResult() {
            return result;
        }
    }

    /**
     * Keeps the integer cause passed to onConnectionSuspended, available through
     * getConnectionSuspendedCause.
     */
    public static class GoogleApiClientConnectionSuspendedException extends Exception {
        private final int cause;

        public GoogleApiClientConnectionSuspendedException(int cause) {
            this.cause = cause;
        }

        public int getConnectionSuspendedCause() {
            return cause;
        }
    }
}
