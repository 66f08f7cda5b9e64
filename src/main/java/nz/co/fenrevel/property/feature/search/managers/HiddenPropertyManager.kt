/*
 * Keeps the set of hidden listing ids in shared preferences under one key, and on construction
 * moves any legacy serialized HiddenProperties record into that set. hiddenIds reads preferences
 * on every call. Every change writes a whole new set with apply().
 */
package nz.co.fenrevel.property.feature.search.managers

import android.content.Context
import android.content.SharedPreferences
import java.io.Serializable
import nz.co.fenrevel.property.feature.search.data.SerializableInfo
import nz.co.fenrevel.property.feature.search.model.HiddenProperties
import nz.co.fenrevel.wrapper.network.SuccessFailureCallback

class HiddenPropertyManager(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    init {
        // Moves hidden ids from the legacy serialized storage into shared preferences
        val oldKey = HiddenProperties::class.java.name
        // The migration runs only while the legacy key exists, and both callbacks remove it, so a
        // failed read is not tried again on later constructions.
        if (sharedPreferences.contains(oldKey)) {
            SerializableInfo.readAsync(context, HiddenProperties::class.java, object :
                SuccessFailureCallback<Serializable, Exception> {
                override fun success(hiddenProperties: Serializable?) {
                    if (hiddenProperties is HiddenProperties) {
                        // This replaces the stored set with the legacy ids rather than merging the
                        // two.
                        dispatchSave(hiddenProperties.ids.toSet())
                    }
                    sharedPreferences.edit().remove(oldKey).apply()
                }

                override fun failure(exception: Exception?) {
                    sharedPreferences.edit().remove(oldKey).apply()
                }
            })
        }
    }

    fun isHidden(listingId: String) = hiddenIds.contains(listingId)

    fun count(): Int = hiddenIds.size

    fun hide(listingId: String) {
        if (isHidden(listingId)) {
            return
        }
        // The + operator builds a new set, so the instance returned by getStringSet is never
        // changed.
        dispatchSave(hiddenIds + listingId)
    }

    /** Restores every hidden listing. */
    fun clear() {
        dispatchSave(emptySet())
    }

    /**
     * The !! holds because the emptySet() default is returned when the key is absent.
     */
    val hiddenIds get() = sharedPreferences.getStringSet("hidden_properties", emptySet())!!

    private fun dispatchSave(ids: Set<String>) {
        sharedPreferences.edit().putStringSet(
            "hidden_properties",
            ids
        ).apply()
    }

    companion object
}
