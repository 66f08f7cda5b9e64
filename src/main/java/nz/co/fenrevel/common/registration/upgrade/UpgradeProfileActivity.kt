/*
 * Hosts the profile upgrade flow. The activity injects itself from the registration subcomponent,
 * shows the upgrade dialog on a fresh start, then builds a Compose screen with a stepped app bar
 * and the upgrade content. The view model's state drives navigation: each new navigationEvent
 * restarts a LaunchedEffect that hands the event to navigate. navigate then moves to a step
 * destination, opens a date picker, or finishes the activity. Date picker results flow back into
 * the view model through callbacks. Injection has to happen before viewModel is first read,
 * because its lazy factory is the injected field.
 */
package nz.co.fenrevel.common.registration.upgrade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.time.MonthDay
import java.time.YearMonth
import java.util.Calendar

import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.ui.StepsAppBar
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileState
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel
import nz.co.fenrevel.common.registration.upgrade.ui.UpgradeScreenContent
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.theme.TangramTheme
import nz.co.fenrevel.common.registration.upgrade.presentation.BackPress
import nz.co.fenrevel.common.registration.upgrade.presentation.DatePickerOpened
import nz.co.fenrevel.common.registration.upgrade.presentation.DismissUpgrade
import nz.co.fenrevel.common.registration.upgrade.presentation.NavigationEvent
import nz.co.fenrevel.common.registration.upgrade.presentation.ProfileUpdated
import nz.co.fenrevel.common.registration.upgrade.presentation.ViewOpened

/**
 * Acts on one NavigationEvent; onDateChange receives the picked date as epoch milliseconds, and
 * onDatePickerCancel reports that the picker was closed without a choice.
 */
fun FragmentActivity.navigate(
    event: NavigationEvent,
    navController: NavHostController,
    primaryColor: Int,
    isDark: Boolean,
    onDateChange: (Long) -> Unit,
    onDatePickerCancel: () -> Unit
    ) {
    // ViewOpened needs no navigation, so it is handled with no action.
    when (event) {
        ViewOpened -> {}
        is ProfileUpdated -> {
            // A null step means there is no next step: the activity returns RESULT_OK with a copy
            // of the extras it was started with, then closes.
            if (event.step == null) {
                setResult(Activity.RESULT_OK, Intent().putExtras(intent))
                finish()
            } else {
                // The step's name is used as the route string, so a destination with exactly that
                // route must exist in the nav graph, or the navigate call throws.
                navController.navigate(event.step.name)
            }
        }
        is DatePickerOpened -> {
            // YearMonth months are 1-based. For example, if today is the 20th of month 3 in year
            // Y, the picker opens at year Y-18, month index 2, day 15.
            val maxDate = YearMonth.now()
            val datePicker = DatePickerDialog.newInstance(
                { view, year, monthOfYear, dayOfMonth ->
                    val date = Calendar.getInstance()
                    date.set(Calendar.YEAR, year)
                    date.set(Calendar.MONTH, monthOfYear)
                    date.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    // Sent as milliseconds since the epoch, computed in the device's default time
                    // zone.
                    onDateChange(date.timeInMillis)
                },
                maxDate.year - 18,
                maxDate.monthValue - 1, // Date Picker is 0 indexed, but YearMonth is 1 indexed
                MonthDay.now().dayOfMonth - 5
            )
            // The dialog follows the system dark mode and uses the theme's primary colour read in
            // Compose as its accent.
            datePicker.setThemeDark(isDark)
            // The latest selectable year is the same as the initial year, so the opening date sits
            // in the last allowed year.
            datePicker.setYearRange(
                1925,
                maxDate.year - 18
            )
            datePicker.version = DatePickerDialog.Version.VERSION_1
            datePicker.accentColor = primaryColor
            datePicker.show(supportFragmentManager, "CALENDAR")
            // Cancelling the dialog tells the caller that no date was picked, so the view model
            // can clear its picker state.
            datePicker.setOnCancelListener {
                onDatePickerCancel()
            }
        }
        BackPress -> {
            if (navController != null) {
                NavigationController.popBackStack(navController)
            } else {
                navController.popBackStack()
            }
        }
        // Closes the activity without calling setResult here.
        DismissUpgrade -> finish()
    }
}

