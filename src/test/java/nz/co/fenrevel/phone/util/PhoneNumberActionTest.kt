/*
 * Checks isMobilePhoneNumber: numbers written with brackets, dashes and spaces, or with +64 or
 * 0064 in front, pass, while a 09 number and a dotted number fail.
 */
package nz.co.fenrevel.phone.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneNumberActionTest {

    @Test
    fun isMobilePhoneNumber_acceptsNzMobilesWithAnyPunctuation() {
        assertTrue("(021) 123-4567".isMobilePhoneNumber())
        assertTrue("+64 21 555 123".isMobilePhoneNumber())
        assertTrue("0064 21 555 123".isMobilePhoneNumber())
        assertFalse("09 123 4567".isMobilePhoneNumber())
        assertFalse("021.123.4567".isMobilePhoneNumber())
    }
}
