/*
 * Writes the presenter, event bus and progress callback into a personal registration activity's
 * fields, with one static setter per field. The setters do not depend on each other and can run in
 * any order.
 */
package nz.co.fenrevel.common.registration.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PersonalRegistrationActivity_MembersInjector {
  public static void injectPresenter(
      PersonalRegistrationActivity instance, PersonalRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(PersonalRegistrationActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Null is accepted and stored as is, so code that reads this field on the activity may find it
   * null.
   */
  public static void injectProgressCallback(
      PersonalRegistrationActivity instance, @Nullable ProgressCallback progressCallback) {
    instance.progressCallback = progressCallback;
  }
}
