/*
 * Shows a sale section: a title, an optional thumbnail, and optional bedroom and bathroom counts
 * with tinted icons. A click anywhere on the row reports a SaleClickedAction to the listener
 * passed in at construction. Each bind either fills or hides every optional view, so a reused
 * holder shows only the current data.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;

import nz.co.fenrevel.property.feature.base.util.ContextUtil;
import nz.co.fenrevel.property.feature.base.util.GlideApp;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.SaleSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.SaleClickedAction;

public final class SaleViewHolder extends InsightsViewHolder<SaleSectionData> {

    @BindView(R.id.insights_sale_title_textview) TextView title;
    @BindView(R.id.insights_sale_thumbnail_imageview) ImageView image;
    @BindView(R.id.insights_sale_bedrooms_textview) TextView bedrooms;
    @BindView(R.id.insights_sale_bathrooms_textview) TextView bathrooms;

    private final Context context;
    private final ViewActionListener viewActionListener;

    public SaleViewHolder(@NonNull Context context, @NonNull ViewActionListener viewActionListener,
                          @NonNull View itemView) {
        super(itemView);
        this.context = context;
        this.viewActionListener = viewActionListener;
        // The click listener is set once here rather than in bind, because the action it sends
        // carries no section data; the same listener serves every later bind.
        itemView.setOnClickListener(view -> this.viewActionListener.onActionPerformed(new SaleClickedAction()));
    }

    @CallSuper
    @Override
    public void bind(@NonNull SaleSectionData saleSectionData) {
        super.bind(saleSectionData);

        title.setText(saleSectionData.getTitle());

        // When a field is null its view is hidden, so nothing a previous bind left in it is shown.
        if (saleSectionData.getImageUrl() != null) {
            loadImage(context, image, saleSectionData.getImageUrl());
        } else {
            // Clearing cancels any Glide load still pending from an earlier bind, so a late image
            // cannot land in the hidden view.
            GlideApp.with(context).clear(image);
            image.setVisibility(View.GONE);
        }

        // Only null hides the count; a count of 2 is shown as the text "2", and a count of 0 is
        // still shown as "0".
        if (saleSectionData.getBathrooms() != null) {
            bathrooms.setText(String.valueOf(saleSectionData.getBathrooms()));
            setCompoundDrawable(context, bathrooms, R.drawable.ic_bathroom_small);
            bathrooms.setVisibility(View.VISIBLE);
        } else {
            bathrooms.setVisibility(View.GONE);
        }

        if (saleSectionData.getBedrooms() != null) {
            bedrooms.setText(String.valueOf(saleSectionData.getBedrooms()));
            setCompoundDrawable(context, bedrooms, R.drawable.ic_bedroom_small);
            bedrooms.setVisibility(View.VISIBLE);
        } else {
            bedrooms.setVisibility(View.GONE);
        }
    }

    private static void loadImage(@NonNull Context context, @NonNull ImageView imageView,
                                  @NonNull String thumbnail) {
        // A URL with no characters gets the placeholder set directly instead of starting a Glide
        // request that cannot load.
        if (TextUtils.isEmpty(thumbnail)) {
            imageView.setImageResource(R.drawable.list_photo_placeholder);
        } else {
            GlideApp.with(context)
                    .load(thumbnail)
                    .placeholder(R.drawable.list_photo_placeholder)
                    .centerCrop()
                    .into(imageView);
        }
        // Needed on both paths because an earlier bind with no URL may have left this view GONE.
        imageView.setVisibility(View.VISIBLE);
    }

    private static void setCompoundDrawable(@NonNull Context context, @NonNull TextView view,
                                            int id) {
        // The icon is tinted with the secondary text colour and placed to the left of the text at
        // its intrinsic size, replacing any icon set before.
        int textColors = ContextCompat.getColor(context, R.color.text_secondary_dark);
        VectorDrawableCompat drawable = ContextUtil.createVector(context, id);
        DrawableCompat.setTint(drawable, textColors);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
