/*
 * Section view holder whose only work is in its constructor: it wires the feedback button to the
 * shared action listener.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.FooterSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.SendFeedbackAction;

/**
 * The last section: a button to send feedback about the property's data.
 */
public final class FooterViewHolder extends InsightsViewHolder<FooterSectionData> {

    public FooterViewHolder(@NonNull View itemView, @NonNull ViewActionListener viewActionListener) {
        super(itemView);
        // Set once here, so every item bound to this holder shares it; each tap sends a new
        // SendFeedbackAction.
        itemView.findViewById(R.id.insights_send_feedback_button).setOnClickListener(
                view -> viewActionListener.onActionPerformed(new SendFeedbackAction()));
    }
}
