/*
 * SearchParameterStringInfo holds one text value and its display text for the search parameter
 * named by searchParameterName. It answers the AttributeInfo queries and puts the value into the
 * query under that name. It is written to a Parcel as three strings, which CREATOR reads back in
 * the same order.
 */
package nz.co.fenrevel.property.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import nz.co.fenrevel.wrapper.model.SearchParameter

/** Holds search parameter values for a String type search parameter. */
class SearchParameterStringInfo @JvmOverloads constructor(
    @JvmField val searchParameterName: String,
    @JvmField var value: String? = null,
    @JvmField var displayValue: String? = null
) : AttributeInfo, Serializable, Parcelable {

  /**
   * Gives an empty parameter name with no value.
   */
  constructor() : this("")

  override fun getSearchParameterName(): String = searchParameterName

  /**
   * Both a null and an empty value count as nothing selected.
   */
  override fun hasSelectedOptions(): Boolean {
    val string = value
    return !(string == null || string.isEmpty())
  }

  /**
   * An empty string still gives a one-item list.
   */
  override fun getSelectedOptions(): List<String> {
    val value = this.value
    return if (value != null) {
      listOf(value)
    } else {
      emptyList<String>()
    }
  }

  override fun getDisplayString(
      searchParameter: SearchParameter?,
      defaultDisplayString: String?
  ): String? {
    // The default is only used for an empty string; a null value returns displayValue.
    return if (value != null && value!!.isEmpty()) {
      defaultDisplayString
    } else {
      displayValue
    }
  }

  /**
   * One entry keyed by the parameter name; its value is null when value is unset, but SearchInfo
   * only calls this after hasSelectedOptions is true.
   */
  override fun toQueryMap(searchParameter: SearchParameter?): Map<String, String> {
    val map = HashMap<String, String?>()
    map.put(searchParameterName, value)
    @Suppress("UNCHECKED_CAST")
    return map as Map<String, String>
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchParameterStringInfo> =
        object : Parcelable.Creator<SearchParameterStringInfo> {
          // The name must not be null when read back; value and displayValue may be.
          override fun createFromParcel(parcel: Parcel): SearchParameterStringInfo =
              SearchParameterStringInfo(parcel.readString()!!, parcel.readString(), parcel.readString())

          override fun newArray(size: Int) = arrayOfNulls<SearchParameterStringInfo>(size)
        }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(searchParameterName)
      writeString(value)
      writeString(displayValue)
    }
  }
}
