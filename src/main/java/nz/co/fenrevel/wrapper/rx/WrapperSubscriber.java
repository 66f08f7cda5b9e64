/*
 * Rx observer that routes Retrofit responses and stream errors to one of four callbacks. onNext
 * sends a response to onSuccessResponse unless it is not 2xx, or its body is a GenericResponse
 * reporting failure; both of those go to onErrorResponse. onError unwraps a WrapperException and
 * passes its cause to onWrapperError, while any other throwable goes to onError unchanged. A
 * checked exception thrown by any callback is rethrown as a RuntimeException naming that callback.
 */
package nz.co.fenrevel.wrapper.rx;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.Response;

@Instrumented
public class WrapperSubscriber<T> extends DisposableObserver<Response<T>> {

	@NonNull private final Consumer<Response<T>> onSuccessResponse;
	@NonNull private final Consumer<Response<T>> onErrorResponse;
	@NonNull private final Consumer<Throwable> onWrapperError;
	@NonNull private final Consumer<Throwable> onError;

	public WrapperSubscriber(@NonNull Consumer<Response<T>> onSuccessResponse,
							 @NonNull Consumer<Response<T>> onErrorResponse,
							 @NonNull Consumer<Throwable> onWrapperError,
							 @NonNull Consumer<Throwable> onError) {
		this.onSuccessResponse = onSuccessResponse;
		this.onErrorResponse = onErrorResponse;
		this.onWrapperError = onWrapperError;
		this.onError = onError;
	}

	@Override
	public void onError(Throwable throwable) {
		// Errors already wrapped upstream are unwrapped here, so onWrapperError receives the
		// original cause, not the wrapper.
		if (throwable instanceof WrapperException) {
			try {
				onWrapperError.accept(throwable.getCause());
			} catch (Exception e) {
				throw new RuntimeException("Error invoking onWrapperError", e);
			}
		} else {
			try {
				onError.accept(throwable);
			} catch (Exception e) {
				throw new RuntimeException("Error invoking onError", e);
			}
		}
	}

	@Override
	public void onComplete() {
		// no-op
	}

	@Override
	public void onNext(Response<T> response) {
		if (response.isSuccessful()) {
			// A 2xx response can still carry a failure flag in a GenericResponse body. Any other
			// body type, including a null body, counts as success.
			if (response.body() instanceof GenericResponse && !((GenericResponse)response.body()).isSuccess()) {
				try {
					onErrorResponse.accept(response);
				} catch (Exception e) {
					throw new RuntimeException("Error invoking onErrorResponse", e);
				}
			} else {
				try {
					onSuccessResponse.accept(response);
				} catch (Exception e) {
					throw new RuntimeException("Error invoking onSuccessResponse", e);
				}
			}
		} else {
			try {
				onErrorResponse.accept(response);
			} catch (Exception e) {
				throw new RuntimeException("Error invoking onErrorResponse", e);
			}
		}
	}
}