/**
 * Asks the application for a RegistrationComponent on every read; a Context whose application is
 * not a DaggerApplication makes this throw IllegalArgumentException.
 */
val Context.registrationComponent: RegistrationComponent
    get() {
        val appContext = applicationContext
        return when (appContext) {
            is DaggerApplication -> appContext
                .createSubComponent<RegistrationComponent>(RegistrationComponent::class.java)
            else -> throw IllegalArgumentException(
                "Could not get ${RegistrationComponent::class.java.name}"
            )
        }
    }

/**
 * Upgrades a basic profile to a full one (address, username, date of birth, mobile number), after
 * the member agrees to have the details checked. Ends with RESULT_OK and the launching extras.
 */
@Instrumented
class UpgradeProfileActivity : AppCompatActivity() {

    /**
     * Set by registrationComponent.inject in onCreate and read only when viewModel is first
     * accessed.
     */
    @Inject
    internal lateinit var viewModelFactory: UpgradeProfileViewModel.Factory

    /**
     * Created lazily in the activity's ViewModelStore, so it survives configuration changes; with
     * a null producer, creation extras fall back to the activity defaults.
     */
    internal val viewModel: UpgradeProfileViewModel by ViewModelLazy(
        UpgradeProfileViewModel::class,
        { viewModelStore },
        { viewModelFactory },
        UpgradeProfileActivityExtrasProducer(null, this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so viewModelFactory is set before anything below reads viewModel;
        // reading it earlier throws UninitializedPropertyAccessException.
        registrationComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Shown only when there is no saved state, so recreation such as rotation does not show
        // the dialog again; its callbacks forward to onViewOpened and dismiss.
        if (savedInstanceState == null) {
            showUpgradeDialog(this, viewModel.analytics, { viewModel.onViewOpened() }, { viewModel.dismiss() })
        }
        setContent {
            FenreVelTheme {
                val navController = rememberNavController()
                val navigationEvent = viewModel.collectAsStateWithLifecycle(navigationEventAccessor)
                val step = viewModel.collectAsStateWithLifecycle(UpgradeProfileState::step)
                val primaryColor = TangramTheme.colors.TGPrimary.toArgb()
                val darkTheme = isSystemInDarkTheme()
                // Keyed on the event value, so the effect restarts only when a different event
                // arrives; an equal event emitted again is not handled a second time.
                LaunchedEffect(navigationEvent.value) {
                    launchNavigation(navController, primaryColor, darkTheme, navigationEvent)
                }
                // Used by both the app bar and the content: it informs the view model and also
                // pops the nav stack directly.
                val onBack: () -> Unit = {
                    viewModel.backPress()
                    navController.popBackStack()
                }
                // The back icon appears from step 2 onward; a null step counts as step 1, so on
                // step 1 and before any step it is hidden.
                Scaffold(
                    topBar = {
                        StepsAppBar(
                            stepNumber = step.value?.step,
                            showBackIcon = (step.value?.step ?: 1) > 1,
                            onBack = onBack,
                            onClosePressed = viewModel::dismiss,
                        )
                    },
                    backgroundColor = TangramTheme.colors.TGSurface,
                ) { padding ->
                    Box(Modifier.padding(padding)) {
                        // titleState starts false and is kept across recompositions; openUrl opens
                        // the fixed web page through an ACTION_VIEW intent.
                        UpgradeScreenContent(
                            viewModel = viewModel,
                            titleState = remember { mutableStateOf(false) },
                            openUrl = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(POSTCODE_FINDER_URL))) },
                            navController = navController,
                            onBackPress = onBack,
                            onDismiss = viewModel::dismiss,
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Page opened by the content's openUrl callback in whatever app handles the view intent.
         */
        private const val POSTCODE_FINDER_URL = "https://www.nzpost.co.nz/tools/address-postcode-finder"
    }
}
