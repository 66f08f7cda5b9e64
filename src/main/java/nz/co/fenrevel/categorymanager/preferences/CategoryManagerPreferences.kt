/*
 * Stores the category ETag and the last-checked time through AppPreferences under two fixed keys,
 * so each getter reads back what its matching setter wrote; the tag is stored as a nullable object
 * and the time as a plain Long value.
 */
package nz.co.fenrevel.categorymanager.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences

public class CategoryManagerPreferences(private val appPreferences: AppPreferences) {

    public companion object {
        private val KEY_CATEGORY_ETAG: Preferences.Key<String> = stringPreferencesKey("CATEGORY_ETAG")
        private val KEY_CATEGORY_LAST_CHECKED_TIME: Preferences.Key<Long> = longPreferencesKey("CATEGORY_LAST_CHECKED_TIME_LONG")
    }

    public suspend fun setCategoryETAG(tag: String?) {
        appPreferences.setNullableObject(KEY_CATEGORY_ETAG, tag)
    }

    public suspend fun getCategoryETAG(): String? {
        // Reads the value that setCategoryETAG stored as an object; null when no tag has been stored.
        return appPreferences.getObject(KEY_CATEGORY_ETAG, String::class.java)
    }

    public suspend fun setCategoryLastCheckedTime(time: Long) {
        appPreferences.setValue(KEY_CATEGORY_LAST_CHECKED_TIME, time)
    }

    public suspend fun getCategoryLastCheckedTime(): Long {
        // Takes only the flow's first value as a one-off snapshot; 0 is both the flow's default
        // and the fallback for a null result, so a time never stored reads as 0.
        return appPreferences
            .getValueFlow(KEY_CATEGORY_LAST_CHECKED_TIME, 0L)
            .first() ?: 0L
    }
}
