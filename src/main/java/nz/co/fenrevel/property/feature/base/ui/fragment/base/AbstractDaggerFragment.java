/*
 * Fragment base that passes onAttach to a DaggerFragmentDelegate and gives subclasses the
 * delegate's component through getComponent.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment.base;

import android.content.Context;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.fragment.DaggerFragmentDelegate;

public abstract class AbstractDaggerFragment<C extends DaggerComponent> extends AbstractFragment implements DaggerCallback<C>
{
	/**
	 * getClass() runs on the concrete instance, so the delegate gets the subclass's simple name.
	 */
	private final DaggerFragmentDelegate<C> daggerFragmentDelegate = new DaggerFragmentDelegate<>(getClass().getSimpleName(), this, this);

	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);

		daggerFragmentDelegate.onAttach(context);
	}

	protected C getComponent()
	{
		// Returns the delegate's component unchanged; the delegate first receives the context in
		// onAttach.
		return daggerFragmentDelegate.getComponent();
	}

	@Override
	protected final void inject()
	{
		// Intentionally empty; final so subclasses don't override it.
	}
}
