package nz.co.fenrevel.wrapper.network.environment.indicator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.R
import nz.co.fenrevel.wrapper.network.databinding.EnvironmentIndicatorBinding

/*
 Please note that this class will have to be updated if Android ever introduces another layout class that it uses as default.
 The following layouts are considered acceptable (non-exhaustive list):
 FrameLayout, ConstraintLayout, CoordinatorLayout, DrawerLayout
 */
internal class EnvironmentIndicator private constructor(
    app: Application,
    private val apiEnvironment: ApiEnvironment,
    private val shouldShowIndicator: (activity: Activity) -> Boolean,
    private val formatEnvironmentText: (input: String) -> String
) : Application.ActivityLifecycleCallbacks {

    /**
     * Registering in the constructor means creating an instance is enough to start listening; the
     * application keeps the reference.
     */
    init {
        app.registerActivityLifecycleCallbacks(this@EnvironmentIndicator)
    }

    /**
     * Resume runs each time an activity returns to the foreground, so the work here must be
     * repeatable.
     */
    override fun onActivityResumed(activity: Activity) {
        // Activities without a content view are skipped before the filter is consulted.
        val contentView: ViewGroup = activity.findViewById(android.R.id.content) ?: return
        if (!shouldShowIndicator(activity)) return

        // The indicator is added on top of the existing content, so only these overlay-capable
        // layouts are accepted; any other type logs a warning and shows nothing.
        if (
            contentView !is FrameLayout &&
            contentView !is CoordinatorLayout &&
            contentView !is DrawerLayout &&
            contentView !is ConstraintLayout
        ) {
            Log.w("DebugIndicator", """
                Unsupported base layout type.
                The debug indicator will only be visible if the contentView of your activity
                is either FrameLayout, CoordinatorLayout, DrawerLayout or ConstraintLayout""".trimIndent().replace('\n', ' ')
            )
            return
        }

        // Reuses the indicator if an earlier resume already added it, so repeated resumes never
        // stack copies; otherwise inflates it and attaches it to the content view.
        val binding = contentView
            .findViewById<View>(R.id.debugIndicatorLayout)
            ?.let { EnvironmentIndicatorBinding.bind(it) }
            ?: EnvironmentIndicatorBinding.inflate(
                LayoutInflater.from(activity),
                contentView,
                true
            )
        // The text is set on every resume, so a changed label appears the next time the activity
        // resumes.
        binding.textViewEnvironment.text = formatEnvironmentText(apiEnvironment.label)
    }

    /**
     * Only resume matters; the other lifecycle callbacks are left empty.
     */
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    companion object {

        /**
         * Starts listening to the activity lifecycle to show information of the current environment
         * @param app The application.
         * @param apiEnvironment The current environment for the network layer.
         * @param shouldShowIndicator Used for filtering if the debug indicator should be shown for the current activity
         * @param formatEnvironmentText Used to format the environment indicator text, receives the environment name. Defaults to an identity function
         */
        fun apply(
            app: Application,
            apiEnvironment: ApiEnvironment,
            shouldShowIndicator: (activity: Activity) -> Boolean = { true },
            formatEnvironmentText: (input: String) -> String = { it }
        ) {
            // The instance is not returned; it stays alive only through the lifecycle
            // registration.
            EnvironmentIndicator(app, apiEnvironment, shouldShowIndicator, formatEnvironmentText)
        }
    }
}
