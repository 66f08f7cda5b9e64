/*
 * Dialog-fragment base that passes attachment to a DaggerFragmentDelegate, with itself as both
 * fragment and callback.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment.base;

import android.content.Context;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.fragment.DaggerFragmentDelegate;

public abstract class AbstractDaggerDialogFragment<C extends DaggerComponent> extends AbstractDialogFragment implements
		DaggerCallback<C>
{
	/**
	 * Built during construction with getClass(), so the name given is that of the concrete
	 * subclass, not this base class.
	 */
	private final DaggerFragmentDelegate<C> daggerFragmentDelegate = new DaggerFragmentDelegate<>(getClass().getSimpleName(), this, this);

	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);

		daggerFragmentDelegate.onAttach(context);
	}

	@Override
	protected final void inject()
	{
		// Intentionally empty; final so subclasses don't override it.
	}
}
