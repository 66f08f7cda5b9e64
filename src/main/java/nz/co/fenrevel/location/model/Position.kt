/*
 * Models a position as either a coordinate pair, rounded to three decimals on creation, or the
 * Unknown singleton.
 */
package nz.co.fenrevel.location.model

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.math.round

@Instrumented
sealed class Position {

    /**
     * The private constructor means every instance comes from create, so stored coordinates are
     * always rounded.
     */
    class LatLng private constructor(
        val latitude: Double,
        val longitude: Double,
        val isFromGPS: Boolean
    ) : Position() {

        /**
         * Compares the rounded values, so inputs that differ only past the third decimal compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is LatLng) {
                return latitude == other.latitude && longitude == other.longitude && isFromGPS == other.isFromGPS
            }
            return false
        }

        override fun hashCode(): Int {
            return (latitude.hashCode() * 31 + longitude.hashCode()) * 31 + isFromGPS.hashCode()
        }

        companion object {
            fun create(latitude: Double, longitude: Double, isFromGPS: Boolean): LatLng {
                return LatLng(
                    roundTo3Digits(latitude),
                    roundTo3Digits(longitude),
                    isFromGPS
                )
            }

            /**
             * Example: 51.23456 becomes 51234.56, which rounds to 51235 and divides back to
             * 51.235.
             */
            private fun roundTo3Digits(value: Double): Double {
                return round(value * 1000).toInt() / 1000.0
            }
        }
    }

    object Unknown : Position()
}
