/*
 * Exercises the member's API calls end to end against StandInServer. The calls go through
 * FenreVelWrapper, built as the app builds it, and through repositories built over its OkHttp
 * client. Credentials live in a shared-preferences store, and the signIn helper writes the token
 * there after a password login. Tests that need a member call signIn first. Most calls are RxJava
 * streams read with blockingFirst and suspending ones run in runBlocking. The auth-host test
 * drives the authorization redirects with a plain client, then lets the wrapper's auth service
 * finish the exchange.
 */
package nz.co.fenrevel.wrapper

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.property.feature.insightsmap.data.SoldTimePeriodInfo
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.property.feature.base.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.model.PaymentInstructionsTemplate
import nz.co.fenrevel.wrapper.model.request.InTradeRequest
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest
import nz.co.fenrevel.wrapper.model.request.PropertyInsightsDataCriteria
import nz.co.fenrevel.wrapper.model.request.SellingPreferencesRequest
import nz.co.fenrevel.wrapper.model.response.insightsdetails.PlaceType
import nz.co.fenrevel.wrapper.model.request.TokenRequest
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.StandInServer
import java.util.Base64
import java.util.Locale

/**
 * The member's jobs through the app's own API clients, built as the app builds them and pointed at the stand-in
 * server by the JVM's proxy and trust-store settings that its start sets: sign-in (at the auth host and with the older
 * password grant), search, listing details, the watchlist, tracked homes, selling settings, the profile photo, the
 * refine screen's location counts and the older insights map.
 */
@RunWith(RobolectricTestRunner::class)
class ApiJobsTest {

    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StandInServer.stop()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The same preferences object backs credentials, so a token stored by signIn sits where the
     * credentials were built from.
     */
    private val credentialPreferences = CredentialPreferences(context.getSharedPreferences("credentials", Context.MODE_PRIVATE))
    private val credentials = OAuthCredentials(Environment.PROD, credentialPreferences)

