/*
 * Maps listing durations to the integer codes Jackson writes and reads. @JsonValue writes each
 * constant as its number, and the companion's creator turns an incoming number back into a
 * constant.
 */
package nz.co.fenrevel.wrapper.model.listing

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Duration(@JsonValue val value: Int) {
    END_DATE(0),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    Six(6),
    SEVEN(7),
    TEN(10),
    FOURTEEN(14),
    TWENTY_ONE(21),
    TWENTY_EIGHT(28),
    THIRTY(30),
    FORTY_TWO(42),
    FIFTY_SIX(56),
    EIGHTY_FOUR(84),
    NINETY(90),
    HUNDRED_SIXTY_EIGHT(168),
    UNTIL_WITH_DRAWN(-1);

    companion object {
        @JsonCreator
        @JvmStatic
        fun valueOf(value: Int): Duration {
            // Scans every constant in declaration order; first throws NoSuchElementException when
            // no code matches, so an input of 1 or 8 fails deserialisation.
            return values().first { it.value == value }
        }
    }
}
