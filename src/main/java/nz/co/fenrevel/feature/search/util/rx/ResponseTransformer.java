/*
 * Wraps the thread switching of a request as a reusable transformer for compose.
 */
package nz.co.fenrevel.feature.search.util.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and hands its result over on the main thread.
 */
public class ResponseTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // subscribeOn decides where the request runs wherever it sits in the chain, and observeOn
        // moves everything after it onto the main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
