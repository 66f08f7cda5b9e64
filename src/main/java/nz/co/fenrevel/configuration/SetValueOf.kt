/*
 * Saves a new value for a config item and reports the change: it reads the old value in the same
 * order as GetValueOf, writes the new value as a string to shared preferences, then posts an event
 * with key, old value, new value and restart flag.
 */
package nz.co.fenrevel.configuration

import androidx.lifecycle.MutableLiveData
import java.util.Date
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class SetValueOf(private val receiver: Config) : (ConfigItem<*>, Any) -> Unit {
    override fun invoke(item: ConfigItem<*>, value: Any) {

        // With the type fixed to Boolean, both whens take their Boolean branches, so a stored
        // "true" reads as true, and a value that is not a Boolean fails its cast.
        val type: KClass<*> = Boolean::class

        @Suppress("IMPLICIT_CAST_TO_ANY")
        val parser = when (type) {
            String::class -> { it: String -> it as Boolean }
            Long::class -> { it: String -> (it.toLong()) as Boolean }
            Boolean::class -> { it: String -> it.toBoolean() }
            Date::class -> { it: String -> configDateFormat.parse(it) as Boolean }
            else -> throw IllegalArgumentException("Type argument ${Boolean::class.javaObjectType.simpleName} is not supported by the configuration library")
        }

        //first look for user value
        val oldValue = receiver.sharedPreferences
                .getString(item.key, null)
                ?.let(parser)
                ?: run {
                    //try remote config value
                    receiver.firebaseRemoteConfig.getString(item.key).let(receiver::nullIfEmpty)?.let(parser)
                    ?: item.defaultValue
                }

        @Suppress("IMPLICIT_CAST_TO_ANY")
        val writeParser = when (type) {
            String::class -> { it: Any -> it as String }
            Long::class -> { it: Any -> (it as Long).toString() }
            Boolean::class -> { it: Any -> (it as Boolean).toString() }
            Date::class -> { it: Any -> configDateFormat.format(it as Date) }
            else -> throw IllegalArgumentException("Type argument ${Boolean::class.javaObjectType.simpleName} is not supported by the configuration library")
        }

        // The old value is read before this write so the event carries it; postValue hands the
        // event to observers on the main thread.
        receiver.sharedPreferences.edit().putString(item.key, writeParser(value)).apply()
        (receiver.changes as MutableLiveData<ConfigChangeEvent<*>>)
                .postValue(ConfigChangeEvent(item.key, oldValue, value, item.requiresRestart))
    }
}
