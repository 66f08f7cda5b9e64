package nz.co.fenrevel.common.stripe

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecyclerViewExtensionsTest {

    @Test
    fun enableHorizontalSnapping_picksTheSnapHelperOfTheUseSnappingResource() {
        val recyclerView = RecyclerView(ApplicationProvider.getApplicationContext())

        recyclerView.enableHorizontalSnapping()

        // values/bools.xml: useSnapping is false, so items snap to the start edge; its id keeps the R$bool value
        assertEquals(2131034130, R.bool.useSnapping)
        assertTrue(recyclerView.onFlingListener is GravitySnapHelper)
    }
}
