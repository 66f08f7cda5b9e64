/*
 * Declares eight inject overloads, one for each activity or fragment type in the registration
 * flow. Java picks the overload from the target's declared type, so a subclass passed as its
 * parent receives only the parent's fields. The nested Builder takes an API error handler and a
 * registration progress callback, and then build returns the component.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationEmailFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationLocationFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationNameFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationUsernameFragment;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity;

@Instrumented
public interface RegistrationComponent extends DaggerComponent {
  void inject(UpgradeProfileActivity target);

  void inject(PersonalRegistrationActivity target);

  void inject(PersonalRegistrationNameFragment target);

  void inject(PersonalRegistrationUsernameFragment target);

  void inject(PersonalRegistrationLocationFragment target);

  void inject(PersonalRegistrationEmailFragment target);

  void inject(ConfirmationActivity target);

  void inject(CreateBasicProfileActivity target);

  /**
   * Each setter returns the builder so calls can be chained, for example
   * builder.errorHandler(h).registrationProgressCallback(c).build(); build is called last.
   */
  @Instrumented
  interface Builder {
    RegistrationComponent build();

    Builder errorHandler(ApiErrorHandler errorHandler);

    Builder registrationProgressCallback(ProgressCallback progressCallback);
  }
}
