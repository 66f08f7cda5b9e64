/*
 * Ties one presenter to a host's lifecycle. Creation restores the presenter's saved bundle and
 * then binds the view. Saving nests the presenter's state under a key built from its simple class
 * name. onDestroy unbinds the view and destroys the presenter only when the activity is not
 * changing configuration.
 */
package nz.co.fenrevel.common.mvp;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Can be used in {@link android.app.Activity} or {@link android.app.Fragment} to avoid repetitive
 * code.
 */
@Instrumented
@SuppressWarnings("WeakerAccess")
public final class MVPPresenterLifecycleDelegate<P extends MVPPresenter<V>, V extends MVPView> {

  private final P presenter;
  private final V view;

  private MVPPresenterLifecycleDelegate(@NonNull P presenter, Bundle savedInstanceState,
      @NonNull V view) {

    this.presenter = presenter;
    this.view = view;

    // Example: a presenter of class LoginPresenter reads key "LoginPresenter_savedState"; on a
    // first launch the bundle is null, so no restore happens.
    if (savedInstanceState != null && savedInstanceState.containsKey(getPresenterStateKey())) {
      presenter.onRestoreState(savedInstanceState.getBundle(getPresenterStateKey()));
    }

    bindView();
  }

  @NonNull
  public static <P extends MVPPresenter<V>, V extends MVPView> MVPPresenterLifecycleDelegate<P, V> onCreate(
      @NonNull P presenter, Bundle savedInstanceState, @NonNull V view) {
    return new MVPPresenterLifecycleDelegate<>(presenter, savedInstanceState, view);
  }

  public void onDestroy(@NonNull Activity activity) {
    unbindView();
    // On a configuration change the presenter survives, unbound, for the recreated host to rebind.
    if (!activity.isChangingConfigurations()) {
      presenter.onDestroy();
    }
  }

  public void onSaveInstanceState(@NonNull Bundle outState) {
    // A bundle is always written, so the next creation calls onRestoreState even when the
    // presenter saved nothing.
    Bundle presenterStateBundle = new Bundle();
    presenter.onSaveState(presenterStateBundle);
    outState.putBundle(getPresenterStateKey(), presenterStateBundle);
  }

  @NonNull
  private String getPresenterStateKey() {
    return presenter.getClass().getSimpleName() + "_savedState";
  }

  private void bindView() {
    presenter.bindView(view);
  }

  private void unbindView() {
    if (view != null) {
      presenter.unbindView(view);
    }
  }
}
