/*
 * Binds a LocationSelectionFragment to its view tree. It looks up a list, a progress view and an
 * empty-state text view under platform resource ids, and clears those references when unbind is
 * called.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LocationSelectionFragment_ViewBinding implements Unbinder
{
	private LocationSelectionFragment target;

	public LocationSelectionFragment_ViewBinding(LocationSelectionFragment target, View source)
	{
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
		// The progress view is bound as a plain View, so any view type placed under that id is
		// accepted.
		target.progressBar = Utils.findRequiredView(source, android.R.id.progress, "field 'progressBar'");
		target.emptyView = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'emptyView'", TextView.class);
	}

	@Override
	public void unbind()
	{
		LocationSelectionFragment target = this.target;
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.recyclerView = null;
		target.progressBar = null;
		target.emptyView = null;
	}
}
