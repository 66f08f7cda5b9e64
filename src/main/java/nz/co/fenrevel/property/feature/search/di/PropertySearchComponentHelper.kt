/*
 * Resolves a `PropertySearchComponent` from a fragment, a context, or a context plus an intent. It
 * reuses a component that already exists in a search results parent fragment or a
 * `DaggerActivity`, and builds a new one only when none is found. Building goes through `create`,
 * which asks the `DaggerApplication` for the builder. The fragment and intent overloads also read
 * `search_info` and `member_id`. When `search_info` is absent they fall back to a `SearchInfo`
 * with an empty list and residential sale values.
 */
package nz.co.fenrevel.property.feature.search.di

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.util.searchResultsParentFragment
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale

class PropertySearchComponentHelper {
    companion object {
        fun getComponent(fragment: Fragment): PropertySearchComponent {
            // The cast is to a nullable type, so a missing parent or a parent with a null
            // component gives null and falls through to building a new component.
            val parentComponent = fragment.searchResultsParentFragment()?.component as PropertySearchComponent?
            if (parentComponent != null) {
                return parentComponent
            }
            return PropertySearchComponentHelper.create(fragment.requireActivity())
                    .searchInfo(fragment.arguments?.get("search_info") as? SearchInfo
                            ?: SearchInfo(emptyList(), SearchValues(SearchTypeResidentialSale())))
                    .memberId(fragment.arguments?.get("member_id") as? String)
                    .build()
        }

        @JvmStatic
        fun getComponent(context: Context?): PropertySearchComponent {
            // Returns the activity's component only when the context is a `DaggerActivity` whose
            // component is this type, and otherwise builds one. This overload calls `build()`
            // without setting a search info or a member id.
            return (context as? DaggerActivity)?.component as? PropertySearchComponent
                    ?: create(context).build()
        }

        @JvmStatic
        fun getComponent(context: Context?, intent: Intent): PropertySearchComponent {
            return (context as? DaggerActivity)?.component as? PropertySearchComponent
                    ?: create(context)
                            .searchInfo(intent.getParcelableExtra<SearchInfo>("search_info")
                                    ?: SearchInfo(emptyList(), SearchValues(SearchTypeResidentialSale())))
                            .memberId(intent.getStringExtra("member_id"))
                            .build()
        }

        /**
         * Throws `IllegalArgumentException` when the context is null or its application context is
         * not a `DaggerApplication`, so every `getComponent` path that has to build fails the same
         * way.
         */
        fun create(context: Context?): PropertySearchComponent.Builder {
            val application = context?.applicationContext as? DaggerApplication
                    ?: throw IllegalArgumentException("Could not get ${PropertySearchComponent::class.java.name}")
            return application.createSubComponent(PropertySearchComponent.Builder::class.java)
        }
    }
}
