/*
 * Saves and restores the search container fragment's instance state through the android-state
 * InjectionHelper, extending the parent fragment's saver. save and restore each call the
 * superclass first and then handle fifteen fields one by one. Each field sits under a string key
 * that must be identical on both sides. If a key changes on one side only, that field does not get
 * its saved value back.
 */
package nz.co.fenrevel.feature.search.ui

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper

import nz.co.fenrevel.feature.search.ui.base.`SearchableBaseFragment$$StateSaver`

open class `BaseSearchContainerFragment$$StateSaver`<T : BaseSearchContainerFragment> : `SearchableBaseFragment$$StateSaver`<T>() {
    override fun restore(fragment: T, savedInstanceState: Bundle?) {
        // Parent fields are restored before this class's own, mirroring the order in save.
        super.restore(fragment, savedInstanceState)
        // The boxed get and put keep a null adapterStateId as null instead of turning it into a
        // number.
        fragment.adapterStateId = HELPER.getBoxedInt(savedInstanceState, "adapterStateId")
        fragment.buyerFeeLearnMore = HELPER.getParcelable(savedInstanceState, "buyerFeeLearnMore")
        fragment.buyerFeeLinkText = HELPER.getString(savedInstanceState, "buyerFeeLinkText")
        fragment.canGoBack = HELPER.getBoolean(savedInstanceState, "canGoBack")
        fragment.currentPlatinumRecommendationListingPosition = HELPER.getInt(savedInstanceState, "currentPlatinumRecommendationListingPosition")
        fragment.currentSuperFeatureListingPosition = HELPER.getInt(savedInstanceState, "currentSuperFeatureListingPosition")
        fragment.dealPromotionName = HELPER.getString(savedInstanceState, "dealPromotionName")
        fragment.deliveryAddressStatus = HELPER.getParcelable(savedInstanceState, "deliveryAddressStatus")
        fragment.isDealSearch = HELPER.getBoolean(savedInstanceState, "isDealSearch")
        fragment.memberId = HELPER.getString(savedInstanceState, "memberId")
        fragment.memberName = HELPER.getString(savedInstanceState, "memberName")
        fragment.multiSelector = HELPER.getParcelable(savedInstanceState, "multiSelector")
        fragment.pageNumber = HELPER.getInt(savedInstanceState, "pageNumber")
        // searchLayoutType goes through Java serialization, so its type must stay Serializable and
        // compatible between save and restore.
        fragment.searchLayoutType = HELPER.getSerializable(savedInstanceState, "searchLayoutType")
        fragment.showPromosHeader = HELPER.getBoolean(savedInstanceState, "showPromosHeader")
    }

    companion object {
        /**
         * BUNDLERS stays empty, so no field uses a custom Bundler. HELPER is built from this
         * saver's class name string and that map.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(fragment: T, outState: Bundle) {
        // Each put must pair with a get of the same key and kind in restore. The order of the puts
        // does not matter, because entries are looked up by key.
        super.save(fragment, outState)
        HELPER.putBoxedInt(outState, "adapterStateId", fragment.adapterStateId)
        HELPER.putParcelable(outState, "buyerFeeLearnMore", fragment.buyerFeeLearnMore)
        HELPER.putString(outState, "buyerFeeLinkText", fragment.buyerFeeLinkText)
        HELPER.putBoolean(outState, "canGoBack", fragment.canGoBack)
        HELPER.putInt(outState, "currentPlatinumRecommendationListingPosition", fragment.currentPlatinumRecommendationListingPosition)
        HELPER.putInt(outState, "currentSuperFeatureListingPosition", fragment.currentSuperFeatureListingPosition)
        HELPER.putString(outState, "dealPromotionName", fragment.dealPromotionName)
        HELPER.putParcelable(outState, "deliveryAddressStatus", fragment.deliveryAddressStatus)
        HELPER.putBoolean(outState, "isDealSearch", fragment.isDealSearch)
        HELPER.putString(outState, "memberId", fragment.memberId)
        HELPER.putString(outState, "memberName", fragment.memberName)
        HELPER.putParcelable(outState, "multiSelector", fragment.multiSelector)
        HELPER.putInt(outState, "pageNumber", fragment.pageNumber)
        HELPER.putSerializable(outState, "searchLayoutType", fragment.searchLayoutType)
        HELPER.putBoolean(outState, "showPromosHeader", fragment.showPromosHeader)
    }
}
