package nz.co.fenrevel.common.analytics.api

/**
 * For the given instance of [AnalyticsEvent], maps additional data to [LoggableEvent] parameters.
 */
interface TypeMapper {
    val type: Class<*>

    suspend fun toParameterMap(value: Any?): Map<String, Any?>

    companion object {
        // Fallback mapper that accepts any type and stores value.toString() under propertyName, so
        // 42 with "count" gives "count" to "42".
        fun default(propertyName: String): TypeMapper {
            return object : TypeMapper {
                override val type: Class<Any> = Any::class.java

                override suspend fun toParameterMap(value: Any?): Map<String, Any> {
                    return mapOf(propertyName to value.toString())
                }
            }
        }
    }
}
