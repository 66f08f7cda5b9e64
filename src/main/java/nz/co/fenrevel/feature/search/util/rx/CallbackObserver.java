/*
 * Adapts a Retrofit response stream to three callbacks. A failure inside any callback is routed to
 * the error callback, so none escapes into the stream.
 */
package nz.co.fenrevel.feature.search.util.rx;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * Hands each response of a request to one of three callbacks: a successful one, one the server
 * refused, or the error the request failed with.
 */
public class CallbackObserver<T> extends DisposableObserver<Response<T>> {
    private final Consumer<Response<T>> onSuccess;
    private final Consumer<Response<T>> onHttpError;
    private final Consumer<Throwable> onError;

    public CallbackObserver(Consumer<Response<T>> onSuccess, Consumer<Response<T>> onHttpError, Consumer<Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onHttpError = onHttpError;
        this.onError = onError;
    }

    @Override
    public void onNext(Response<T> response) {
        try {
            // Success needs both a 2xx code and a body, so a 2xx with no body, such as 204, goes
            // to onHttpError.
            if (response.isSuccessful() && response.body() != null) onSuccess.accept(response);
            else onHttpError.accept(response);
        } catch (Exception e) {
            // A success or HTTP-error callback that throws lands in onError below.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onError.accept(e);
        } catch (Exception ignored) {
            // The error callback itself failed; nothing is left to tell.
        }
    }

    @Override
    public void onComplete() {
    }
}
