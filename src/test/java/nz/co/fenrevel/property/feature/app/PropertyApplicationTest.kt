/*
 * Checks under Robolectric that the application class from the manifest wires itself up at start.
 * It must register itself as the shared instance and receive its injected members. It must also
 * resolve subcomponents by class and refuse a class it has no subcomponent for.
 */
package nz.co.fenrevel.property.feature.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.feature.about.di.AboutComponent
import nz.co.fenrevel.property.feature.app.dagger.factory.PropertyWorkerFactory
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manifest's Application starts: it builds the Dagger root, is injected by it and hands out its subcomponents. */
@RunWith(RobolectricTestRunner::class)
class PropertyApplicationTest {

    @Test
    fun theManifestsApplication_buildsTheRootAndHandsOutSubcomponents() {
        // Robolectric runs TestPropertyApplication, a subclass, so the cast to PropertyApplication
        // holds.
        val app = ApplicationProvider.getApplicationContext<Application>() as PropertyApplication

        assertSame(app, BasePropertyApplication.getInstance())
        assertNotNull(app.remoteConfig)
        // The WorkManager configuration has to carry the app's own worker factory, not a default
        // one.
        assertTrue(app.workManagerConfiguration.workerFactory is PropertyWorkerFactory)
        assertNotNull(app.createSubComponent(AboutComponent::class.java))
        // An unknown class is refused with IllegalArgumentException rather than answered with
        // null.
        assertThrows(IllegalArgumentException::class.java) { app.createSubComponent(String::class.java) }
    }
}
