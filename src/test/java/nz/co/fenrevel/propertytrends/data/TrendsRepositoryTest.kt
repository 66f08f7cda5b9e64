/*
 * TrendsRepository.getSuburbTrends is called on a Retrofit built by StandInMember, and the test
 * checks the path each call asked for. Every request made on that client is recorded in sent
 * before it is passed on.
 */
package nz.co.fenrevel.propertytrends.data

import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The suburb figures' rule that their screen test (InsightsTabMapTest: Grey Lynn's figures) doesn't reach, on the
 * app's client against the stand-in server: the area goes in its URL form, and without a suburb the city stands for
 * it. Robolectric: the area names are lowercased in the device locale.
 */
@RunWith(RobolectricTestRunner::class)
class TrendsRepositoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * The interceptor records a request before proceed, so a request the server refuses is still
     * in the list.
     */
    private val sent = mutableListOf<Request>()
    private val repository = TrendsRepository(
        StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }).retrofit,
    )

    @Test
    fun suburbTrendsAskForTheAreaInItsUrlFormAndFallBackToTheCity() = runBlocking {
        // As a worked case, city Auckland with suburb Grey Lynn becomes auckland/grey-lynn in the
        // path, and the answer's capital growth comes back as shown.
        val trends = repository.getSuburbTrends("Auckland", "Grey Lynn")!!
        assertEquals("/v1/Property/Sold/Suburb/auckland/grey-lynn.json", sent.last().url.encodedPath)
        assertEquals("23.5%", trends.capitalGrowth)

        // the stand-in has no homes there, and refuses: the address asked for is what counts
        runCatching { repository.getSuburbTrends("West Auckland", "") }
        // The empty suburb was replaced by the city, so West Auckland fills both parts of the
        // path; runCatching above swallows the refusal so that only the path is checked.
        assertEquals("/v1/Property/Sold/Suburb/west-auckland/west-auckland.json", sent.last().url.encodedPath)
    }
}
