/*
 * Hosts the track-property flow. It builds its DI component from the application, draws
 * TrackPropertyScreen edge to edge, and turns the view model's UI events into toasts, activity
 * results and finishing. A caller starts it with newIntent carrying a property id. Each onResume
 * logs a screen view, and the id reaches the view model only once. Results return through
 * setResult as extras: either the tracking reason key and property id, or the map search text.
 */
package nz.co.fenrevel.feature.track.property.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyState
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel
import nz.co.fenrevel.feature.track.property.viewmodel.UIEvent
import nz.co.fenrevel.property_track_home.R

class TrackPropertyActivity : DaggerActivity() {

    companion object {
        private const val KEY_PROPERTY_ID = "PROPERTY_ID"
        /**
         * propertyId may be null; in that case onResume skips initialisation.
         */
        fun newIntent(activity: Activity, propertyId: String?): Intent {
            return Intent(activity, TrackPropertyActivity::class.java).apply {
                putExtra(KEY_PROPERTY_ID, propertyId)
            }
        }
    }

    internal lateinit var viewModel: TrackPropertyViewModel

    override fun inject(component: DaggerComponent) {
        // The nullable cast accepts a null component, which then injects nothing instead of
        // failing here.
        inject(component as TrackPropertyComponent?)
    }

    override fun createComponent(): TrackPropertyComponent? {
        // Throws IllegalStateException when the host application cannot create subcomponents.
        if (application !is DaggerApplication) {
            throw IllegalStateException("Consuming application must implement DaggerApplication")
        }

        return (application as DaggerApplication).createSubComponent(
            TrackPropertyComponent::class.java,
        )
    }

    fun inject(component: TrackPropertyComponent?) {
        component?.inject(this)
    }

    override fun onResume() {
        super.onResume()

        viewModel.logScreenView()

        val propertyId = intent.getStringExtra(KEY_PROPERTY_ID)

        // The extra is removed once used, so a later onResume, such as returning from another
        // screen, does not initialise the view model again. A missing or empty id is ignored.
        if (!propertyId.isNullOrEmpty()) {
            intent.removeExtra(KEY_PROPERTY_ID)
            viewModel.initializeWithPropertyId(propertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing false lets content draw behind the system bars. The safeDrawingPadding modifier
        // below keeps the content clear of them.
        WindowCompat.setDecorFitsSystemWindows(
            window,
            false,
        )

        setContent {
            TrackPropertyScreen(
                modifier = Modifier.safeDrawingPadding(),
                viewModel = viewModel,
            )
        }

        observeUIEvents()
    }

    private fun observeUIEvents() {
        viewModel.subscribeToState(TrackPropertyState::uiEvent, this) { uiEvent ->
            when (uiEvent) {
                is UIEvent.None -> Unit

                is UIEvent.Success -> {
                    // The toast shows only when an address is present. The result is set and the
                    // activity finishes either way.
                    uiEvent.trackedAddress?.let {
                        Toast.makeText(
                            this@TrackPropertyActivity,
                            resources.getString(
                                R.string.track_home_tracked,
                                uiEvent.trackedAddress,
                            ),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }

                    val intent: Intent = Intent()
                    intent.putExtra("RESULT_TRACKING_REASON_KEY", uiEvent.trackingReasonKey)
                    intent.putExtra("RESULT_PROPERTY_ID", uiEvent.propertyId)
                    setResult(RESULT_OK, intent)

                    finish()
                }

                is UIEvent.OpenMap -> {
                    // Map requests also return RESULT_OK, so the caller tells them apart from a
                    // tracked property by which extra is present.
                    val intent: Intent = Intent()
                    intent.putExtra(
                        "RESULT_OPEN_MAP_SEARCH_TEXT",
                        uiEvent.searchText,
                    )
                    setResult(RESULT_OK, intent)
                    finish()
                }

                is UIEvent.Error -> {
                    Toast.makeText(this, nz.co.fenrevel.common.R.string.error_generic_api, Toast.LENGTH_SHORT)
                        .show()

                    // Non-fatal errors only show the toast and leave the screen open. Fatal ones
                    // return RESULT_CANCELED with no data and close the screen.
                    if (uiEvent.isFatal) {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }

                is UIEvent.Finish -> finish()
            }
        }
    }
}
