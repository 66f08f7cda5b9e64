/*
 * Tests TrackHomesRepository on a signed-in StandInMember's Retrofit, whose interceptor records
 * each request so suggestion fetches can be counted. One test tells a plainly refused call apart
 * from the tracking-limit exception and then fills the limit, untracking in finally so the class's
 * shared server state is left as found. The other checks that suggestions stay in the
 * TrackSuggestionsCache until every one is removed, and that nothing is fetched when suggestions
 * are disabled.
 */
package nz.co.fenrevel.platform.propertytrackhome

import java.util.Locale
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackHomesLimitReachedException
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The tracked homes' rules that no screen test reaches, on the app's client against the stand-in server: a tracking
 * limit that the server reports, and the suggestions of homes to track, fetched once until emptied (the list and the
 * tracking itself: MemberScreensTest and InsightsTabMapTest).
 */
@RunWith(RobolectricTestRunner::class)
class TrackHomesRepositoryTest {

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

    private val requests = mutableListOf<Request>()
    private val member = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> requests += chain.request(); chain.proceed(chain.request()) }).signIn()

    /**
     * Each call builds a repository with its own new TrackSuggestionsCache, so repositories never
     * share a cache.
     */
    private fun repository(enableSuggestions: Boolean = true) =
        TrackHomesRepository(member.retrofit, enableSuggestions, false, TrackSuggestionsCache(), Locale.ENGLISH)

    @Test
    fun trackingFailsWithTheLimitExceptionOnlyWhenTheServerSaysSo() = runBlocking {
        val repository = repository()
        try {
            repository.trackHome("P-20001", "no such reason")
            // fail throws an AssertionError, which is an Error and not an Exception, so it passes
            // through both catch blocks below.
            fail("a refused call must throw")
        } catch (expected: TrackHomesLimitReachedException) {
            fail("only the limit error is a limit")
        } catch (expected: Exception) {
            // The unknown reason is refused with a message naming the 400 status, not with the
            // limit exception.
            assertTrue(expected.message!!.contains("400"))
        }

        // The member tracks one home; nine more reach the stand-in's limit of ten.
        val others = listOf("P-20001", "P-20002", "P-20004", "P-20005", "P-20006", "P-20007", "P-20008", "P-20009", "P-20011")
        others.forEach { assertTrue(repository.trackHome(it, "curious")) }
        try {
            repository.trackHome("P-20012", "curious")
            fail("a reached limit must throw")
        } catch (expected: TrackHomesLimitReachedException) {
        } finally {
            // Runs whether or not the limit was hit; P-20012 was refused, so only these nine need
            // undoing.
            others.forEach { repository.untrackHome(it) }
        }
    }

    @Test
    fun suggestionsAreTheUntrackedHomesNearTheMembersAndAreFetchedOnceUntilEmptied() = runBlocking {
        val repository = repository()
        val suggestions = repository.getSuggestions()!!
        // 21 Kowhai Lane's suburb, Grey Lynn
        assertEquals(setOf("P-20002", "P-20009", "P-20011"), suggestions.suggestions.map { it.propertyId }.toSet())
        assertTrue(suggestions.suggestions.all { it.trackingStatus == PropertyTrackingStatus.UNTRACKED })
        fun fetched() = requests.count { it.url.encodedPath.endsWith("Suggestions.json") }

        // The second call gives an equal result while the count stays at one, so it came from the
        // cache.
        assertEquals(suggestions, repository.getSuggestions())
        assertEquals(1, fetched())

        // dropLast builds a new list, so removing suggestions never changes the list being
        // iterated; two of the three are removed here.
        suggestions.suggestions.dropLast(1).forEach { repository.removeSuggestion(it.propertyId) }
        repository.getSuggestions()
        assertEquals(1, fetched())
        // Removing the last suggestion returns null, and the emptied cache makes the next
        // getSuggestions fetch again.
        assertNull(repository.removeSuggestion(suggestions.suggestions.last().propertyId))
        repository.getSuggestions()
        assertEquals(2, fetched())

        // With suggestions disabled, the call returns null without sending a request.
        assertNull(repository(enableSuggestions = false).getSuggestions())
        assertEquals(2, fetched())
    }
}
