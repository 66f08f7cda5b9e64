/*
 * Parses property-details JSON with the app's configured ObjectMapper and runs it through
 * DetailsSectionTransformer to check how council values become display text. Each property row
 * carries a name, a value string and a disabled flag, so missing or unknown values can be shown
 * greyed out. The test reads the rows into a map by name, which lets a few rows be checked out of
 * the full list.
 */
package nz.co.fenrevel.property.feature.insightsdetails

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.property.feature.base.util.AndroidResourceResolver
import nz.co.fenrevel.property.feature.insightsdetails.data.DetailsSectionData
import nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer.DetailsSectionTransformer
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The property details of the insights screen, from the council data as the API gives it.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsSectionTransformerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Configured by ObjectMapperUtil the way the wrapper's mapper is, so JSON field names and enum
     * values parse as they do from the API.
     */
    private val mapper = ObjectMapper().also { ObjectMapperUtil.configureObjectMapper(it) }

    private fun details(json: String): DetailsSectionData {
        val data = mapper.readValue(json, PropertyDataDetails::class.java)
        // The cast throws ClassCastException if the transformer returns any other section type.
        return DetailsSectionTransformer().toSectionData(data, AndroidResourceResolver(context)) as DetailsSectionData
    }

    @Test
    fun `council values that are known show, and the missing or unknown ones read as no data`() {
        val section = details(
            """{"Id": 1, "PropertyType": "House", "Bedrooms": 7, "GarageFreeStandingCount": 2,
               "DecadeBuilt": "DECADE_1930", "Contour": "UNKNOWN", "RoofCondition": "GOOD", "HasDeck": true}"""
        )
        // Property name mapped to its display value and disabled flag.
        val shown = section.properties.associate { it.propertyName to (it.propertyValue to it.isPropertyDisabled) }

        // A bedroom count of 7 is shown as "7+" and stays enabled.
        assertEquals("7+" to false, shown["Bedrooms"])
        // Bathrooms is absent from the JSON, so it shows the no-data text and is disabled.
        assertEquals("No council data" to true, shown["Bathrooms"])
        // The decade enum DECADE_1930 becomes "1930s".
        assertEquals("1930s" to false, shown["Decade built"])
        // UNKNOWN is treated the same as a missing value.
        assertEquals("No council data" to true, shown["Contour"])
        // The garage row is titled Garaging and shows the free-standing count of 2.
        assertEquals("2" to false, shown["Garaging"])
        assertEquals("Good", section.roofCondition)
        // Wall material is absent, so this plain string field gets the no-data text, with no
        // disabled flag to check.
        assertEquals("No council data", section.wallMaterial)
        // Each true feature flag becomes its label; only HasDeck is set, so the list holds only
        // "Deck".
        assertEquals(listOf("Deck"), section.otherFeatures)
    }
}
