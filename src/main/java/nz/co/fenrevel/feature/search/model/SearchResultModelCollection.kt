/*
 * Wraps a Collection of some CollectionItem subtype as a search result row and parcels it. Because
 * T is erased at runtime, the Creator cannot restore it: it reads the collection as
 * Collection<CollectionItem> and returns SearchResultModelCollection<*>, so callers that need a
 * specific T must check the items themselves.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.searchutil.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.response.Collection
import nz.co.fenrevel.wrapper.model.response.CollectionItem

@Instrumented
class SearchResultModelCollection<T : CollectionItem>(val collection: Collection<T>) : SearchResultModel {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(collection, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelCollection<*>> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelCollection<*> {
            // The class loader lets the Parcel locate the concrete Collection class; !! throws if
            // a null collection was written.
            return SearchResultModelCollection(parcel.readParcelable<Collection<CollectionItem>>(SearchResultModelCollection::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SearchResultModelCollection<*>?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelCollection<*>> = Creator()
    }
}
