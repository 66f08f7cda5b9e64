/*
 * Keeps the IDs of hidden listings as one string set in SharedPreferences, reading the set back on
 * every query instead of holding a copy in memory. When constructed, it checks for an older entry
 * stored under the HiddenProperties class name. If present, it reads that entry asynchronously,
 * writes its IDs into the string set and deletes the old entry. hide and clear each build a new
 * set from the current one and save it with apply.
 */
package nz.co.fenrevel.property.feature.searchresults.managers

import android.content.Context
import android.content.SharedPreferences

import java.io.Serializable

import nz.co.fenrevel.property.feature.base.data.model.SerializableInfo
import nz.co.fenrevel.property.feature.search.model.HiddenProperties
import nz.co.fenrevel.wrapper.network.SuccessFailureCallback

import timber.log.Timber

class HiddenPropertyManager(private val context: Context, private val sharedPreferences: SharedPreferences) {

    init {
        // migration
        val oldKey = HiddenProperties::class.java.name
        // The old key is removed in both callbacks, so the old entry is dropped even when it
        // cannot be read.
        if (sharedPreferences.contains(oldKey)) {

            SerializableInfo.readAsync(context, HiddenProperties::class.java, object : SuccessFailureCallback<Serializable, Exception>() {
                override fun success(hiddenProperties: Serializable?) {
                    if (hiddenProperties is HiddenProperties) {
                        // Overwrites whatever string set is already stored with the migrated IDs;
                        // it does not merge them.
                        dispatchSave(hiddenProperties.ids.toSet())
                    }
                    sharedPreferences.edit().remove(oldKey).apply()
                }

                override fun failure(exception: Exception) {
                    sharedPreferences.edit().remove(oldKey).apply()
                }
            })
        }
    }

    fun count(): Int = hiddenIds.size

    fun isHidden(listingId: String): Boolean {
        return hiddenIds.contains(listingId)
    }

    fun hide(listingId: String) {
        Timber.d("Hide listing ID: %s", listingId)
        // Hiding an ID that is already hidden writes nothing.
        if (isHidden(listingId)) {
            Timber.w("Listing is already hidden. Returning itself.")
            return
        }

        // Copied into a new set because the instance returned by getStringSet must not be modified
        // in place.
        val set = hiddenIds.toMutableSet()
        set.add(listingId)

        dispatchSave(set)
    }

    /**
     * Stores an empty set rather than removing the key, so hiddenIds then reads back an empty set.
     */
    fun clear() {
        val set = hiddenIds.toMutableSet()
        set.clear()

        dispatchSave(set)
    }

    /**
     * Read from preferences on every access. count and isHidden therefore see each apply straight
     * away, with no cached set to keep in step.
     */
    val hiddenIds: Set<String>
        get() = sharedPreferences.getStringSet("hidden_properties", emptySet())!!

    private fun dispatchSave(ids: Set<String>) {
        sharedPreferences.edit()
                .putStringSet("hidden_properties", ids)
                .apply()
    }

    companion object
}
