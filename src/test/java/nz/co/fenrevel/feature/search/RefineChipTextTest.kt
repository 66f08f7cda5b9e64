package nz.co.fenrevel.feature.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chips over the search results that name the refinements chosen in the search filters. */
@RunWith(RobolectricTestRunner::class)
class RefineChipTextTest {
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources
    private val resolver = RefinementChipTextResolver()

    @Test
    fun severalChosenLocationsShowTheFirstAndHowManyMoreAndTheLocationChipShowsOnlyThePlace() {
        val locations = Parameter("multilocation", ParameterType.STRING, "Auckland, Wellington, Otago")
        val text = resolver.formatLocationValue(resources, locations, null, null)
        assertEquals("Auckland +2 more", text)

        val chip = DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.LOCATION, subtitle = text)
        assertEquals("Auckland +2 more", resolver.getDefaultParameterDisplayText(resources, chip))
        assertEquals(
            "Location",
            resolver.getDefaultParameterDisplayText(resources, DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.LOCATION)),
        )
    }

    @Test
    fun aListOfSuburbsUnderADistrictIsCountedAndAllLocationsShowNothing() {
        val district = Parameter("district", "District", ParameterType.STRING, false, "Auckland City", null)
        val suburbs = Parameter("suburb", ParameterType.STRING, "101,102,103").apply { dependentOn = district }
        assertEquals("Auckland City (3)", resolver.formatLocationValue(resources, suburbs, null, null))

        val all = Parameter("multilocation", ParameterType.STRING, "All")
        assertEquals("", resolver.formatLocationValue(resources, all, null, null))
    }
}
