/*
 * Builds MapSearchUiComponent with fakes for every dependency but the map switch and the app
 * resources, then asks isMapSearchEnabled about categories made from bare category codes, and
 * about none.
 */
package nz.co.fenrevel.mapsearch

import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.property.soldsearch.fake
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which searches the results map is offered for. */
@RunWith(RobolectricTestRunner::class)
class MapSearchTest {

    private fun component(mapConfigEnabled: Boolean) = MapSearchUiComponent(
        fake(), mapConfigEnabled, fake(), fake(), ApplicationProvider.getApplicationContext<android.content.Context>().resources, fake(),
    )

    /**
     * Only the code passed as mcat varies; every other CategoryEntity field is fixed, so the
     * answers depend on that code and on the switch alone.
     */
    private fun category(mcat: String) = Category(CategoryEntity(1, mcat, "", "", false, true, false, false, null, 0, true, 0, "", ""))

    @Test
    fun theMapIsOfferedWithinPropertyAndFlatmatesButNotForAllOfPropertyOrWhenSwitchedOff() {
        // With the switch on, a code deeper in a branch can qualify where that branch's root code
        // does not, 2975- qualifies by itself, and a null category never does; with the switch
        // off, a code that otherwise qualifies is refused.
        val component = component(mapConfigEnabled = true)
        assertTrue(component.isMapSearchEnabled(category("0350-5748-3399-")))
        assertTrue(component.isMapSearchEnabled(category("2975-")))
        assertFalse(component.isMapSearchEnabled(category("0350-")))
        assertFalse(component.isMapSearchEnabled(category("0001-0268-")))
        assertFalse(component.isMapSearchEnabled(null))
        assertFalse(component(mapConfigEnabled = false).isMapSearchEnabled(category("0350-5748-3399-")))
    }
}
