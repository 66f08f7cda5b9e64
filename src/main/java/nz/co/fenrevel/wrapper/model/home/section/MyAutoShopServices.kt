/*
 * Holds a titled list of services for a home screen section of type MY_AUTO_SHOP_SERVICES, built
 * by Jackson from the "Title" and "Services" JSON keys and copied into an Android Parcel.
 * writeToParcel and Creator.createFromParcel must stay in step: title first, then the count, then
 * each service.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Instrumented
data class MyAutoShopServices @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Services") val services: List<Service>
) : HomeScreenSection(HomeScreenSection.Type.MY_AUTO_SHOP_SERVICES) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        // The count tells the reader how many services follow; with two services the parcel holds
        // the title, 2, then both services' fields in list order.
        writeInt(services.size)
        services.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    @Instrumented
    @Suppress("unused")
    class Creator : Parcelable.Creator<MyAutoShopServices> {
        override fun createFromParcel(parcel: Parcel) = MyAutoShopServices(
            parcel.readString().orEmpty(),
            MutableList(parcel.readInt()) { Service.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<MyAutoShopServices?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAutoShopServices> = Creator()
    }
}
