package nz.co.fenrevel.environment.switcher.ui.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import nz.co.fenrevel.environment.switcher.R
import nz.co.fenrevel.environment.switcher.databinding.EnvironmentIndicatorBinding
import nz.co.fenrevel.wrapper.network.ApiEnvironment

@Instrumented
class EnvironmentIndicator private constructor(
    app: Application,
    private val apiEnvironment: ApiEnvironment,
    private val shouldShowIndicator: Activity.() -> Boolean,
    private val formatEnvironmentText: (String) -> String
) : Application.ActivityLifecycleCallbacks {

    /**
     * Registering here ties this instance's lifetime to the application; nothing else holds a
     * reference to it.
     */
    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    companion object {

        /**
         * Overlay the EnvironmentIndicator on all screens of your app.
         * This uses [Application.ActivityLifecycleCallbacks], meaning it will apply to all Activities.
         *
         * @param app the application instance
         * @param apiEnvironment the api environment whose label is shown on the indicator
         * @param shouldShowIndicator use this to skip showing an indicator on any given activity
         * @param formatEnvironmentText return a formatted version of the environment label to appear on the indicator. Useful for using custom wording or working with flavours of an app.
         */
        fun apply(
            app: Application,
            apiEnvironment: ApiEnvironment,
            shouldShowIndicator: Activity.() -> Boolean = { true },
            formatEnvironmentText: (String) -> String = { it }
        ) {
            // The result is discarded on purpose; each call registers another callback, so calling
            // twice shows handling twice per resume.
            EnvironmentIndicator(app, apiEnvironment, shouldShowIndicator, formatEnvironmentText)
        }
    }

    /**
     * Not used
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // Ignored
    }

    /**
     * Not used
     */
    override fun onActivityStarted(activity: Activity) {
        // Ignored
    }

    /**
     * Not used
     */
    override fun onActivityPaused(activity: Activity) {
        // Ignored
    }

    /**
     * Not used
     */
    override fun onActivityStopped(activity: Activity) {
        // Ignored
    }

    /**
     * Not used
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        // Ignored
    }

    /**
     * Not used
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Ignored
    }

    /**
     * Aim here is to create a overlay view on top of the activity and present it
     *
     * if that activity has a content view id of [android.R.id.content]
     * we get a reference to its base ViewGroup, add the view if it's supported and then present it
     */
    override fun onActivityResumed(activity: Activity) {
        // The activity's content container; null if no content view exists yet.
        val baseViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)

        // The filter is checked on every resume, so an activity can switch the indicator on or off
        // between resumes.
        if (baseViewGroup != null && shouldShowIndicator(activity)) {
            when (baseViewGroup) {
                is FrameLayout,
                is CoordinatorLayout,
                is DrawerLayout,
                is ConstraintLayout -> {
                    // Reuses the indicator already added on an earlier resume so returning to an
                    // activity does not stack duplicates.
                    val binding =
                        baseViewGroup.findViewById<View>(R.id.debugIndicatorLayout)?.let {
                            EnvironmentIndicatorBinding.bind(it)
                        } ?: EnvironmentIndicatorBinding.inflate(
                            LayoutInflater.from(activity),
                            baseViewGroup,
                            true
                        )

                    // Pads the indicator by the system bar insets so it is not drawn under the
                    // status or navigation bar.
                    ViewCompat.setOnApplyWindowInsetsListener(binding.debugIndicatorLayout) { v, windowInsets ->
                        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).let { insets ->
                            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                        }
                        // Returning the insets unconsumed lets sibling views still receive them.
                        windowInsets
                    }

                    // Text is reset on each resume, so a changed environment label shows after
                    // returning to the screen.
                    binding.textViewEnvironment.text =
                        formatEnvironmentText(apiEnvironment.label)
                }
                else -> {
                    // Alert the developer that the indicator here won't apply as expected
                    LogInstrumentation.w(
                        "DebugIndicator",
                        """
                        Unsupported base layout type.
                        The debug indicator will only be visible if the contentView of your activity
                        is either FrameLayout, CoordinatorLayout, DrawerLayout or ConstraintLayout
                        """.trimIndent().replace('\n', ' ')
                    )
                }
            }
        }
    }
}
