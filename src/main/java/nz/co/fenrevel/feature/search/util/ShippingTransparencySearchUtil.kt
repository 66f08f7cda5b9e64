/*
 * Keeps the shipping-location search parameter in line with the stored preference and the session
 * type, and tracks an analytics event when the user first customises it. logFilterChanged only
 * logs and tracks. shouldInvalidateSearch overwrites the parameter with the stored location and
 * reports whether the search is now stale. updateShippingTransparencyParameter creates or corrects
 * the parameter before returning the search observable. It reads config and preferences on the io
 * scheduler, then changes parameters on the main thread. Preferences carries those read values
 * between the two steps.
 */
package nz.co.fenrevel.feature.search.util

import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.extensions.nullIfBlank
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

@Instrumented
object ShippingTransparencySearchUtil {

    @JvmStatic fun logFilterChanged(
        analytics: Lazy<Analytics>,
        searchInfo: SearchInfo<SearchResponse>?,
        paramName: String?,
        paramValue: String?,
        appSearchConfig: AppSearchConfig?,
        appConfig: RemoteConfig
    ) {
        // The name comes from the remote sub-config. It falls back to the default parameter's name
        // when the sub-config or its shipping parameter is absent.
        val shippingParamName =
            appConfig.getSubConfig(SearchSubConfig::class)?.shippingParameter?.name
                ?: SearchSubConfig.DEFAULT_SHIPPING_PARAMETER.name
        // Nothing is logged or tracked unless appSearchConfig is present, the feature is enabled
        // and the changed parameter is the shipping one.
        if (appSearchConfig != null &&
            appSearchConfig.isShippingTransparencyEnabled &&
            shippingParamName == paramName
        ) {
            val currentParam = searchInfo?.parameters?.get(shippingParamName)
            LogUtil.log(
                Log.INFO,
                "ShippingTransparencySearchUtil",
                "Changed preferred shipping location: %s to %s",
                currentParam?.value.toString(),
                paramValue.toString()
            )
            // The event fires only while the parameter is missing or still uncustomised, and only
            // for a real change. For example, a current value "A" changed to "B" tracks once; once
            // the value has been customised, later changes are not tracked.
            if (currentParam == null || !currentParam.hasValueBeenCustomised()) {
                if (paramValue != currentParam?.value)
                    analytics.get().track(
                        Event.PreferredShippingCustomized
                    )
            }
        }
    }

    /**
     * This uses the literal key "preferred_shipping_location", not the remote-config name. It
     * changes the parameter as a side effect before returning.
     */
    @JvmStatic fun shouldInvalidateSearch(
        searchInfo: SearchInfo<SearchResponse>,
        appPreferences: SearchAppPreferences,
        appSearchConfig: AppSearchConfig,
        sessionManager: SessionManager
    ): Boolean {
        val summary = sessionManager.summary
        val isUserMemberSession =
            appSearchConfig.isShippingPersonalisationEnabled(summary?.memberId)
        // Member sessions with personalisation keep their parameter untouched.
        if (isUserMemberSession) return false
        val shippingParam = searchInfo.parameters["preferred_shipping_location"]
            ?: return false
        val preferredShippingLocation =
            appPreferences.currentSearchShippingLocation.nullIfBlank()
        // A blank stored location counts as none via nullIfBlank. For example, parameter "A" with
        // stored "B" becomes "B" and returns true; a stored "  " returns false.
        return if (shippingParam.value != preferredShippingLocation && preferredShippingLocation != null) {
            shippingParam.value = preferredShippingLocation
            true
        } else false
    }

    @JvmStatic fun SearchInfo<SearchResponse>.updateShippingTransparencyParameter(
        appConfig: RemoteConfig,
        appSearchConfig: AppSearchConfig?,
        appPreferences: SearchAppPreferences,
        sessionManager: SessionManager
    ): Observable<Response<SearchResponse>> {
        // The summary is only read once the session is initialised; a null appSearchConfig also
        // means a non-member session.
        val isUserMemberSession = when {
            sessionManager.isSessionInitialised -> {
                if (appSearchConfig != null) {
                    val summary = sessionManager.summary
                    appSearchConfig.isShippingPersonalisationEnabled(summary?.memberId)
                } else false
            }
            else -> false
        }

        val isFeatureEnabled = appSearchConfig?.isShippingTransparencyEnabled == true

        return when {
            // With the feature off, the search runs with parameters untouched.
            !isFeatureEnabled -> {
                getSearchObservable(false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            else -> {
                Observable
                    .fromCallable {
                        val shippingParameterName = appConfig
                            .getSubConfig(SearchSubConfig::class)
                            ?.shippingParameter
                            ?.name
                            ?: SearchSubConfig.DEFAULT_SHIPPING_PARAMETER.name
                        Preferences(
                            shippingParameterName = shippingParameterName,
                            currentShippingLocation = appPreferences.currentSearchShippingLocation
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { preferences ->

                        val shippingParam = parameters[preferences.shippingParameterName]

                        when (shippingParam) {
                            // A missing parameter is added as dynamic. Its value is
                            // "use_delivery_address" for members, otherwise the stored location,
                            // or "" when none is stored.
                            null -> {
                                // Member sessions ship to the delivery address, others to the stored location
                                val newShippingParam =
                                    Parameter(preferences.shippingParameterName, ParameterType.STRING, "")
                                newShippingParam.setDynamic(true)
                                newShippingParam.setValue(
                                    if (isUserMemberSession) "use_delivery_address"
                                    else preferences.currentShippingLocation ?: ""
                                )
                                parameters.add(newShippingParam)
                            }
                            else -> {
                                // Members are forced onto the delivery address. Otherwise, a value
                                // that differs from the stored one is written back to preferences
                                // on the io scheduler, outside this chain, so the search does not
                                // wait for it.
                                if (isUserMemberSession && shippingParam.value != "use_delivery_address") {
                                    shippingParam.setValue("use_delivery_address")
                                } else if (shippingParam.value != preferences.currentShippingLocation) {
                                    Schedulers.io().scheduleDirect {
                                        appPreferences.currentSearchShippingLocation =
                                            if (isUserMemberSession) "use_delivery_address" else shippingParam.value
                                    }
                                }
                            }
                        }

                        // The search is built only after the parameter changes above, so it sees
                        // the updated value.
                        getSearchObservable(false)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    }
            }
        }
    }

    /**
     * Holds the values read on the io thread for use in the flatMap on the main thread.
     */
    data class Preferences(
        val shippingParameterName: String,
        val currentShippingLocation: String?
    )
}
