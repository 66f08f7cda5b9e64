/*
 * Builds a parcelable list of two-tier localities: the parcel constructor passes the parcel to the
 * base class, which reads each element with the creator from getTypeCreator, and CREATOR lets the
 * platform rebuild a whole list.
 */
package nz.co.fenrevel.common.registration.model.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality

@Instrumented
class LocalityList<T : JSONTwoTierLocality> : ParcelableList<T> {

    constructor(parcel: Parcel) : super(parcel)
    constructor() : super()

    override fun getTypeCreator(): Parcelable.Creator<T> {
        // Unchecked cast, so elements read back are built by the JSONTwoTierLocality creator
        // whatever T is.
        return JSONTwoTierLocality.CREATOR as Parcelable.Creator<T>
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalityList<*>> {
            override fun createFromParcel(source: Parcel): LocalityList<JSONTwoTierLocality> {
                return LocalityList(source)
            }

            override fun newArray(size: Int): Array<LocalityList<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
