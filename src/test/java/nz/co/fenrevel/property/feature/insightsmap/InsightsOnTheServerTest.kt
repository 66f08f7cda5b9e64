package nz.co.fenrevel.property.feature.insightsmap

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import java.lang.reflect.Proxy
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences
import nz.co.fenrevel.property.feature.base.util.AndroidResourceResolver
import nz.co.fenrevel.property.feature.insightsdetails.data.HeaderSectionData
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.SendFeedbackAction
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsDetailsPresenter
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter
import nz.co.fenrevel.property.feature.insightsmap.ui.view.InsightsMapView
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The insights map on the stand-in server: the map's camera settles over an area, its presenter finds the homes in it
 * and pins them; a pin's details come from the details screen's presenter. The map itself is the screen's view.
 */
@RunWith(RobolectricTestRunner::class)
class InsightsOnTheServerTest {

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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val member = StandInMember(context)
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics

    /** The views made below: a presenter holds its view only weakly, as a screen outlives it. */
    private val views = mutableListOf<Any>()

    /** A view of [type] that answers [answers] by method name and records every call's arguments. */
    private fun <T : Any> view(type: Class<T>, calls: MutableMap<String, Array<Any?>>, vararg answers: Pair<String, Any?>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            calls[method.name] = args ?: emptyArray()
            answers.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }).also { views += it }

    private fun awaitCall(calls: Map<String, Array<Any?>>, name: String): Array<Any?> {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            calls[name]?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $name: ${calls.keys}")
    }

    @Test
    fun theMapPinsTheHomesInItsAreaAndAPinOpensItsDetails() {
        // Ponsonby and Grey Lynn, as the map reports its bounds once the camera has settled
        val bounds = LatLngBounds(LatLng(-36.875, 174.72), LatLng(-36.85, 174.76))
        val mapCalls = mutableMapOf<String, Array<Any?>>()
        val presenter = InsightsMapPresenter(member.wrapper, analytics, AppPreferences(context.getSharedPreferences("app", Context.MODE_PRIVATE)))
        presenter.bindView(view(InsightsMapView::class.java, mapCalls,
            "getMapBounds" to bounds, "getMapCameraPosition" to CameraPosition(bounds.center, 15f, 0f, 0f),
            "getResourceResolver" to AndroidResourceResolver(context), "getMapWidth" to 1080.0, "getMapHeight" to 1920.0,
        ))
        presenter.handleCameraChanged(0, 15f)

        @Suppress("UNCHECKED_CAST")
        val pins = awaitCall(mapCalls, "updateMap").last() as List<InsightsMarker>
        assertTrue(pins.isNotEmpty())
        assertTrue(pins.all { bounds.contains(LatLng(it.latLng.latitude, it.latLng.longitude)) })

        val home = pins.flatMap { it.data }.first()
        val detailCalls = mutableMapOf<String, Array<Any?>>()
        val details = InsightsDetailsPresenter(member.wrapper, analytics, null)
        details.bindView(view(InsightsDetailsPresenter.InsightsView::class.java, detailCalls,
            "getResourceResolver" to AndroidResourceResolver(context),
            "getLifecycleStopTransformer" to RxLifecycle.bind<Any, Any>(Observable.never<Any>()),
        ))
        details.setPropertyGuid(home.propertyDataGuid)
        details.updateView()

        @Suppress("UNCHECKED_CAST")
        val sections = awaitCall(detailCalls, "updateSections").single() as List<InsightSectionData>
        val header = sections.filterIsInstance<HeaderSectionData>().single()
        assertTrue(header.addressLine1, header.addressLine1.contains(home.street!!))

        // a second details screen opens for another home; back on the first, its feedback is still about its own home
        val other = pins.flatMap { it.data }.first { it.propertyDataGuid != home.propertyDataGuid }
        InsightsDetailsPresenter(member.wrapper, analytics, null).setPropertyGuid(other.propertyDataGuid)
        details.onViewActionPerformed(SendFeedbackAction())
        assertEquals(home.propertyDataGuid, awaitCall(detailCalls, "sendFeedback")[0])
    }
}
