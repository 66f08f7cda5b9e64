package nz.co.fenrevel.wrapper.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Wraps every error of the stream in a {@link WrapperException}, so {@link WrapperSubscriber}
 * hands it to its onWrapperError handler.
 */
public class WrapperComposer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.onErrorResumeNext(
                (Throwable throwable) -> Observable.error(new WrapperException(throwable)));
    }
}
