/*
 * Adapts a Retrofit response stream to two callbacks. The failure callback tells its two cases
 * apart by which of its two arguments is null.
 */
package nz.co.fenrevel.feature.search.util.rx;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * Hands a request's response to {@code onResponse}, or its failure to {@code onFailure}: the
 * refused response with no error, or no response with the error the request failed with.
 */
public class ResponseConsumer<T> extends DisposableObserver<Response<T>> {

    public interface OnResponse<T> {
        void accept(Response<T> response);
    }

    public interface OnFailure<T> {
        void accept(Response<T> response, Throwable error);
    }

    private final OnResponse<T> onResponse;
    private final OnFailure<T> onFailure;

    public ResponseConsumer(OnResponse<T> onResponse, OnFailure<T> onFailure) {
        this.onResponse = onResponse;
        this.onFailure = onFailure;
    }

    @Override
    public void onNext(Response<T> response) {
        // The body is not checked, so a 2xx with no body still reaches onResponse.
        if (response.isSuccessful()) onResponse.accept(response);
        else onFailure.accept(response, null);
    }

    @Override
    public void onError(Throwable e) {
        // On this path the response argument is always null.
        onFailure.accept(null, e);
    }

    @Override
    public void onComplete() {
    }
}
