/*
 * Carries search experiment results between Android components with hand-written Parcelable code.
 * The fields are the category, query id, rewritten parameters, suggestion, transformation state
 * and two banner flags. writeToParcel and the private Parcel constructor must handle the fields in
 * exactly the same order and with the same encodings. CREATOR is the entry point Android uses to
 * rebuild an instance.
 */
package nz.co.fenrevel.feature.search.experiments

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.presentation.experiments.TransformationDisplayState

@Instrumented
data class SearchExperimentsState(
    var searchExperimentsCategory: Int = 0,
    /** Search Experiments QueryId. */
    var searchExperimentsQueryId: String? = null,
    /** Rewritten parameters. */
    val rewrittenParameters: HashMap<String, String> = HashMap(),
    /** Did you mean suggestion. */
    var didYouMean: String? = null,
    /** Transformation display state. */
    var transformationDisplayState: TransformationDisplayState? = null,
    /** Show local search banner flag. */
    var showLocalSearchBanner: Boolean = false,
    /** Show shipping banner flag. */
    var showShippingBanner: Boolean = false
) : Parcelable {

    /**
     * Reads the map as a count followed by that many key and value strings. It fills a map with
     * nullable types, because readString can return null, and then casts it to the declared
     * non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(input: Parcel) : this(
        input.readInt(),
        input.readString(),
        input.readInt().let { size ->
            HashMap<String?, String?>(size).also { rewrittenParams ->
                repeat(size) {
                    rewrittenParams[input.readString()] = input.readString()
                }
            } as HashMap<String, String>
        },
        input.readString(),
        input.readParcelable(SearchExperimentsState::class.java.classLoader),
        input.readInt() != 0,
        input.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.searchExperimentsCategory)
        dest.writeString(this.searchExperimentsQueryId)
        // Writes the map as its size, then alternating keys and values. For example, {a=1, b=2}
        // becomes 2, a, 1, b, 2, which is the layout the constructor reads.
        dest.writeInt(this.rewrittenParameters.size)
        this.rewrittenParameters.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeString(this.didYouMean)
        // Written with writeParcelable so the constructor can rebuild it with readParcelable and
        // this class's class loader.
        dest.writeParcelable(this.transformationDisplayState, flags)
        // Booleans are written as 1 or 0, and the constructor treats any non-zero int as true.
        dest.writeInt(if (this.showLocalSearchBanner) 1 else 0)
        dest.writeInt(if (this.showShippingBanner) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchExperimentsState> =
            object : Parcelable.Creator<SearchExperimentsState> {
                override fun createFromParcel(input: Parcel): SearchExperimentsState {
                    return SearchExperimentsState(input)
                }

                // Creates an empty array of the requested size for Android to fill when it
                // unparcels arrays.
                override fun newArray(size: Int): Array<SearchExperimentsState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
