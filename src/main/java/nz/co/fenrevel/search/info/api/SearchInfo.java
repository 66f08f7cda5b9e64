/*
 * Declares what a search exposes: its query as a string and as a map, a category, an id, its
 * parameter list, and an RxJava stream of Retrofit responses typed to a search response subclass.
 */
package nz.co.fenrevel.search.info.api;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;

import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.wrapper.model.response.BaseSearchResponse;

import retrofit2.Response;

/**
 * Search domain object.
 * Guarantees access to its {@link ParameterList}.
 */
@Instrumented
public interface SearchInfo<T extends BaseSearchResponse> {
    @NonNull
    String getQueryString();

    @NonNull
    String getCategory();

    @NonNull
    HashMap<String, Object> getQueryMap();

    int getId();

    @NonNull
    ParameterList getParameters();

    /**
     * The stream emits whole Retrofit responses, so callers can see the HTTP status as well as the
     * body.
     */
    @NonNull
    Observable<Response<T>> getSearchObservable(boolean isInitial);
}