    /** As NetworkModule.provideWrapper builds it, at the app's default environment. */
    private val wrapper = FenreVelWrapper.Builder(credentials)
        .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.PROD))
        .setClientBuilder(OkHttpClient.Builder())
        .setAuthService(context, NewRelicAuthServiceAnalytics())
        .build()

    /** Signs in with the password as LoginManager does, and keeps the token as Session.create does. */
    private fun signIn(password: String): String? {
        // The token request carries the wrapper's client and environment and the consumer key and
        // secret.
        val tokenRequest = TokenRequest(wrapper.okHttpClient, wrapper.environment, credentials.consumerKey, credentials.consumerSecret)
        // blockingFirst waits for the login's first emission.
        val response = wrapper.fenreVelPrivateMethods.login("member@example.com", password, tokenRequest).blockingFirst()
        // Only a response without an error has its token and secret stored, so a failed attempt
        // leaves any earlier ones in place.
        if (response.error == null) {
            credentialPreferences.setToken(response.token)
            credentialPreferences.setTokenSecret(response.tokenSecret)
        }
        // Null means success; otherwise this is the server's message.
        return response.error
    }

    @Test
    fun aSignedInMemberFindsAListingAndWatchesIt() {
        // A wrong password yields the error text and stores nothing, while the right one returns
        // null.
        assertEquals("The email or password is incorrect", signIn("not-my-password"))
        assertNull(signIn("harbour-view-42"))

        // Searches for villa, first page, up to 50 rows. single() requires exactly one hit.
        val found = wrapper.searchApiRx
            .flatMap { it.searchResidentialPropertyRx(mapOf("search_string" to "villa", "page" to 1, "rows" to 50)) }
            .blockingFirst().body()!!
        val listingId = found.listings.single().listingId
        // A lambda, so each call fetches the listing again and the watch flag can be compared
        // before and after the add. The search's query id goes with each fetch.
        val details = { wrapper.listingApi.listingRx(listingId, false, false, true, found.searchQueryId).blockingFirst().body()!! }
        assertFalse(details().isOnWatchList)

        // After the add succeeds, both the listing and the All watchlist show it.
        assertTrue(wrapper.myFenreVelApiRx.flatMap { it.addToWatchlistRx(listingId) }.blockingFirst().body()!!.isSuccess)

        assertTrue(details().isOnWatchList)
        val watchlist = wrapper.myFenreVelApiRx.flatMap { it.retrieveWatchlistRx("All", emptyMap()) }.blockingFirst().body()!!
        assertTrue(watchlist.listings.any { it.listingId == listingId })
    }

    @Test
    fun aSignedInMemberTracksAHomeByReason() = runBlocking {
        signIn("harbour-view-42")
        // As the sold search module's RetrofitService builds it on the wrapper's client
        val retrofit = Retrofit.Builder().baseUrl(wrapper.environment.url).client(wrapper.okHttpClient)
            .addConverterFactory(Json { ignoreUnknownKeys = true; coerceInputValues = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        // The retrofit above skips JSON fields the models don't declare. coerceInputValues turns
        // nulls or unknown enum values for non-null fields into their defaults.
        val repository = TrackHomesRepository(retrofit, true, false, TrackSuggestionsCache(), Locale.ENGLISH)

        // The property's tracking options include a buying reason, and its key is what trackHome
        // sends.
        val reason = repository.getTrackingOptions("P-20011").reasons.first { it.key == "buying" }
        assertTrue(repository.trackHome("P-20011", reason.key))

        // getAll returns the homes grouped by reason. The buying group must hold just this
        // property.
        val group = repository.getTrackedHomes(getAll = true).single { it.reasonKey == "buying" }
        assertEquals("P-20011", group.trackedHomes.single().propertyId)
    }

    @Test
    fun aSignedInMemberKeepsTheirSellingSettings() {
        signIn("harbour-view-42")
        // As SellingOptionsRepository saves the choices and the screen reads them back
        val charity = wrapper.charitiesApiRx.flatMap { it.retrieveCharitiesRx() }.blockingFirst().body()!!.last()
        // The last charity becomes the donation recipient, so the saved value can be checked by
        // its type.
        val saved = wrapper.sellingApiRx.flatMap {
            it.updateMemberSellingPreferencesRx(SellingPreferencesRequest(onlyAuthenticatedMembersCanBid = true, donationRecipient = charity.charityType))
        }.blockingFirst()
        assertTrue(saved.body()!!.isSuccess)
        val preferences = wrapper.sellingApiRx.flatMap { it.retrieveMemberSellingPreferencesRx() }.blockingFirst().body()!!
        // Both saved values read back as one pair: bidding limited to authenticated members, and
        // the chosen charity.
        assertEquals(true to charity.charityType, preferences.onlyAuthenticatedMembersCanBid to preferences.donationRecipient)

        // The in-trade switch, which the member's summary then shows
        val inTrade = InTradeRequest().apply { setInTrade(true) }
        // flatMapSingle because setInTradeStatus returns a Single. Success here is the HTTP
        // status.
        assertTrue(wrapper.myFenreVelApiRx.flatMapSingle { it.setInTradeStatus(inTrade) }.blockingFirst().isSuccessful)
        // The profile then reports the member as in trade.
        assertTrue(wrapper.myFenreVelApi.retrieveProfileRx(true).blockingFirst().body()!!.isInTrade)

        // The payment instructions template: saved, read back, removed
        val template = PaymentInstructionsTemplate("Pay by bank transfer within three days", true)
        assertTrue(wrapper.myFenreVelApiRx.flatMap { it.updatePaymentInstructionsTemplateRx(template) }.blockingFirst().isSuccessful)
        assertEquals(template, wrapper.myFenreVelApiRx.flatMap { it.retrievePaymentInstructionsTemplateRx() }.blockingFirst().body())
        assertTrue(wrapper.myFenreVelApiRx.flatMap { it.removePaymentInstructionsTemplateRx() }.blockingFirst().isSuccessful)
        assertNull(wrapper.myFenreVelApiRx.flatMap { it.retrievePaymentInstructionsTemplateRx() }.blockingFirst().body()!!.template)
    }

    @Test
    fun aSignedInMemberChangesTheirProfilePhoto() {
        signIn("harbour-view-42")
        // Ten fixed bytes, sent and compared byte for byte.
        val jpeg = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)
        // As AccountPhotoManager builds the upload; MyDetailsStateMapper then shows the profile's photo
        val request = PhotoUploadRequest.Builder().setPhotoData(Base64.getEncoder().encodeToString(jpeg))
            .setFileName("profile.jpg").setFileType("jpg").build()
        // The photo travels Base64-encoded with a file name and type. The upload is suspending, so
        // runBlocking waits for it.
        assertTrue(runBlocking { wrapper.photoApi.uploadMemberPhoto(request) }.isSuccessful)
        val photoUrl = wrapper.myFenreVelApi.retrieveProfileRx(true).blockingFirst().body()!!.memberProfile.photo
        // The profile's photo URL is fetched over the wrapper's client and must return exactly the
        // uploaded bytes.
        assertArrayEquals(jpeg, wrapper.okHttpClient.newCall(Request.Builder().url(photoUrl).build()).execute().body!!.bytes())
    }

    @Test
    fun theRefineScreenCountsListingsByLocation() = runBlocking {
        // As the search module builds the location options store
        val repository = LocationOptionsRepository(LocationOptionsDataStore(RetrofitService(Environment.PROD, wrapper.okHttpClient), Dispatchers.IO))
        // The repository's data store calls the location endpoint on the IO dispatcher. With no
        // filters, the region with id 1 is picked out for its count.
        val auckland = repository.getLocationOptions(emptyList(), emptyList(), emptyList()).single { it.type == "region" && it.id == 1 }
        // Passing the district id 7 lists that district and its suburbs.
        val aucklandCity = repository.getLocationOptions(emptyList(), listOf("7"), emptyList())
        // Counts are 4 for the district and 1, 1 and 2 for its suburbs, which add up to 4.
        assertEquals(listOf("district" to 4, "suburb" to 1, "suburb" to 1, "suburb" to 2), aucklandCity.map { it.type to it.count })
        // The region with id 1 counts 5.
        assertEquals(5, auckland.count)
    }

    @Test
    fun theInsightsMapFindsSoldHomesByAddressAndInTheMapAndOpensOne() {
        // As SoldSearchManager looks the address up and InsightsMapPresenter searches around the chosen one
        val prediction = wrapper.propertySalesDataApiRx.flatMap { it.addressAutocompleteRx("Surrey") }.blockingFirst().body()!!.results.single()
        // The prediction for Surrey must be the only one, and its id becomes the search's place.
        // The period is the two-year option and the aspect ratio 1080 by 1920.
        val criteria = PropertyInsightsDataCriteria(SoldTimePeriodInfo.TimePeriod.TwoYears.dateValue()).apply {
            aspectRatioWidth = 1080.0
            aspectRatioHeight = 1920.0
            placeId = prediction.id
            areaSquareMeters = 22000
        }
        val search = { wrapper.propertyInsightsApi.searchInsightsRx(criteria.toFilters()).blockingFirst().body()!! }
        val byAddress = search()
        assertEquals(PlaceType.STREET_ADDRESS, byAddress.insightsSearchInformation!!.placeType)
        // Searching by an address returns only the exact match.
        assertEquals(listOf(byAddress.insightsSearchInformation!!.exactMatchId), byAddress.insightsDatas.map { it.id })

        // searchWithBounds: the map's rectangle over Grey Lynn and Ponsonby, homes sold in the last two years
        criteria.areaSquareMeters = null
        // Clearing the area and setting bounds makes a map search. -36.85 is north of -36.87 and
        // 174.75 east of 174.72, so the corners run north-east then south-west.
        criteria.setBounds(-36.85, 174.75, -36.87, 174.72)
        val inBounds = search().insightsDatas
        // Results come back in this order, Surrey Crescent first.
        assertEquals(listOf("Surrey Crescent", "Brown Street"), inBounds.map { it.street })

        // InsightsDetailsPresenter opens a result by its guid
        val details = wrapper.propertyInsightsApi.detailsByGuidRx(inBounds.last().propertyDataGuid).blockingFirst().body()!!
        // The last result opens by its propertyDataGuid, and its one sale has the same sold price
        // as the result's latest sale.
        assertEquals(inBounds.last().latestSale!!.soldPrice, details.sales.single().soldPrice)
    }

    @Test
    fun aMemberSignsInAtTheAuthHostAndTheApiKnowsThemByTheirToken() {
        val authService = wrapper.authService
        // Not silent, so this is the interactive sign-in request.
        val request = authService.getAuthorizationRequest(isSilentLogin = false)
        // What the login WebView does: load the authorization URL, follow it to the sign-in page and send the form
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val authorize = browser.newCall(Request.Builder().url(request.toUri().toString()).build()).execute()
        // Location may be relative, so it is resolved against the authorize URL.
        val signInPage = authorize.request.url.resolve(authorize.header("Location")!!)!!
        val form = FormBody.Builder().apply {
            // The sign-in page's query parameters go back as form fields, along with the login and
            // password.
            signInPage.queryParameterNames.forEach { add(it, signInPage.queryParameter(it)!!) }
            add("login", "member@example.com")
            add("password", "harbour-view-42")
        }.build()
        // Posted to the page's URL without its query. The answer is a redirect to the app's
        // redirect URI.
        val redirect = browser.newCall(Request.Builder().url(signInPage.newBuilder().query(null).build()).post(form).build())
            .execute().header("Location")!!
        assertTrue(redirect.startsWith(request.redirectUri.toString()))

        // AppAuth hands the token response to the main thread
        val processing = CoroutineScope(Dispatchers.IO).async { authService.processRedirect(request, Uri.parse(redirect)) }
        // Robolectric runs the main looper's posted tasks only when the test idles it. The loop
        // idles it every 10 ms until the exchange completes.
        while (!processing.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The code exchange ends in AuthResult.Success.
        assertTrue(runBlocking { processing.await() } is AuthResult.Success)

        // The auth service now holds the token, and the profile call below is made as the
        // signed-in member.
        assertTrue(authService.isAuthorized)
        assertEquals("kowhai_lane", wrapper.myFenreVelApi.retrieveProfileRx(true).blockingFirst().body()!!.nickname)
    }
}
