/*
 * Adds item-click dispatch to a RecyclerView adapter. The payload overload of onBindViewHolder
 * attaches a click handler to each bound row's view when a listener is set, then passes on to the
 * superclass overload; the two-argument overload is left empty.
 */
package nz.co.fenrevel.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

/**
 * Adapter that adds item click handling on top of {@link RecyclerView.Adapter}.
 */
@Deprecated
@Instrumented
public abstract class CustomRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{

	private OnItemClickListener onItemClickListener;

	@Override public void onBindViewHolder(@NonNull VH holder, int position, List<Object> payloads)
	{
		if (onItemClickListener != null)
		{
			holder.itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View v)
				{
					// The field is read again at click time, so a listener cleared after binding
					// stops clicks from being reported.
					if (onItemClickListener != null)
					{
						// The position is read at click time rather than captured at bind time, so
						// a row that has moved since binding reports where it is now.
						onItemClickListener.onItemClick(holder, holder.getAdapterPosition());
					}
				}
			});
		}

		super.onBindViewHolder(holder, position, payloads);
	}

	public void setOnItemClickListener(OnItemClickListener<VH> onItemClickListener)
	{
		this.onItemClickListener = onItemClickListener;
	}

	public OnItemClickListener getOnItemClickListener()
	{
		return onItemClickListener;
	}

	@Override public void onBindViewHolder(VH holder, int position)
	{
		// Binding is done in the overload with payloads, so this one does nothing.
	}

	@Instrumented
	public interface OnItemClickListener<VH>
	{
		void onItemClick(VH holder, int position);
	}

}
