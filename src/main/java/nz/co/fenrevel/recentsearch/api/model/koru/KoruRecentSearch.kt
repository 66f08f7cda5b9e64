/*
 * Holds one Koru recent search as a Parcelable RecentSearch that can never be a favourite. Its
 * identity is the search URI in parameterState, which both equals and hashCode read. writeToParcel
 * and createFromParcel must keep the same field order: an id flag and the id, category, memberId,
 * each map as a count then key/value pairs, title, categoryPath, dateModified.
 */
package nz.co.fenrevel.recentsearch.api.model.koru

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.recentsearch.api.model.RecentSearch

@Keep
@Instrumented
internal class KoruRecentSearch(
    override var id: Int? = null,
    override val category: String? = null,
    override val memberId: String? = null,
    override var parameterState: HashMap<String, String>,
    override var displayState: HashMap<String, String>,
    override val title: String = "",
    override val categoryPath: String? = null,
    override var dateModified: Long = 0
) : RecentSearch<Parcelable>(
    id,
    category,
    memberId,
    parameterState,
    displayState,
    title = title,
    categoryPath = categoryPath,
    dateModified = dateModified
) {
    /**
     * Builds a new, unsaved search: id stays null and dateModified is the time of construction.
     */
    constructor(
        searchUri: String?,
        category: String? = null,
        memberId: String? = null,
        parameterState: HashMap<String, String>,
        displayState: HashMap<String, String>,
        title: String = "",
        categoryPath: String? = null,
    ) : this(
        null,
        category,
        memberId,
        parameterState,
        displayState,
        title = title,
        categoryPath = categoryPath,
        dateModified = System.currentTimeMillis()
    ) {
        // Writes into the caller's own map object, because the primary constructor stores that
        // reference as parameterState; a null URI leaves the map unchanged.
        searchUri?.let {
            parameterState[KORU_SEARCH_URI] = searchUri
            parameterState["Koru"] = "true"
        }
    }

    /**
     * Read from parameterState at each call, so it holds the URI that the secondary constructor's
     * body puts there.
     */
    val koruSearchUri: String?
        get() = parameterState[KORU_SEARCH_URI]
    override fun getFavouriteId(): String? = null

    /**
     * Favourites are not supported, so the id passed here is ignored.
     */
    override fun setFavouriteId(id: String?) {}

    override fun isFavourite(): Boolean = false

    /**
     * A null URI hashes to 0, which agrees with equals: two searches without a URI compare equal.
     */
    override fun hashCode(): Int {
        return koruSearchUri.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same class, so a null or a subclass instance is never equal.
        if (other?.javaClass != this.javaClass) {
            return false
        }
        other as KoruRecentSearch
        // Only the URI counts, so two searches with the same URI but different titles or ids are
        // equal.
        return this.parameterState[KORU_SEARCH_URI] == other.parameterState[KORU_SEARCH_URI]
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int is written as a 0/1 flag, followed by the value only when it is present.
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(category)
        dest.writeString(memberId)
        // The size goes before the entries so that the reader knows how many pairs to read.
        dest.writeInt(parameterState.size)
        parameterState.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(displayState.size)
        displayState.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeString(title)
        dest.writeString(categoryPath)
        dest.writeLong(dateModified)
    }

    /**
     * Named CREATOR so that the platform finds the static CREATOR field it uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<KoruRecentSearch> {
        private const val KORU_SEARCH_URI = "search_uri"

        override fun createFromParcel(parcel: Parcel): KoruRecentSearch {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val category = parcel.readString()
            val memberId = parcel.readString()
            val size = parcel.readInt()
            val map = HashMap<String, String>(size)
            var counter = 0
            while (counter != size) {
                map[parcel.readString()!!] = parcel.readString()!!
                counter++
            }
            val displayStateSize = parcel.readInt()
            val displayState = HashMap<String, String>(displayStateSize)
            counter = 0
            // The pair read after the last display state entry holds the title and category path.
            var key = parcel.readString()
            var value = parcel.readString()
            // For example, with 2 display entries the loop stores the first two pairs and leaves
            // the third pair, the title and categoryPath, in key and value.
            while (counter != displayStateSize) {
                displayState[key!!] = value!!
                key = parcel.readString()
                value = parcel.readString()
                counter++
            }
            val dateModified = parcel.readLong()
            return KoruRecentSearch(
                id,
                category,
                memberId,
                map,
                displayState,
                key!!,
                value,
                dateModified
            )
        }

        override fun newArray(size: Int): Array<KoruRecentSearch?> {
            return arrayOfNulls(size)
        }
    }

}
