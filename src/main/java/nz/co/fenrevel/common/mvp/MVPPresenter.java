package nz.co.fenrevel.common.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Presenters communicate with views like so:
 *
 * String someValue;
 * String anotherValue
 *
 * public void someAction(){
 * someValue = doMy(anotherValue);
 * getView().renderValue(someValue);
 * }
 *
 * Presenters should override {@link #onDestroy} to cancel any observables they've initiated, so
 * that the presenter doesn't keep a reference to the view. {@link #onDestroy} will not be called
 * if the activity is being destroyed due to configuration change.
 *
 * If the presenter keeps any data that needs to be restored, they should override {@link
 * #onRestoreState} to restore this state. To save it they should override {@link #onSaveState}
 *
 * @param <V> MVPView interface for the relevant page.
 */
@Instrumented
@SuppressWarnings("WeakerAccess")
public abstract class MVPPresenter<V extends MVPView> {

  /**
   * Held weakly so a presenter outliving its view, for example across a configuration change or
   * while an observable is pending, does not keep the view alive.
   */
  private WeakReference<V> viewReference;

  /**
   * Replaces any previously bound view; the last call wins.
   */
  public void bindView(@NonNull V view) {
    viewReference = new WeakReference<>(view);
  }

  /**
   * Called after the current view has been unbound.
   *
   * @deprecated `viewReference` is a WeakReference, so it is cleaned automatically.
   */
  @Deprecated
  public void unbindView() {
  }

  /**
   * Only clears the reference when the given view is the one currently bound, so a stale view
   * unbinding late cannot detach a newer view bound after it.
   */
  public void unbindView(@NonNull V view) {
    // ensure the view being unbound is the current view
    if (viewReference != null && view == viewReference.get()) {
      viewReference = null;
      // Runs the deprecated no-argument hook only after the reference is cleared, so overrides see
      // no view.
      unbindView();
    }
  }

  /**
   * Returns null when never bound, after unbinding, or once the view has been garbage collected,
   * so callers must null-check.
   */
  protected V getView() {
    return viewReference == null ? null : viewReference.get();
  }

  /**
   * Offers the presenter the chance to retrieve its saved state. This is typically done by
   * retrieving data from the onSaveInstanceState bundle.
   *
   * @param bundle Bundle containing the presenter's stored data.
   */
  public void onRestoreState(Bundle bundle) {
  }

  /**
   * Called when the attached view is destroyed. You should override this method to cancel any
   * pending observables. This should prevent the {WeakReference<V> viewReference} being held until
   * the observable completes
   */
  public abstract void onDestroy();

  /**
   * Offers the presenter the chance to save its current state. This is typically done by saving the
   * state to the supplied Bundle. The bundle can then be passed to {@link #onRestoreState(Bundle)}
   * to restore the state
   *
   * @param bundle The bundle to save the state to.
   */
  public void onSaveState(@NonNull Bundle bundle) {
  }
}
