/*
 * Base for registration page presenters that react to EventBus events addressed to their own page
 * number. A presenter receives events only after register; a matching ValidationRequestEvent runs
 * validateScreen and a matching MoveToScreenEvent runs pageDisplayed. A subclass reports a passed
 * check through validationSuccessful. The model comes from a provider set after construction, and
 * onSaveState copies the view's text fields into the Bundle.
 */
package nz.co.fenrevel.common.registration.presenter

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.registration.event.MoveToScreenEvent
import nz.co.fenrevel.common.registration.event.SuccessfulValidationEvent
import nz.co.fenrevel.common.registration.event.ValidationRequestEvent
import nz.co.fenrevel.common.registration.model.ModelProvider
import nz.co.fenrevel.common.registration.model.RegistrationModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Instrumented
abstract class RegistrationBasePresenter<M, V>(
    private val eventBus: EventBus
) : MVPPresenter<V>()
    where M : RegistrationModel,
          V : RegistrationView {

    /**
     * Must be assigned before model is read, or the lateinit access throws.
     */
    lateinit var modelProvider: ModelProvider<@UnsafeVariance M>

    val model: M
        get() = modelProvider.model

    abstract val page: Int

    fun register() {
        // The check keeps repeated calls from registering the same presenter twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    override fun onDestroy() {
        viewDetached()
    }

    open fun viewAttached() {

    }

    open fun viewDetached() {

    }

    fun unregister() {
        eventBus.unregister(this)
    }

    abstract fun validateScreen()

    @Subscribe
    fun onEvent(event: ValidationRequestEvent) {
        // Each registered page presenter receives every request, so only the one whose page
        // matches validates.
        if (event.pageToValidate == page) {
            validateScreen()
        }
    }

    @Subscribe
    fun onEvent(event: MoveToScreenEvent) {
        if (event.pageMovedTo == page) {
            pageDisplayed()
        }
    }

    open fun pageDisplayed() {

    }

    fun validationSuccessful() {
        eventBus.post(SuccessfulValidationEvent())
    }

    override fun onSaveState(outState: Bundle) {
        val view = view

        if (view != null) {
            val textFields = view.textFields

            for (integer in textFields) {
                // Each field's integer id becomes its key, so field 3 is saved under "3".
                val key = integer.toString()
                outState.putString(key, view.getTextFieldContents(integer))
            }
        }
    }

}
