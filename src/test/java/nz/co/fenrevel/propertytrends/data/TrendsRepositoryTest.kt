package nz.co.fenrevel.propertytrends.data

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Robolectric: the area names are lowercased in the device locale. */
@RunWith(RobolectricTestRunner::class)
class TrendsRepositoryTest {

    private var sent: Request? = null
    private var reply = "{}"

    private val repository = TrendsRepository(
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(reply.toResponseBody()).build()
            }.build())
            .build(),
    )

    @Test
    fun suburbTrendsAskForTheAreaInItsUrlFormAndFallBackToTheCity() = runBlocking {
        reply = """{"CapitalGrowth":"4.2%","NumOfHouseForSale":12}"""

        val trends = repository.getSuburbTrends("West Auckland", "")!!

        assertEquals("/v1/Property/Sold/Suburb/west-auckland/west-auckland.json", sent!!.url.encodedPath)
        assertEquals("4.2%", trends.capitalGrowth)
        assertEquals(12, trends.numOfHouseForSale)
        assertNull(trends.numOfHouseSoldLastYear)

        repository.getSuburbTrends("Wellington", "Mount Victoria")
        assertEquals("/v1/Property/Sold/Suburb/wellington/mount-victoria.json", sent!!.url.encodedPath)
    }

    @Test
    fun estimateHistoryShowsRangesOrSingleEstimatesInDollarsAndDropsEntriesWithNeither() = runBlocking {
        reply = """{"PropertyEstimateHistory":{"Data":[
            {"Date":1704067200,"Estimate":650000,"EstimateDisplay":"650,000","LowEstimateDisplay":"600,000","HighEstimateDisplay":"$700,000"},
            {"Date":1706745600,"Estimate":660000,"EstimateDisplay":"$660,000","LowEstimateDisplay":" ","HighEstimateDisplay":null},
            {"Date":1709251200,"Estimate":0,"EstimateDisplay":null,"LowEstimateDisplay":null,"HighEstimateDisplay":null}]}}"""

        val trends = repository.getPropertyTrends("h1")!!

        assertEquals("/v1/Property/Research/HomesPropertyEstimateTrends/h1.json", sent!!.url.encodedPath)
        assertNull(trends.suburbTrends)
        assertEquals(listOf("$600,000 - $700,000", "$660,000"), trends.propertyTrends!!.map { it.estimateDisplay })
        assertEquals(LocalDate.of(2024, 1, 1), trends.propertyTrends!!.first().date)
    }
}
