package nz.co.fenrevel.property.feature.base.ui.fragment.base;

import android.os.Bundle;

import androidx.annotation.UiThread;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.components.support.RxFragment;

import nz.co.fenrevel.property.feature.base.ui.dialog.ProgressDialogFragment;

public abstract class AbstractFragment extends RxFragment
{
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Subclasses get their dependencies here, before onCreateView.
		inject();
	}

	protected void inject()
	{
		// Called from onCreate(); empty by default.
	}

	@UiThread
	protected void showProgressDialog(final String message)
	{
		// The tag lets hideProgressDialog find the dialog again.
		final Fragment shownDialog = getFragmentManager().findFragmentByTag("dialog_progress");
		// Only one progress dialog is kept under the tag, so hiding removes it.
		if(shownDialog != null && ((DialogFragment) shownDialog).getDialog() != null && ((DialogFragment) shownDialog).getDialog().isShowing())
		{
			return;
		}
		final DialogFragment progressDialog = ProgressDialogFragment.newInstance(null, message, false);
		progressDialog.show(getFragmentManager(), "dialog_progress");
	}

	@UiThread
	public void hideProgressDialog()
	{
		final Fragment progressDialog = getFragmentManager().findFragmentByTag("dialog_progress");

		if(progressDialog != null)
		{
			((DialogFragment) progressDialog).dismissAllowingStateLoss();
		}
	}

	/**
	 * Lets the fragment handle a Back button press.
	 *
	 * @return Whether the fragment handled the Back button press.
	 */
	public boolean onBackPressed()
	{
		return false;
	}
}
