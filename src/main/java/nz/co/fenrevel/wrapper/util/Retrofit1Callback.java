package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit 2 callback in the older two-method form: success gets the body of a successful
 * response; failure gets the unsuccessful response (null when the call itself failed) and the
 * throwable (null for an unsuccessful response).
 */
@Instrumented
public abstract class Retrofit1Callback<T> implements Callback<T> {

    public abstract void success(T body, Response<?> response);

    public abstract void failure(Response<?> response, Throwable throwable);

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        if (response.isSuccessful()) {
            success(response.body(), response);
        } else {
            failure(response, null);
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable throwable) {
        failure(null, throwable);
    }
}
