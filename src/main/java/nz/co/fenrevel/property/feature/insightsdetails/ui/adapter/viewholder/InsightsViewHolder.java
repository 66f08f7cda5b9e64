/*
 * Base row holder for the insights sections, typed by the section data each one shows. Subclasses
 * call this bind through super so their annotated views are bound before they use them.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import nz.co.fenrevel.property.feature.base.ui.widget.AnimatableViewHolder;
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData;

public abstract class InsightsViewHolder<T extends InsightSectionData> extends AnimatableViewHolder {

    /**
     * Set by the first bind and then kept, so views are bound once per holder rather than once per
     * bind.
     */
    private Unbinder binder;

    InsightsViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @MainThread
    @CallSuper
    public void bind(@NonNull T sectionData) {
        if (binder == null) {
            binder = ButterKnife.bind(this, itemView);
        }
    }
}
