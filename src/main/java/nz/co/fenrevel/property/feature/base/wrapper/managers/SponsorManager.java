/*
 * Fetches the current sponsor from the advertising API and stores it on the application object.
 * The sponsorObservable field doubles as an in-flight guard. It is set when a request starts and
 * cleared when that request completes or errors, so calls made while a request is running are
 * ignored.
 */
package nz.co.fenrevel.property.feature.base.wrapper.managers;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.util.RxUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.AdvertisingApi;
import nz.co.fenrevel.wrapper.model.response.SponsorResponse;

import retrofit2.Response;

import timber.log.Timber;

public class SponsorManager {

    private final FenreVelWrapper wrapper;
    Observable<SponsorResponse> sponsorObservable;
    private BasePropertyApplication application;

    public SponsorManager(BasePropertyApplication application, FenreVelWrapper wrapper) {
        this.wrapper = wrapper;
        this.application = application;
    }

    public void retrieveSponsor() {

        // A non-null field means a request is still pending.
        if (sponsorObservable != null) {
            return;
        }

        // flatMap waits for the API instance before fetching. A null body makes map signal an
        // error, which reaches onError.
        sponsorObservable = wrapper.getAdvertisingApiRx()
                .flatMap(AdvertisingApi::retrieveSponsorRx)
                .map(Response::body);

        sponsorObservable
                .compose(RxUtil.applySchedulers())
                .subscribe(new DisposableObserver<SponsorResponse>() {
                    @Override
                    public void onComplete() {
                        // Clearing the field lets the next call start a new request.
                        sponsorObservable = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("Error retrieving sponsor");
                        // The field is also cleared on error, so a failed fetch can be retried by
                        // calling again.
                        sponsorObservable = null;
                    }

                    @Override
                    public void onNext(SponsorResponse sponsorResponse) {
                        Timber.d("Sponsor retrieved: %s", sponsorResponse);
                        // Each emitted response replaces the sponsor held by the application.
                        application.setSponsor(sponsorResponse);
                    }
                });
    }
}
