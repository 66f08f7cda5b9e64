/*
 * Wraps the selling and charity APIs provided by FenreVelWrapper as Rx Observables of Retrofit
 * Responses. Each method takes an API observable from the wrapper and flatMaps it into a single
 * call. The chain subscribes on the io scheduler and delivers results on the Android main thread,
 * so callers can update the UI directly. The update call maps a SellingOptionsModel into a
 * SellingPreferencesRequest.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Charity
import nz.co.fenrevel.wrapper.model.request.SellingPreferencesRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SellingPreferencesResponse
import retrofit2.Response

@Instrumented
class SellingOptionsRepository(private val wrapper: FenreVelWrapper) {

    fun retrieveSellingPreferences(): Observable<Response<SellingPreferencesResponse>> {
        return wrapper.sellingApiRx
            .flatMap {
                it.retrieveMemberSellingPreferencesRx()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateSellingPreferences(
        model: SellingOptionsModel
    ): Observable<Response<GenericResponse>> {
        return wrapper.sellingApiRx
            .flatMap {
                // authenticatedMembersOnly becomes onlyAuthenticatedMembersCanBid, and charityType
                // is sent as donationRecipient.
                it.updateMemberSellingPreferencesRx(
                    SellingPreferencesRequest(
                        onlyAuthenticatedMembersCanBid = model.authenticatedMembersOnly,
                        donationRecipient = model.charityType
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun retrieveCharities(): Observable<Response<List<Charity>>> {
        return wrapper.charitiesApiRx
            .flatMap {
                it.retrieveCharitiesRx()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
