/*
 * Tests SoldPropertiesRepositoryImpl, built from the app's own Retrofit service and mappers on the
 * client of a signed-in StandInMember whose interceptor records every request. The first test
 * reads the last recorded request to check the path and the three section flags, then checks the
 * mapped tracking status and reason. The second expects a missing property's call to surface as
 * Retrofit's HttpException.
 */
package nz.co.fenrevel.platform.property.sold

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.platform.property.sold.network.api.RetrofitService
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource
import nz.co.fenrevel.property.soldsearch.soldConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.StandInServer

/**
 * The sold details' rules that their screen test (InsightsTabMapTest: a sold home found by its street, opened and
 * tracked) doesn't reach, on the app's client against the stand-in server: the sections asked for, a tracked home's
 * reason, and a failed call.
 */
@RunWith(RobolectricTestRunner::class)
class SoldPropertiesRepositoryTest {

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
     * JUnit makes a new instance per test, so this list holds only the current test's requests. It
     * is declared before member because Kotlin runs initializers in order, and member's
     * initializer already calls signIn().
     */
    private val requests = mutableListOf<Request>()
    /**
     * The interceptor records the request and passes it on unchanged, so recording doesn't alter
     * what the server receives.
     */
    private val member = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> requests += chain.request(); chain.proceed(chain.request()) }).signIn()

    private val repository = SoldPropertiesRepositoryImpl(
        SoldPropertyDataSource(RetrofitService(member.wrapper.environment, member.wrapper.okHttpClient)),
        Dispatchers.Unconfined,
        SoldPropertyListingMapperImpl(Locale.ENGLISH, soldConfig()),
        AddressSearchMapperImpl(),
    )

    @Test
    fun theMembersTrackedHomeComesWithItsReasonAndTheSectionsAskedFor() = runBlocking {
        val listing = checkNotNull(repository.getListingData("P-20003", returnNearbySold = true, returnNearbySale = false, returnBuyerDemand = true))

        val url = requests.last().url
        assertEquals("/v1/Property/Sold/Details/P-20003.json", url.encodedPath)
        // Each flag reaches the query as the literal text true or false.
        assertEquals("true", url.queryParameter("return_nearby_sold"))
        assertEquals("false", url.queryParameter("return_nearby_sale"))
        assertEquals("true", url.queryParameter("return_buyer_demand"))
        assertEquals(PropertyTrackingStatus.TRACKED, listing.homeTrackingStatus)
        assertEquals("owner", listing.trackingReasonKey)
    }

    @Test(expected = HttpException::class)
    fun aFailedDetailsCallFails(): Unit = runBlocking {
        // the stand-in has no property P-1
        repository.getListingData("P-1", returnNearbySold = false, returnNearbySale = false)
    }
}
