/*
 * Subclasses supply success and failure, and each completed call reaches exactly one of them
 * through onResponse or onFailure.
 */
package nz.co.fenrevel.eventcallback.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A Retrofit 2 callback in the shape of the Retrofit 1 one: a 2xx response goes to success with its
 * body, anything else to failure. An HTTP error carries its response and an HttpException; a
 * network or conversion failure carries no response, only the throwable.
 */
public abstract class Retrofit1Callback<T> implements Callback<T> {

    /**
     * t may still be null here, since a 2xx response such as 204 has no body.
     */
    public abstract void success(T t, Response response);

    protected abstract void failure(Response response, Throwable error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(response.body(), response);
        } else {
            // The HttpException is built from the same response, so its code and message match it.
            failure(response, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // No response exists here, so failure must accept a null response.
        failure(null, t);
    }
}
