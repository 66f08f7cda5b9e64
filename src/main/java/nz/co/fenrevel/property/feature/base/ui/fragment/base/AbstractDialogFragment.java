/*
 * Dialog-fragment base that calls the subclass's inject() right after the superclass onCreate.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment.base;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public abstract class AbstractDialogFragment extends RxDialogFragment
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		inject();
	}

	/**
	 * Runs once per onCreate call, before any view is created.
	 */
	protected abstract void inject();
}
