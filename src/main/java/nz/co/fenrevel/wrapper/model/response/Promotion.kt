/*
 * Holds one promotion option with its prices and flags, read from JSON by Jackson and passed
 * between Android components as a Parcelable. Non-null fields go straight into the parcel, while
 * originalPrice, minimumPhotoCount and goodFor2RelistsFee each get a 0/1 presence int first.
 * Creator.createFromParcel reads them back by position in the same order, relying on Kotlin
 * evaluating constructor arguments left to right.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Promotion entity
 */
@Instrumented
data class Promotion @JsonCreator constructor(
    @JsonProperty("Id") var id: Int = 0,
    @JsonProperty("Name") var name: String? = null,
    @JsonProperty("Description") var description: String? = null,
    @JsonProperty("LongDescription") var longDescription: String? = null,
    @JsonProperty("Price") var price: Double = 0.0,
    @JsonProperty("Recommended") var recommended: Boolean = false,
    @JsonProperty("OriginalPrice") var originalPrice: Double? = null,
    @JsonProperty("MinimumPhotoCount") var minimumPhotoCount: Int? = 0,
    @JsonProperty("GoodFor2RelistsFee") var goodFor2RelistsFee: Double? = 0.0
) : Parcelable {
    /**
     * Returns the same value as the recommended property, through a function named with an is
     * prefix.
     */
    fun isRecommended(): Boolean = recommended

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeString(this.description)
        dest.writeString(this.longDescription)
        dest.writeDouble(this.price)
        // The boolean is written as an int, 1 for true and 0 for false, and reading treats any
        // nonzero int as true.
        dest.writeInt(if (this.recommended) 1 else 0)
        if (this.originalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.originalPrice!!)
        }
        // minimumPhotoCount defaults to 0 but can still be null: null writes 0, and 3 writes 1
        // then 3, so a null value survives the round trip instead of becoming 0.
        if (this.minimumPhotoCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.minimumPhotoCount!!)
        }
        if (this.goodFor2RelistsFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.goodFor2RelistsFee!!)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<Promotion> {
        override fun createFromParcel(source: Parcel): Promotion {
            return Promotion(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readDouble(),
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return Array<Promotion?>(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = Creator()
    }
}
