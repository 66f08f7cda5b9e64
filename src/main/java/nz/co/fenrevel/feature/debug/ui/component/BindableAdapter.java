/*
 * A base for AdapterView adapters. getView and getDropDownView are final: they create a row only
 * when none is offered for reuse, then always bind the item at that position. Subclasses supply
 * getItem, newView and bindView, and can override the two drop-down hooks to give a spinner's open
 * list its own look.
 */
package nz.co.fenrevel.feature.debug.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter split into making a row (newView) and filling it (bindView), for both the list
 * and, by default the same way, the drop-down of a spinner.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {
    private final Context context;
    /**
     * Built once from the constructor's context and passed to every newView and newDropDownView
     * call.
     */
    private final LayoutInflater inflater;

    public BindableAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract T getItem(int position);

    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    public abstract void bindView(T item, int position, View view);

    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return newView(inflater, position, container);
    }

    public void bindDropDownView(T item, int position, View view) {
        bindView(item, position, view);
    }

    @Override
    public final View getView(int position, View view, ViewGroup container) {
        // A null view means there is no recycled row. A non-null one is reused as is, so bindView
        // must set every field again, because the row may still show another item.
        if (view == null) {
            view = newView(inflater, position, container);
        }
        bindView(getItem(position), position, view);
        return view;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup container) {
        if (view == null) {
            view = newDropDownView(inflater, position, container);
        }
        bindDropDownView(getItem(position), position, view);
        return view;
    }
}
