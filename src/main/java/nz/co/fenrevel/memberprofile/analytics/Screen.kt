package nz.co.fenrevel.memberprofile.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * Screen Views for Member Profile.
 */
@SuppressWarnings("ClassName")
@Instrumented
sealed class Screen : AnalyticsEvent, BusinessLineProvider {

    /**
     * Delegates to the defaultBusinessLine extension, whose exhaustive when forces every new
     * screen type to pick a business line.
     */
    override val lineOfBusiness: String get() = defaultBusinessLine

    /**
     * This object only groups the screen-view classes and holds no state.
     */
    object ScreenView {

        /**
         * 'Screen View Member Profile' Event
         *
         * MemberProfile screen
         */
        data class MemberProfile(val memberType: MemberType) : Screen()

        /**
         * 'Screen View Store Page' Event
         * Fired when store page is viewed
         */
        sealed class StorePage : Screen() {
            /**
             * Each concrete store page must supply a title; it is reported as page_title.
             */
            abstract val pageTitle: String
        }
    }
}

/**
 * Business line reported for each screen view; store profiles belong to marketplace.
 */
val Screen.defaultBusinessLine: String
    get() = when (this) {
        is Screen.ScreenView.StorePage -> AreaOfBusiness.MARKETPLACE.toString()
        is Screen.ScreenView.MemberProfile -> when (memberType) {
            // Store profiles are reported under marketplace, while SELLER, BUYER, MEMBER and
            // MYSELF fall back to all.
            MemberType.STORE -> AreaOfBusiness.MARKETPLACE
            else -> AreaOfBusiness.ALL
        }.toString()
    }
