/*
 * Resolves a ConfigItem's current value for the Config bound as receiver, packaged as a
 * one-argument function reference named getValueOf. It picks a string parser by valueType, then
 * tries the shared-preferences string, then the remote config string, then the item's default.
 */
package nz.co.fenrevel.configuration

import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KClass

class GetValueOfReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, Config::class.java, "getValueOf", "getValueOf(Lnz/co/fenrevel/configuration/ConfigItem;)Ljava/lang/Object;", 0),
    Function1<ConfigItem<Any?>, Any?> {
    override fun invoke(item: ConfigItem<Any?>): Any? {
        // The bound receiver must be a Config, or this cast throws ClassCastException.
        val config = receiver as Config
        // Fixed to Long::class, so the when below selects getValueOfParseLong.
        val valueType: KClass<*> = Long::class
        // A source is skipped when its string is absent, is empty, or parses to null; e.g. a prefs
        // value of "42" gives 42L, while no prefs entry and an empty remote value give
        // item.defaultValue. A NumberFormatException from toLong propagates instead of falling
        // back.
        return with(config) {
            val function = when (valueType) {
                String::class -> Config::getValueOfStringAsLong
                Long::class -> Config::getValueOfParseLong
                Boolean::class -> Config::getValueOfParseBooleanAsLong
                Date::class -> Config::getValueOfParseDateAsLong
                else -> throw IllegalArgumentException("Type argument ${Long::class.javaObjectType.simpleName} is not supported by the configuration library")
            } as Config.(String) -> Any?

            sharedPreferences.getString(item.key, null)?.let { function(it) }
                ?: firebaseRemoteConfig.getString(item.key).nullIfEmpty()?.let { function(it) }
                ?: item.defaultValue
        }
    }
}
