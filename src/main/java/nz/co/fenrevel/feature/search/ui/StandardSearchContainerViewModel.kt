/*
 * Backs a search container screen by deleting favourites through the favourites manager and
 * loading a member's nickname, publishing results as LiveData. Each delete request carries a tag
 * made of a random per-instance prefix plus an action suffix. The two EventBus subscribers act
 * only on tags with this prefix and choose the LiveData to update by the remaining suffix. The
 * view model registers with EventBus on construction and unregisters in onCleared, which also
 * clears the ads manager it delegates to.
 */
package nz.co.fenrevel.feature.search.ui

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.UUID

import nz.co.fenrevel.eventcallback.ErrorEvent
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.FavouriteType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import nz.co.fenrevel.feature.search.util.rx.ResponseConsumer
import nz.co.fenrevel.feature.search.util.rx.ResponseTransformer

@Instrumented
class StandardSearchContainerViewModel(
    private val wrapper: FenreVelWrapper,
    private val searchAdsManager: SearchAdsManager,
    private val favouritesManager: FavouritesManager,
    private val logger: Logger
) : ViewModel(), SearchAdsManager by searchAdsManager{

    init {
        EventBus.getDefault().register(this)
    }

    val memberNickname = MutableLiveData<String?>()
    // Per-instance prefix so EventBus results can be matched to this view model's requests
    private val eventBusTag by lazy { UUID.randomUUID().toString() }
    val searchDeletedEvent = MutableLiveData<Event<FavouritesUpdateResponse>>()
    val sellerDeletedEvent = MutableLiveData<Event<FavouritesUpdateResponse>>()
    val categoryDeletedEvent = MutableLiveData<Event<FavouritesUpdateResponse>>()
    val errorEvent = MutableLiveData<Event<ErrorEvent>>()

    fun deleteFavourite(favouriteId: String?, favouriteType: FavouriteType) {

        // Search and attribute-search share one suffix, so both deletions arrive on
        // searchDeletedEvent. Any other type throws before a request is made.
        val eventBusTag = eventBusTag + when (favouriteType) {
            FavouriteType.SEARCH -> "event_delete_search_favourite"
            FavouriteType.ATTRIBUTE_SEARCH -> "event_delete_search_favourite"
            FavouriteType.SELLER -> "event_delete_seller_favourite"
            FavouriteType.CATEGORY -> "event_delete_category_favourite"
            else -> throw IllegalStateException("unsupported favourite type $favouriteType")
        }

        // A null or non-numeric id such as "12a" yields null here, so no request is sent. The
        // failure is logged and posted on errorEvent under the same tag.
        val intFavId = favouriteId?.toIntOrNull()
        if (favouriteId != null && intFavId != null) {
            favouritesManager.delete(intFavId, favouriteType, eventBusTag)
        } else {
            val exception = IllegalArgumentException("favouriteId must be a valid integer, favouriteId=$favouriteId")
            logger.logException(Log.ERROR, "StandardSearchContainerViewModel", exception)
            errorEvent.value = Event(ErrorEvent(null, exception, eventBusTag))
        }
    }

    /**
     * Failed calls and unsuccessful responses are only logged and leave the nickname as it was. A
     * successful response with no member in its body sets the nickname to null.
     */
    fun loadMemberNickname(memberId: Int) {
        wrapper.membershipApiRx
            .flatMap { membershipApi -> membershipApi.retrievePublicProfileRx(memberId) }
            .compose(ResponseTransformer())
            .subscribe(ResponseConsumer(
                { response ->
                    if (response.isSuccessful) {
                        memberNickname.value = response.body()?.member?.nickname
                    }
                },
                { response, exception ->
                    if (exception != null) {
                        logger.logException(Log.WARN, "StandardSearchContainerViewModel", exception)
                    } else {
                        logger.log(Log.WARN, "StandardSearchContainerViewModel", response.message())
                    }
                }
            ))
    }

    override fun onCleared() {
        // Unregistering stops EventBus from delivering to an instance that is being discarded.
        EventBus.getDefault().unregister(this)
        searchAdsManager.clear()
        super.onCleared()
    }

    @Subscribe
    fun onEvent(event: ErrorEvent) {
        // For a prefix "p", the tag "pevent_delete_seller_favourite" matches, and its remainder
        // after stripping selects the branch below.
        if (event.tag.startsWith(eventBusTag)) {
            val removedTag = event.tag.removePrefix(eventBusTag)

            // Error tags with this prefix but any other suffix are ignored.
            when (removedTag) {
                "event_delete_category_favourite",
                "event_delete_seller_favourite",
                "event_delete_search_favourite" -> {
                    // The event is passed on unchanged, keeping its full prefixed tag.
                    errorEvent.value = Event(event)
                }
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: nz.co.fenrevel.eventcallback.Event) {
        if (event.tag.startsWith(eventBusTag)) {
            val removedTag = event.tag.removePrefix(eventBusTag)

            // For these suffixes the payload is cast to FavouritesUpdateResponse, and a payload of
            // any other type throws here. Unknown suffixes fall through with no effect.
            when (removedTag) {
                "event_delete_search_favourite" -> searchDeletedEvent.value = Event(event.`object` as FavouritesUpdateResponse)
                "event_delete_seller_favourite" -> sellerDeletedEvent.value = Event(event.`object` as FavouritesUpdateResponse)
                "event_delete_category_favourite" -> categoryDeletedEvent.value = Event(event.`object` as FavouritesUpdateResponse)
            }
        }
    }

}
