/*
 * Holds one display row for a listing attribute, with optional icon data and a dialog pair, and
 * implements Parcelable by hand. writeToParcel and Creator.createFromParcel must use the same
 * field order: three strings, then the icon as a generic value, then the pair as a Serializable.
 */
package nz.co.fenrevel.torvinex.attributes

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DetailsAttribute(
	val key: String,
	val name: String,
	val value: String,
	val iconisedAttribute: IconisedAttribute? = null,
	val dialogDetails: Pair<String, String>? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(key)
		writeString(name)
		writeString(value)
		writeValue(iconisedAttribute)
		writeSerializable(dialogDetails)
	}

	@Instrumented
	class Creator : Parcelable.Creator<DetailsAttribute> {
		override fun createFromParcel(parcel: Parcel): DetailsAttribute {
			// The !! calls throw if a string comes back null, which cannot happen for key, name
			// and value since they are non-null when written.
			return DetailsAttribute(
				key = parcel.readString()!!,
				name = parcel.readString()!!,
				value = parcel.readString()!!,
				iconisedAttribute = parcel.readValue(DetailsAttribute::class.java.classLoader) as IconisedAttribute?,
				dialogDetails = parcel.readSerializable() as Pair<String, String>?
			)
		}

		override fun newArray(size: Int): Array<DetailsAttribute?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DetailsAttribute> = Creator()
	}
}
