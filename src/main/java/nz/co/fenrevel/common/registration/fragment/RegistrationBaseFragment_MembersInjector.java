/*
 * Sets the two injectable fields of RegistrationBaseFragment from outside the class. Each static
 * method writes one field directly and does no checking. The fields are package-private, so this
 * class must remain in the fragment's package.
 */
package nz.co.fenrevel.common.registration.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.model.RegistrationModel;
import nz.co.fenrevel.common.registration.presenter.RegistrationBasePresenter;
import nz.co.fenrevel.common.registration.presenter.RegistrationView;

@Instrumented
public final class RegistrationBaseFragment_MembersInjector<P extends RegistrationBasePresenter<M, V>,
        V extends RegistrationView, M extends RegistrationModel> {

    public static <P extends RegistrationBasePresenter<M, V>,
            V extends RegistrationView, M extends RegistrationModel>
          void injectPresenter(RegistrationBaseFragment<P, V, M> fragment, P presenter) {
        // Writes the field as given, null included; getPresenter and onStart would then fail with
        // NullPointerException.
        fragment.presenter = presenter;
    }

    public static <P extends RegistrationBasePresenter<M, V>,
            V extends RegistrationView, M extends RegistrationModel>
          void injectErrorHandler(RegistrationBaseFragment<P, V, M> fragment,
                                  Lazy<ApiErrorHandler> handler) {
        // Stores the Lazy wrapper as is; no handler is created until it is first used.
        fragment.errorHandler = handler;
    }
}
