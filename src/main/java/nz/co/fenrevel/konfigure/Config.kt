/*
 * Serves typed config values from three layers and tells observers when local overrides change.
 * Sub-configs register items here by key. Reads go through getValue, and writes go through
 * setValue or setValueFromText. Both setters store text in a private SharedPreferences file, then
 * post a ConfigChangeEvent with the old value and the newly resolved one on the main thread. The
 * registrations map is always touched under its own lock.
 */
package nz.co.fenrevel.konfigure

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KClass
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.api.ConfigSource
import nz.co.fenrevel.konfigure.model.ConfigChangeEvent
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * The root of a config tree: it keeps every item that its sub-configs register and resolves each
 * value from a local override (set on the config screen), then the config sources (a later source
 * wins over an earlier one), then the item's default. A value that does not parse as the item's type
 * counts as unset.
 */
abstract class Config(
    appContext: Context,
    private val configSources: List<ConfigSource>
) : ConfigRegistry(null) {

    /**
     * Keeps the item lazy so its metadata is built only when it is first needed.
     */
    private class Registration<T : Any>(val type: KClass<T>, val item: Lazy<ConfigItem<T>>)

    private val overrides = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * LinkedHashMap keeps registration order; registering a key again replaces its entry but keeps
     * its place.
     */
    private val registrations = LinkedHashMap<String, Registration<*>>()
    private val mutableChanges = MutableLiveData<ConfigChangeEvent<*>>()

    /**
     * Every change of a local override, including a reset.
     */
    val changes: LiveData<ConfigChangeEvent<*>> = mutableChanges

    /**
     * The registered items, in registration order.
     */
    val configItems: List<ConfigItem<*>>
        get() = synchronized(registrations) { registrations.values.toList() }.map { it.item.value }

    override fun <T : Any> register(key: String, type: KClass<T>, item: Lazy<ConfigItem<T>>) {
        synchronized(registrations) { registrations[key] = Registration(type, item) }
    }

    /**
     * A value that is present but doesn't parse falls through to the next layer; e.g. an Int with
     * override "abc" and sources {"x": "5"} then {"x": "7"} resolves to 7. Every read calls getAll
     * on every source, and a present value of an unsupported type throws from parse.
     */
    override fun <T : Any> getValue(key: String, defaultValue: T, type: KClass<T>): T =
        overrides.getString(key, null)?.let { parse(it, type) }
            ?: configSources.mapNotNull { source -> source.getAll()[key]?.let { parse(it, type) } }.lastOrNull()
            ?: defaultValue

    override fun <T : Any> setValue(key: String, value: T, type: KClass<T>) {
        // Read before the write so the event can carry the previous value.
        val oldValue = valueOf(key)
        // apply updates the in-memory preferences at once, so postChange already resolves the new
        // value.
        overrides.edit().putString(key, value.toString()).apply()
        postChange(key, oldValue)
    }

    /**
     * The type that the item was registered with.
     */
    fun typeOf(item: ConfigItem<*>): KClass<*> =
        synchronized(registrations) { registrations.getValue(item.key) }.type

    /**
     * The item's value as the app reads it now.
     */
    fun valueOf(item: ConfigItem<*>): Any? = valueOf(item.key)

    /**
     * Parses [text] as the item's type and keeps it as a local override; false when it doesn't
     * parse.
     */
    fun setValueFromText(item: ConfigItem<*>, text: String): Boolean {
        // Validates first, so nothing is stored when the text doesn't parse. The raw text is
        // stored untrimmed and is trimmed again at each read.
        parse(text, typeOf(item)) ?: return false
        val oldValue = valueOf(item.key)
        overrides.edit().putString(item.key, text).apply()
        postChange(item.key, oldValue)
        return true
    }

    fun isOverridden(item: ConfigItem<*>): Boolean = overrides.contains(item.key)

    /**
     * Drops every local override, so each value comes from the sources or the default again.
     */
    fun clearLocalOverrides() {
        // Old values are resolved before clearing; stored keys with no registration resolve to
        // null and post no event.
        val oldValues = overrides.all.keys.associateWith { valueOf(it) }
        overrides.edit().clear().apply()
        oldValues.forEach { (key, oldValue) -> postChange(key, oldValue) }
    }

    private fun valueOf(key: String): Any? {
        val registration = synchronized(registrations) { registrations[key] } ?: return null
        return resolve(registration)
    }

    private fun <T : Any> resolve(registration: Registration<T>): T {
        val item = registration.item.value
        // Throws when the item's default is null.
        return getValue(item.key, requireNotNull(item.defaultValue), registration.type)
    }

    private fun postChange(key: String, oldValue: Any?) {
        val registration = synchronized(registrations) { registrations[key] } ?: return
        // The new value is resolved now, not when the main thread runs the post.
        val event = ConfigChangeEvent(key, oldValue, resolve(registration), registration.item.value.metadata)
        // Each event is posted on its own; postValue would keep only the last of several.
        Handler(Looper.getMainLooper()).post { mutableChanges.value = event }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> parse(text: String, type: KClass<T>): T? =
        when (type) {
            // Strings are kept as given, while the other types are trimmed first; Boolean accepts
            // only true or false, in any letter case, so "yes" parses to null.
            String::class -> text
            Boolean::class -> text.trim().lowercase().toBooleanStrictOrNull()
            Int::class -> text.trim().toIntOrNull()
            Long::class -> text.trim().toLongOrNull()
            Float::class -> text.trim().toFloatOrNull()
            Double::class -> text.trim().toDoubleOrNull()
            else -> throw IllegalArgumentException("Unsupported type $type")
        } as T?

    private companion object {
        const val PREFERENCES_NAME = "konfigure_overrides"
    }
}
