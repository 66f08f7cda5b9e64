/*
 * Stateless onboarding-banner search row declared as an object. It round-trips through a Parcel by
 * writing one placeholder int, and the Creator returns the same singleton, so equality and
 * identity hold after unparcelling.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.SearchResultModelOnBoardingBanner

@Instrumented
object SearchResultModelLocalSearchBanner : SearchResultModelOnBoardingBanner {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // Placeholder value; the object carries no state
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelLocalSearchBanner> {
        /**
         * Reads the single placeholder so the parcel position matches what writeToParcel advanced.
         */
        override fun createFromParcel(parcel: Parcel): SearchResultModelLocalSearchBanner {
            parcel.readInt() // Consumes the placeholder written in writeToParcel
            return SearchResultModelLocalSearchBanner
        }

        /**
         * Array for Parcel array reads; every entry starts null.
         */
        override fun newArray(size: Int): Array<SearchResultModelLocalSearchBanner?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SearchResultModelLocalSearchBanner> = Creator()
}
