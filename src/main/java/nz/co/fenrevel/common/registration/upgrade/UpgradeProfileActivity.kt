package nz.co.fenrevel.common.registration.upgrade

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.time.MonthDay
import java.time.YearMonth
import java.util.Calendar

import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.upgrade.presentation.BackPress
import nz.co.fenrevel.common.registration.upgrade.presentation.DatePickerOpened
import nz.co.fenrevel.common.registration.upgrade.presentation.DismissUpgrade
import nz.co.fenrevel.common.registration.upgrade.presentation.NavigationEvent
import nz.co.fenrevel.common.registration.upgrade.presentation.ProfileUpdated
import nz.co.fenrevel.common.registration.upgrade.presentation.ViewOpened

fun FragmentActivity.navigate(
    event: NavigationEvent,
    navController: NavHostController,
    primaryColor: Int,
    isDark: Boolean,
    onDateChange: (Long) -> Unit,
    onDatePickerCancel: () -> Unit
    ) {
    when (event) {
        ViewOpened -> {}
        is ProfileUpdated -> {
            // A null step means the flow is complete: the launching intent's extras are passed
            // back as the result.
            if (event.step == null) {
                setResult(Activity.RESULT_OK, Intent().putExtras(intent))
                finish()
            } else {
                NavigationController.navigate(navController, event.step.name)
            }
        }
        is DatePickerOpened -> {
            // The default date is eighteen years back, e.g. in June 2024 the picker opens on June
            // 2006.
            val maxDate = YearMonth.now()
            val datePicker = DatePickerDialog.newInstance(
                { view, year, monthOfYear, dayOfMonth ->
                    val date = Calendar.getInstance()
                    date.set(Calendar.YEAR, year)
                    date.set(Calendar.MONTH, monthOfYear)
                    date.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    onDateChange(date.timeInMillis)
                },
                maxDate.year - 18,
                maxDate.monthValue - 1, // Date Picker is 0 indexed, but YearMonth is 1 indexed
                MonthDay.now().dayOfMonth - 5
            )
            datePicker.setThemeDark(isDark)
            // The newest selectable year is eighteen years ago, so younger birth years cannot be
            // picked.
            datePicker.setYearRange(
                1925,
                maxDate.year - 18
            )
            datePicker.version = DatePickerDialog.Version.VERSION_1
            datePicker.accentColor = primaryColor
            datePicker.show(supportFragmentManager, "CALENDAR")
            // The listener is attached after show, so a cancel has to happen after that to reach
            // it.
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
        DismissUpgrade -> finish()
    }
}

val Context.registrationComponent: RegistrationComponent
    get() {
        // Subcomponents come from the application, so any other application type throws
        // IllegalArgumentException.
        val appContext = applicationContext
        return when (appContext) {
            is DaggerApplication -> appContext
                .createSubComponent<RegistrationComponent>(RegistrationComponent::class.java)
            else -> throw IllegalArgumentException(
                "Could not get ${RegistrationComponent::class.java.name}"
            )
        }
    }
