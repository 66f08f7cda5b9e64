/*
 * Dialog base that binds the presenter to its view when the view is created and unbinds it when
 * the view is destroyed. The presenter is also destroyed, except while the activity is changing
 * configuration.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment.base;

import android.os.Bundle;
import android.view.View;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;

public abstract class MVPDialogFragment<P extends MVPPresenter<V>, V extends MVPView, C extends DaggerComponent> extends
		AbstractDaggerDialogFragment<C>
{
	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		// Bound before super.onViewCreated runs, so the presenter already has its view when later
		// view-created code runs.
		getPresenter().bindView(getMVPView());

		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		// Unbind before the presenter is destroyed
		getPresenter().unbindView(getMVPView());

		if(!(getActivity().isChangingConfigurations()))
		{
			getPresenter().onDestroy();
		}
	}

	public abstract V getMVPView();

	public abstract P getPresenter();
}
