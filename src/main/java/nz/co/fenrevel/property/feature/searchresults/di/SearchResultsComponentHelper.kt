package nz.co.fenrevel.property.feature.searchresults.di

import android.content.Context
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.property.feature.base.BasePropertyApplication

/**
 * Uses the [SearchResultsComponent] of the hosting [DaggerActivity] if there is one,
 * otherwise creates a new one through [BasePropertyApplication].
 */
internal class SearchResultsComponentHelper {
    companion object {
        fun getComponent(context: Context): SearchResultsComponent {
            // A fresh component built here has its own graph, so anything it provides is not
            // shared with the activity's component.
            return (context as? DaggerActivity)?.component as? SearchResultsComponent
                ?: create().build()
        }

        /**
         * Exposed separately so a caller can set memberId and searchInfo before calling build.
         */
        fun create(): SearchResultsComponent.Builder = BasePropertyApplication.getInstance().createSubComponent(
            SearchResultsComponent.Builder::class.java
        )
    }
}
