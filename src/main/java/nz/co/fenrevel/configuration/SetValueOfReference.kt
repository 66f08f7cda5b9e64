/*
 * Writes a new value for a ConfigItem on the bound Config and announces the change. It first
 * resolves the current value through the same prefs, remote, default chain as the reader, then
 * serialises the new value, stores it in shared preferences, and posts a ConfigChangeEvent with
 * key, old value, new value and requiresRestart.
 */
package nz.co.fenrevel.configuration

import androidx.lifecycle.MutableLiveData
import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KClass

class SetValueOfReference(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, Config::class.java, "setValueOf", "setValueOf(Lnz/co/fenrevel/configuration/ConfigItem;Ljava/lang/Object;)V", 0),
    Function2<ConfigItem<Any?>, Any, Any?> {
    /**
     * The old value is resolved before the write below, so the event carries the value in effect
     * before this call.
     */
    override fun invoke(item: ConfigItem<Any?>, value: Any) {
        val config = receiver as Config
        val valueType: KClass<*> = Long::class
        with(config) {
            val parser = when (valueType) {
                String::class -> Config::getValueOfStringAsLong
                Long::class -> Config::getValueOfParseLong
                Boolean::class -> Config::getValueOfParseBooleanAsLong
                Date::class -> Config::getValueOfParseDateAsLong
                else -> throw IllegalArgumentException("Type argument ${Long::class.javaObjectType.simpleName} is not supported by the configuration library")
            } as Config.(String) -> Any?
            val local =
                sharedPreferences.getString(item.key, null)
                    ?.let { parser(it) } ?: firebaseRemoteConfig.getString(item.key)
                    .nullIfEmpty()?.let { parser(it) } ?: item.defaultValue
            // The serialiser is chosen by the same fixed valueType, so a Long value goes through
            // setValueOfLongToString.
            val writeParser = when (valueType) {
                String::class -> Config::setValueOfStringIdentity
                Long::class -> Config::setValueOfLongToString
                Boolean::class -> Config::setValueOfBooleanToString
                Date::class -> Config::setValueOfDateToString
                else -> throw IllegalArgumentException("Type argument ${Long::class.javaObjectType.simpleName} is not supported by the configuration library")
            } as Config.(Any) -> String
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. postValue then delivers the event on the main thread; several posts
            // before delivery leave only the last. changes must be a MutableLiveData, or the cast
            // throws.
            sharedPreferences.edit().putString(item.key, writeParser(value)).apply()
            (changes as MutableLiveData<ConfigChangeEvent<Any?>>).postValue(
                ConfigChangeEvent(
                    item.key,
                    local,
                    value,
                    item.requiresRestart
                )
            )
        }
    }
}
