/*
 * Checks that member id ranges match on an id's trailing digits, and that a variant JSON maps a
 * member to the variant whose range holds it.
 */
package co.nz.fenrevel.remoteconfig.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberIdRangeTest {

    @Test
    fun memberIsInRange_byTheEndOfTheirId() {
        // 4,123,499 ends in 499 and falls in 0-499, while 4,123,500 does not.
        assertTrue(MemberIdRange("0-499").isMemberInRange(4_123_499))
        assertFalse(MemberIdRange("0-499").isMemberInRange(4_123_500))
        assertTrue(MemberIdRange("0-9, 50-59").isMemberInRange(1_255))
        assertFalse(MemberIdRange("").isMemberInRange(1))
        assertFalse(MemberIdRange("x-y").isMemberInRange(1))
    }

    @Test
    fun variantForMember_comesFromTheVariantsJson() {
        val json = """{ "variantA": ["0-499"], "variantB": ["500-999"] }"""

        // 7,654 lands in variantB's 500-999. {} gives a parser with no variant, while invalid JSON
        // gives no parser at all.
        assertEquals("variantB", json.jsonToMultiVariantMemberIdRange()?.getVariantForMember(7_654))
        assertNull(jsonToMultiVariantMemberIdRange("{}")?.getVariantForMember(7_654))
        assertNull(jsonToMultiVariantMemberIdRange("not json"))
    }
}
