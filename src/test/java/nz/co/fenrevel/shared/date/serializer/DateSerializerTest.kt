/*
 * Checks DateSerializer on the wrapped millisecond form. An offset after the number is dropped,
 * negative values decode, a plain calendar date decodes to null, and encoding writes no offset.
 */
package nz.co.fenrevel.shared.date.serializer

import java.util.Date
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateSerializerTest {

    @Test
    fun serverDates_readTheMillisAndIgnoreTheOffset() {
        assertEquals(Date(1500), Json.decodeFromString(DateSerializer, "\"/Date(1500+1200)/\""))
        assertEquals(Date(-86400000), Json.decodeFromString(DateSerializer, "\"/Date(-86400000)/\""))
        assertNull(Json.decodeFromString(DateSerializer, "\"2024-03-05\""))
        assertEquals("\"/Date(1500)/\"", Json.encodeToString(DateSerializer, Date(1500)))
    }
}
