/*
 * RecentSearch stores one past search: its category, its parameter and display maps, and metadata
 * such as title, image path and modification time, plus an optional response of type T. Two
 * searches are equal when their mapped categories match and their parameter states match once the
 * ignored filters are removed, so duplicate searches stored under different ids compare equal.
 * Sorting is by modification time, then by id. The favourite accessors read and write through the
 * attached response, cast to SearchResponse. writeToParcel and CREATOR must keep the same field
 * order, and Builder creates fresh instances stamped with the current time.
 */
package nz.co.fenrevel.recentsearch.api.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.recentsearch.api.RecentSearchUtil
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Whenever a response is attached, the favourite accessors cast it to SearchResponse, so T must be
 * SearchResponse or a subtype of it.
 */
@Keep
open class RecentSearch<T : Parcelable>(
    open var id: Int? = null,
    open val category: String? = null,
    open val memberId: String? = null,
    open var parameterState: HashMap<String, String> = HashMap(),
    open var displayState: HashMap<String, String> = HashMap(),
    val promotionName: String? = null,
    open val title: String = "",
    open val categoryPath: String? = null,
    val imageFilePath: String? = null,
    open var dateModified: Long = 0L,
    val searchString: String? = null,
    val recentSearchId: String? = null,
    val searchApi: Int? = null,
    var searchResponse: T? = null,
    val isInLeafCategory: Boolean = false
) : Comparable<RecentSearch<T>>, Parcelable {

    /**
     * Compares the category and the filtered parameter state to figure out if two
     * searches are the same or not.
     *
     * This method does NOT check the id for equality, so we can figure out if two
     * are not functionally the same but with different IDs and remove one from the
     * database.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is RecentSearch<*>) return false

        // The generic casts are unchecked and erased at runtime, so they cannot fail;
        // isEquivalentTo only reads category and parameterState.
        return isEquivalentTo(this as RecentSearch<SearchResponse>, other as RecentSearch<SearchResponse>)
    }

    private fun isEquivalentTo(search: RecentSearch<SearchResponse>, recentSearch: RecentSearch<SearchResponse>): Boolean {
        // Both categories go through the same mapping before the comparison, so different strings
        // that map to the same value count as equal, and two null categories also match.
        val catOne = search.category?.let { CategoryUtil.mCatToInt(it) }
        val catTwo = recentSearch.category?.let { CategoryUtil.mCatToInt(it) }

        if (catOne != catTwo) return false

        val filteredParamsOne = search.getFilteredParameterState()
        val filteredParamsTwo = recentSearch.getFilteredParameterState()

        // Map equality compares entries regardless of insertion order, while id, title, date and
        // displayState play no part.
        return (filteredParamsOne == filteredParamsTwo)
    }

    /**
     * The parameter state without the filters that every search sends (RecentSearchUtil).
     */
    private fun getFilteredParameterState(): Map<String, String> =
        parameterState.filterKeys { it !in RecentSearchUtil.ignoredSearchFilters }

    /**
     *  Orders by modification date, then by id
     */
    override fun compareTo(other: RecentSearch<T>): Int {
        val compare = dateModified.compareTo(other.dateModified)
        // Ids only break ties when both dates are equal and both ids are non-null; for example,
        // equal dates with ids 3 and 5 give a negative result, but a null id on this side returns
        // the 0 from the date comparison.
        if (compare == 0 && other.id != null) {
            this.id?.compareTo((other.id ?: 0).toInt())?.let {
                return it
            }
        }
        return compare
    }

    /**
     * This is computed once at construction, and it stays consistent because imageFilePath is a
     * val.
     */
    private val isImageSearch: Boolean = imageFilePath != null

    /**
     * Hashes the mapped category and the filtered parameter state, matching what equals compares.
     */
    override fun hashCode(): Int {
        var result = category?.let { CategoryUtil.mCatToInt(it) }?.hashCode() ?: 0
        // This uses the same mapped category and the same filtered map as equals, so any two equal
        // searches also produce equal hashes.
        result = 31 * result + getFilteredParameterState().hashCode()
        return result
    }

    /**
     * Returns true if this search has a search string parameter
     */
    fun isKeywordSearch(): Boolean {
        // This checks the parameter map, not the searchString field, so the two can disagree.
        return parameterState.containsKey("search_string")
    }

    open fun isFavourite(): Boolean {
        searchResponse?.let {
            // A null or empty favouriteId counts as not a favourite.
            return !TextUtils.isEmpty((it as SearchResponse).favouriteId)
        }
        return false
    }

    open fun setFavouriteId(id: String?) {
        // Without an attached response, the id is dropped with no error.
        searchResponse?.let {
            (it as SearchResponse).favouriteId = id
        }
    }

    fun hasResponseData(): Boolean {
        return searchResponse != null
    }

    open fun getFavouriteId(): String? {
        return searchResponse?.let { (it as SearchResponse).favouriteId }
    }

    fun isKoruSearch(): Boolean {
        return parameterState.containsKey("Koru")
    }

    fun isImageSearch(): Boolean {
        return isImageSearch
    }

    fun getFavouriteLabel(): String {
        // The safe cast yields null for other response types, so the title is used when there is
        // no response, no label, or only a blank label.
        return (searchResponse as? SearchResponse)?.favouriteLabel?.takeIf { it.isNotBlank() } ?: this.title
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel; searchResponse is not
     * written, so the unparcelled copy has no response.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeIntNullable(id)
        dest.writeString(category)
        dest.writeString(memberId)
        dest.writeHashMap(parameterState)
        dest.writeHashMap(displayState)
        dest.writeString(promotionName)
        dest.writeString(title)
        dest.writeString(categoryPath)
        dest.writeString(imageFilePath)
        dest.writeLong(dateModified)
        dest.writeString(searchString)
        dest.writeString(recentSearchId)
        dest.writeIntNullable(searchApi)
        // The boolean is written as an int, 1 or 0, and the reader treats any non-zero value as
        // true.
        dest.writeInt(if (isInLeafCategory) 1 else 0)
    }

    private fun Parcel.writeIntNullable(int: Int?) {
        // A presence flag comes first, and the value follows only when the flag is 1; the reader
        // reads the second int only after a non-zero flag.
        this.writeInt(if (int != null) 1 else 0)
        if (int != null) this.writeInt(int)
    }

    // Writes the size followed by each key and value
    private fun Parcel.writeHashMap(map: HashMap<String, String>) {
        // The size comes first so the reader knows how many key and value pairs to read.
        this.writeInt(map.size)
        for ((key, value) in map) {
            this.writeString(key)
            this.writeString(value)
        }
    }

    /**
     * Builds a recent search from a search's parameters; the description of an image search is its
     * image file.
     */
    class Builder {
        private var parameters: ParameterList? = null
        private var category: String? = null
        private var title: String = ""
        private var description: String? = null
        private var isPriceAlert = false
        private var isLocationEnabled = false

        fun setAllParameters(parameters: ParameterList) = apply { this.parameters = parameters }
        fun setCategory(category: String?) = apply { this.category = category }
        fun setPriceAlert(isPriceAlert: Boolean) = apply { this.isPriceAlert = isPriceAlert }
        fun setLocationEnabled(isLocationEnabled: Boolean) = apply { this.isLocationEnabled = isLocationEnabled }
        fun setTitle(title: String) = apply { this.title = title }
        fun setDescription(description: String?) = apply { this.description = description }

        /**
         * A new search has no id and is stamped with the current millisecond time; a missing
         * ParameterList yields an empty map, and any non-null description makes isImageSearch
         * true.
         */
        fun createRecentSearch(): RecentSearch<SearchResponse> = RecentSearch(
            category = category,
            parameterState = parameters?.state ?: HashMap(),
            title = title,
            imageFilePath = description,
            dateModified = System.currentTimeMillis(),
            searchString = parameters?.searchString,
        )
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun Parcel.readStringHashMap(): HashMap<String, String> {
            val size = this.readInt()
            // The entries are typed as nullable because readString can return null; the cast on
            // return is unchecked.
            val map = HashMap<String?, String?>(size)
            for (i in 0 until size) {
                map[this.readString()] = this.readString()
            }
            return map as HashMap<String, String>
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearch<*>> = object : Parcelable.Creator<RecentSearch<*>> {

            // The response was not parcelled, so it is rebuilt as null and the type argument is
            // Nothing.
            override fun createFromParcel(source: Parcel): RecentSearch<Nothing> {
                val id = if (source.readInt() == 0) null else source.readInt()
                val category = source.readString()
                val memberId = source.readString()
                val parameterState = source.readStringHashMap()
                val displayState = source.readStringHashMap()
                val promotionName = source.readString()
                // writeToParcel always writes a non-null title, so this holds for any parcel it
                // produced.
                val title = source.readString()!!
                val categoryPath = source.readString()
                val imageFilePath = source.readString()
                val dateModified = source.readLong()
                val searchString = source.readString()
                val recentSearchId = source.readString()
                val searchApi = if (source.readInt() == 0) null else source.readInt()
                // This is the reverse of the 1 or 0 encoding used in writeToParcel.
                val isInLeafCategory = source.readInt() != 0

                return RecentSearch(
                    id, category, memberId, parameterState, displayState, promotionName, title,
                    categoryPath, imageFilePath, dateModified, searchString, recentSearchId, searchApi, null, isInLeafCategory
                )
            }

            override fun newArray(size: Int): Array<RecentSearch<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
