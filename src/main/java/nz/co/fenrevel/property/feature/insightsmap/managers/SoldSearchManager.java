/*
 * Fetches address suggestions for a query from the property sales data API that the wrapper
 * supplies. On error, the whole chain is resubscribed up to two more times, including getting the
 * API.
 */
package nz.co.fenrevel.property.feature.insightsmap.managers;

import io.reactivex.Observable;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.response.AddressAutocompleteResponse;

import retrofit2.Response;

public class SoldSearchManager {
    private final FenreVelWrapper wrapper;

    public SoldSearchManager(final FenreVelWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public Observable<AddressAutocompleteResponse> addressAutocomplete(final String addressQuery) {
        return wrapper.getPropertySalesDataApiRx()
                .flatMap(dataApi -> dataApi.addressAutocompleteRx(addressQuery))
                .map(Response::body)
                .retry(2);
    }

}
