/*
 * Fragment base that hands presenter lifecycle to an MVPPresenterLifecycleDelegate across
 * onCreate, onSaveInstanceState and onDestroy. The delegate is built in onCreate from the
 * presenter, the saved state and the view, so getPresenter and getMVPView must already return
 * usable values at that point.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment.base;

import android.os.Bundle;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPPresenterLifecycleDelegate;
import nz.co.fenrevel.common.mvp.MVPView;

public abstract class MVPFragment<P extends MVPPresenter<V>, V extends MVPView, C extends DaggerComponent> extends
		AbstractDaggerFragment<C>
{
	protected MVPPresenterLifecycleDelegate<P, V> delegate;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		delegate = MVPPresenterLifecycleDelegate.onCreate(getPresenter(), savedInstanceState, getMVPView());
	}

	@Override
	public void onDestroy()
	{
		// delegate is null until onCreate assigns it; the activity is passed so the delegate can
		// act on the activity's state.
		delegate.onDestroy(getActivity());

		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		super.onSaveInstanceState(outState);

		delegate.onSaveInstanceState(outState);
	}

	public abstract V getMVPView();

	public abstract P getPresenter();
}
