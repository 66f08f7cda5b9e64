/*
 * Shows sale and rental estimate ranges with accuracy ratings, a disclaimer ending in tappable
 * learn-more text, and an optional subtitle. bind passes each estimate to its own method, which
 * treats a null accuracy rating as no data and switches between the data views and a fallback view
 * or message. Both the info image button and the learn-more span call onEstimateInfoClick, which
 * sends an EstimateInfoClickedAction to the listener.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.ViewCollections;

import nz.co.fenrevel.property.feature.search.ui.util.Spanny;

import java.util.List;

import nz.co.fenrevel.property.feature.base.util.ButterKnifeUtil;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.EstimateData;
import nz.co.fenrevel.property.feature.insightsdetails.data.EstimateSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.EstimateInfoClickedAction;

public final class EstimateViewHolder extends InsightsViewHolder<EstimateSectionData>
{
    @BindView(R.id.estimate_subtitle_textview)
    TextView subtitleTextView;
    
    /**
     * Shown only when the sale estimate has an accuracy rating.
     */
    @BindViews({
            R.id.estimate_decorator_layout,
            R.id.high_textview,
            R.id.med_textview,
            R.id.low_textview,
            R.id.insights_estimate_disclaimer_textview,
            R.id.estimate_accuracy_ratings_bar })
    List<View> dataViews;
    
    /**
     * Retry controls, shown in exactly the opposite case to dataViews.
     */
    @BindViews({
            R.id.http_failure_retry_imagebutton,
            R.id.http_failure_retry_textview })
    List<View> noDataViews;
    
    /**
     * Rental range, dividers and rating, shown only when the rental estimate has a rating;
     * rentalNoInformationTextView covers the other case.
     */
    @BindViews({
            R.id.rental_medtext_divider,
            R.id.rental_estimate_textview,
            R.id.rental_subtext_divider,
            R.id.rental_accuracy_ratings_bar })
    List<View> rentalDataViews;
    
    @BindView(R.id.rental_accuracy_ratings_bar)
    RatingBar rentalAccuracyRatingBar;
    
    
    /**
     * Appended after the rental range.
     */
    @BindString(R.string.week)
    String weekString;
    
    @BindView(R.id.rental_estimate_textview)
    TextView rentalEstimateTextView;
    
    @BindView(R.id.high_textview)
    TextView highTextView;
    
    @BindView(R.id.med_textview)
    TextView medTextView;
    
    @BindView(R.id.low_textview)
    TextView lowTextView;
    
    @BindView(R.id.estimate_accuracy_ratings_bar)
    RatingBar accuracyRatingBar;
    
    @BindView(R.id.estimate_decorator_layout)
    ViewGroup estimateDecoratorLayout;
    
    @BindView(R.id.insights_estimate_disclaimer_textview)
    TextView estimateDisclaimerTextView;
    
    @BindView(R.id.estimate_info_imagebutton)
    ImageButton infoImageButton;
    
    @BindView(R.id.rental_no_information_textview)
    TextView rentalNoInformationTextView;
    
    private final ViewActionListener actionListener;
    
    public EstimateViewHolder(View itemView, ViewActionListener actionListener)
    {
        super(itemView);
        this.actionListener = actionListener;
    }
    
    @Override public void bind(final EstimateSectionData data)
    {
        super.bind(data);
        
        bindSale(data.getSaleEstimateData());
        
        bindRental(data.getRentalEstimateData());
        
        final String disclaimerText = itemView.getResources()
                                              .getString(R.string.insights_estimate_disclaimer);
        // Disclaimer text, a space, then the learn-more text, whose span routes taps to the same
        // handler as the info button.
        final SpannableStringBuilder spb = new SpannableStringBuilder();
        spb.append(disclaimerText);
        spb.append(" ");
        
        final String learnMoreText = itemView.getResources()
                                             .getString(R.string.insights_estimate_disclaimer_learn_more);
        final SpannableString ss = new SpannableString(learnMoreText);
        final ClickableSpan clickableSpan = new ClickableSpan()
        {
            @Override public void onClick(View widget)
            {
                onEstimateInfoClick();
            }
        };
        // The span covers the whole learn-more string; exclusive bounds keep it from spreading to
        // text inserted at its edges.
        ss.setSpan(clickableSpan, 0, learnMoreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spb.append(ss);
        
        estimateDisclaimerTextView.setText(spb);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        estimateDisclaimerTextView.setMovementMethod(LinkMovementMethod.getInstance());
        estimateDisclaimerTextView.setClickable(true);
        estimateDisclaimerTextView.setLinksClickable(true);
        
        final String subtitle = data.getSubtitle();
        subtitleTextView.setText(subtitle);
        // A null or empty subtitle hides the view so it takes no space.
        subtitleTextView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }
    
    private void bindSale(final EstimateData estimate)
    {
        // A null accuracy rating is the no-data signal: data views and retry views always get
        // opposite visibility.
        ViewCollections.set(dataViews,
                            ButterKnifeUtil.VISIBILITY,
                            estimate.getAccuracyRating() != null ? View.VISIBLE : View.GONE);
        ViewCollections.set(noDataViews,
                            ButterKnifeUtil.VISIBILITY,
                            estimate.getAccuracyRating() != null ? View.GONE : View.VISIBLE);
        
        estimateDecoratorLayout.setAlpha(estimate.getAccuracyRating() == null ? .2f : 1f);
        
        // Returns before setting the texts, so hidden views keep whatever an earlier bind put in
        // them.
        if (estimate.getAccuracyRating() == null)
        {
            return;
        }
        
        lowTextView.setText(estimate.getLowEstimate());
        medTextView.setText(estimate.getMedEstimate());
        highTextView.setText(estimate.getHighEstimate());
        
        accuracyRatingBar.setRating(estimate.getAccuracyRating());
    }
    
    private void bindRental(EstimateData data)
    {
        // Same null-rating rule as the sale estimate, with the no-information message as the
        // fallback.
        final boolean showData = data.getAccuracyRating() != null;
        ViewCollections.set(rentalDataViews,
                            ButterKnifeUtil.VISIBILITY,
                            showData ? View.VISIBLE : View.GONE);
        ViewCollections.set(rentalNoInformationTextView,
                            ButterKnifeUtil.VISIBILITY,
                            showData ? View.GONE : View.VISIBLE);
        
        if (!showData)
        {
            return;
        }
        
        // Builds low, " - ", high in the rental style, then a space and the week string; for low
        // 500 and high 600 the text reads 500 - 600 followed by the week string.
        final Spanny formattedString = new Spanny()
                .append(data.getLowEstimate(),
                        new TextAppearanceSpan(itemView.getContext(), R.style.TextAppearance_Estimate_Rental))
                .append(" - ")
                .append(data.getHighEstimate(),
                        new TextAppearanceSpan(itemView.getContext(), R.style.TextAppearance_Estimate_Rental))
                .append(" ")
                .append(weekString);
        
        rentalEstimateTextView.setText(formattedString);
        rentalAccuracyRatingBar.setRating(data.getAccuracyRating());
    }
    
    @OnClick(R.id.estimate_info_imagebutton)
    /* default */ void onEstimateInfoClick()
    {
        // Sent for both the info button and the learn-more span.
        actionListener.onActionPerformed(new EstimateInfoClickedAction());
    }
}
