/*
 * Builds the shared frame for registration screens: the subclass layout is inflated into a
 * ViewStub inside a common shell, and the injected presenter is told when that content exists. The
 * presenter is registered in onStart and unregistered in onStop, and it gets its model from the
 * host activity, which must implement ModelProvider. Errors from the presenter go to a lazily
 * fetched ApiErrorHandler with the host activity and no follow-up action.
 */
package nz.co.fenrevel.common.registration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;

import dagger.Lazy;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPPresenterFragment;
import nz.co.fenrevel.common.registration.R;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.model.ModelProvider;
import nz.co.fenrevel.common.registration.model.RegistrationModel;
import nz.co.fenrevel.common.registration.presenter.RegistrationBasePresenter;
import nz.co.fenrevel.common.registration.presenter.RegistrationView;

import retrofit2.Response;

/**
 * Base fragment for registration screens.
 *
 * @param <P> Presenter subtype.
 * @param <V> View subtype.
 * @param <M> Model subtype.
 */
@Instrumented
public abstract class RegistrationBaseFragment<P extends RegistrationBasePresenter<M, V>,
        V extends RegistrationView, M extends RegistrationModel>
        extends MVPPresenterFragment implements RegistrationView,
        ViewStub.OnInflateListener {

    @Inject P presenter;
    /**
     * Wrapped in Lazy, so the handler is only obtained when the first error is displayed.
     */
    @Inject Lazy<ApiErrorHandler> errorHandler;

    /**
     * Injects this fragment with its dependencies.
     *
     * @param comp Registration component provides this fragment's dependencies.
     */
    public abstract void inject(RegistrationComponent comp);

    @Override
    public void inject(DaggerComponent comp) {
        // The cast throws ClassCastException for any other component type; createComponent only
        // hands out a RegistrationComponent.
        inject((RegistrationComponent) comp);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered after super.onStart and undone in onStop, so the two calls always come in
        // pairs over the visible lifetime.
        presenter.register();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unregister();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates only the shared shell; the screen's own layout goes into its ViewStub in
        // onViewCreated. attachToRoot is false because the returned view is attached for the
        // fragment.
        return inflater.inflate(R.layout.registration_base_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewStub viewStub = view.findViewById(R.id.content_viewstub);
        // The listener must be set before inflate() is called, or onInflate would not run for this
        // inflation.
        viewStub.setOnInflateListener(this);
        // Must also come before inflate(), since a ViewStub cannot inflate without a valid layout
        // resource.
        viewStub.setLayoutResource(getLayoutRes());
        viewStub.inflate();
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // Runs once the subclass layout is in the hierarchy, so the presenter can then reach its
        // fields, for example through getTextFieldContents.
        presenter.viewAttached();
    }

    @NonNull
    @Override
    public P getPresenter() {
        // The model provider is set again on every call, so a presenter fetched through here
        // always points at the current host activity.
        presenter.setModelProvider(getModelProvider());
        return presenter;
    }

    /**
     * Get the model provider containing data required for the presenter of this fragment.
     *
     * @return Model provider.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    private ModelProvider<M> getModelProvider() {
        // Also throws when the fragment is detached, because a null activity fails instanceof.
        if (!(getActivity() instanceof ModelProvider)) {
            throw new IllegalStateException("Parent activity must implement ModelProvider");
        }
        // Unchecked: only ModelProvider is verified at runtime, not that it supplies an M.
        return (ModelProvider<M>) getActivity();
    }

    @Nullable
    @Override
    public RegistrationComponent createComponent() {
        // Covers both a detached fragment and a host of another type; callers must cope with null.
        if (!(getActivity() instanceof PersonalRegistrationActivity)) {
            // we can't find the component we need, return null
            return null;
        }
        return (RegistrationComponent) ((PersonalRegistrationActivity) getActivity()).getComponent();
    }

    @Override
    @NonNull
    public String getTextFieldContents(@IdRes int id) {
        // The id must name an EditText inside this fragment's view: another view type throws
        // ClassCastException, and a missing id or no view yet throws NullPointerException.
        return ((EditText)getView().findViewById(id)).getText().toString();
    }

    @Override
    public void displayErrorForThrowable(@NonNull Throwable throwable) {
        // A null continueAuth means the handler gets no follow-up action to run.
        errorHandler.get().handleError(throwable, (AppCompatActivity) getActivity(),
                null);
    }

    @Override
    public void displayErrorForResponse(@NonNull Response response) {
        errorHandler.get().handleApiError(response, (AppCompatActivity) getActivity(),
                null);
    }

    /**
     * Get the layout resource ID for this fragment to inflate.
     *
     * @return Value for layout resource ID.
     */
    public abstract @LayoutRes int getLayoutRes();
}
