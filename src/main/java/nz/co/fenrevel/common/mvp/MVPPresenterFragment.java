package nz.co.fenrevel.common.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.fragment.DaggerFragment;

/**
 * Base class to help implement MVP. This class should be used with {@link MVPPresenter} and {@link
 * MVPView}.
 *
 * Components that extend this class should have access to the presenter and its view, typically
 * through Dagger.
 */
@Instrumented
@SuppressWarnings("WeakerAccess")
public abstract class MVPPresenterFragment extends DaggerFragment {

  /**
   * Created in onCreate; calling onDestroy or onSaveInstanceState before onCreate would throw a
   * NullPointerException.
   */
  protected MVPPresenterLifecycleDelegate<MVPPresenter<MVPView>, MVPView> delegate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run after super.onCreate so injected members used by getPresenter and getMVPView are
    // available; restores saved presenter state before the view is bound.
    delegate = MVPPresenterLifecycleDelegate.onCreate(getPresenter(), savedInstanceState,
        getMVPView());
  }

  @Override
  public void onDestroy() {
    // Runs before super.onDestroy while the fragment is attached; getActivity returns null once
    // detached, and the delegate requires a non-null Activity.
    delegate.onDestroy(getActivity());
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // Presenter state is written after the fragment's own state into the same bundle under a
    // separate key.
    super.onSaveInstanceState(outState);
    delegate.onSaveInstanceState(outState);
  }

  /**
   * The {@link MVPView} that this should bind its presenter to
   *
   * @return {@link MVPView}
   */
  @NonNull
  public abstract MVPView getMVPView();

  /**
   * The {@link MVPPresenter} for this class
   *
   * @return {@link MVPPresenter}
   */
  @NonNull
  public abstract MVPPresenter getPresenter();
}
