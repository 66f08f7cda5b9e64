/*
 * Stores a typed config value locally and announces the change. It resolves the previous value the
 * same way getValueOf does, writes the new value as a string to shared preferences, then posts a
 * ConfigChangeEvent on the changes LiveData.
 */
package nz.co.fenrevel.configuration

import androidx.lifecycle.MutableLiveData
import java.util.Date

@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
inline fun <reified T> Config.setValueOf(item: ConfigItem<T>, value: T) {
    // Unsupported types throw here, before anything is written or posted.
    val reader: (String) -> T = when (T::class) {
        String::class -> ReadString
        Long::class -> ReadLong
        Boolean::class -> ReadBoolean
        Date::class -> ReadDate
        else -> throw IllegalArgumentException("Type argument ${T::class.java.simpleName} is not supported by the configuration library")
    } as (String) -> T
    val writer: (T) -> String = when (T::class) {
        String::class -> WriteString
        Long::class -> WriteLong
        Boolean::class -> WriteBoolean
        Date::class -> WriteDate
        else -> throw IllegalArgumentException("Type argument ${T::class.java.simpleName} is not supported by the configuration library")
    } as (T) -> String
    // Read before the write so the event carries the prior value; e.g. stored "3", set 7 gives
    // oldValue 3, newValue 7.
    val oldValue = sharedPreferences.getString(item.key, null)?.let(reader)
        ?: firebaseRemoteConfig.getString(item.key).nullIfEmpty()?.let(reader)
        ?: item.defaultValue
    sharedPreferences.edit().putString(item.key, writer(value)).apply()
    (changes as MutableLiveData<ConfigChangeEvent<T>>).postValue(
        ConfigChangeEvent(
            key = item.key,
            oldValue = oldValue,
            newValue = value,
            requiresRestart = item.requiresRestart
        )
    )
}
