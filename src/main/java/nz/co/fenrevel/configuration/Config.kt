/*
 * Keeps the registry of items that sub-configs add through SubConfigApi, and stores each override
 * as text under the item's key. The runtime type of an item's default decides how its text is
 * written and read, so that type fixes the item's storage. clearLocalOverrides feeds changes,
 * posting each event on the main thread.
 */
package nz.co.fenrevel.configuration

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Date
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * The app's config items, grouped by sub-config. Each value is a local override (set on the config
 * screen, kept in [sharedPreferences]), else the non-empty remote config value, else the item's
 * default. Every value is stored as text; String, Long, Boolean and Date are supported.
 */
open class Config(appContext: Context) {

    /**
     * The local overrides, by item key.
     */
    val sharedPreferences: SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Every change of a local override.
     */
    val changes: LiveData<ConfigChangeEvent<*>> = MutableLiveData()

    /**
     * Every read and write takes this list's own lock, and callers only ever get copies of it.
     */
    private val items = mutableListOf<ConfigItem<*>>()

    val configItems: List<ConfigItem<*>>
        get() = synchronized(items) { items.toList() }

    /**
     * The items that have a local override.
     */
    val modifiedItems: List<ConfigItem<*>>
        get() = configItems.filter { sharedPreferences.contains(it.key) }

    /**
     * What a sub-config needs of its Config: registering items and reading and writing them as
     * delegated properties.
     */
    class SubConfigApi(
        val updateConfig: (ConfigItem<*>) -> Unit,
        val provideDelegate: (ConfigItem<*>, KClass<*>) -> ReadWriteProperty<Any, *>
    )

    fun provideConfigApi(): SubConfigApi = SubConfigApi(::validateAndAddItem, ::provideDelegate)

    /**
     * Adds a sub-config's item; its default must be of a supported type and its key unused.
     */
    fun validateAndAddItem(item: ConfigItem<*>) {
        /**
         * Checked at registration because reads and writes choose their conversion by this runtime
         * type. An Int default, for example, is refused here with IllegalArgumentException.
         */
        require(item.defaultValue is String || item.defaultValue is Long || item.defaultValue is Boolean || item.defaultValue is Date) {
            "Type of ${item.key} is not supported by the configuration library"
        }
        synchronized(items) {
            // Keys identify overrides in the preferences file, so a second item with the same key
            // throws rather than sharing one stored value.
            require(items.none { it.key == item.key }) { "Config item ${item.key} is added twice" }
            items += item
        }
    }

    /**
     * Turns "" into null and leaves any other text, even " ", as it is.
     */
    fun nullIfEmpty(value: String): String? = value.ifEmpty { null }

    /**
     * The member and the extension would both compile to nullIfEmpty(String) on the JVM; the
     * JvmName keeps their signatures apart.
     */
    @JvmName("nullIfEmptyText")
    fun String.nullIfEmpty(): String? = nullIfEmpty(this)

    /**
     * The item's value, read as the type of its default.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(item: ConfigItem<T>): T = when (item.defaultValue) {
        is String -> getValueOf(item as ConfigItem<String>)
        is Long -> getValueOf(item as ConfigItem<Long>)
        is Boolean -> getValueOf(item as ConfigItem<Boolean>)
        else -> getValueOf(item as ConfigItem<Date>)
    } as T

    /**
     * Keeps [value] as the item's local override, without announcing it.
     */
    fun <T> setValue(item: ConfigItem<T>, value: T) {
        // Dates use configDateFormat so that reads can parse them back. Other values use toString,
        // so 42L is kept as "42" and true as "true".
        val text = when (value) {
            is Date -> configDateFormat.format(value)
            else -> value.toString()
        }
        sharedPreferences.edit().putString(item.key, text).apply()
    }

    /**
     * Whether any item has a local override.
     */
    val hasLocalOverrides: Boolean get() = modifiedItems.isNotEmpty()

    /**
     * Drops every local override and announces each item's change back to its default or remote
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    fun clearLocalOverrides() {
        // Old values must be read before the clear, while the overrides still apply.
        val modified = modifiedItems.map { it to getValue(it as ConfigItem<Any?>) }
        // Removes every key in the overrides file, not only those of registered items. apply()
        // updates memory at once, so the reads below already see the remote or default value.
        sharedPreferences.edit().clear().apply()
        modified.forEach { (item, oldValue) ->
            val event = ConfigChangeEvent(item.key, oldValue, getValue(item as ConfigItem<Any?>), item.requiresRestart)
            // LiveData.setValue must run on the main thread, so each event is posted there; events
            // arrive in the order of modifiedItems.
            Handler(Looper.getMainLooper()).post {
                (changes as MutableLiveData<ConfigChangeEvent<*>>).value = event
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun provideDelegate(item: ConfigItem<*>, type: KClass<*>): ReadWriteProperty<Any, *> {
        val anyItem = item as ConfigItem<Any?>
        return when (type) {
            // Because of the non-null assertion, writing null through a String, Long or Boolean
            // delegate throws NullPointerException.
            String::class -> ConfigSetValueOfReference(this).let { set -> ConfigDelegate(anyItem, { i, v -> set(i, v!!) }, ConfigGetValueOfReference(this)) }
            Long::class -> SetValueOfReference(this).let { set -> ConfigDelegate(anyItem, { i, v -> set(i, v!!) }, GetValueOfReference(this)) }
            Boolean::class -> SetValueOf(this).let { set -> ConfigDelegate(anyItem, { i, v -> set(i, v!!) }, GetValueOf(this)) }
            // Date goes straight to setValueOf and getValueOf, and a null value fails the cast to
            // Date.
            Date::class -> ConfigDelegate(
                anyItem,
                { i, v -> setValueOf(i as ConfigItem<Date>, v as Date) },
                { i -> getValueOf(i as ConfigItem<Date>) }
            )
            else -> throw IllegalArgumentException("Type argument ${type.simpleName} is not supported by the configuration library")
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "configuration_overrides"
    }
}
