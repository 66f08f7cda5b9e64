/*
 * Renders the property details card: a two-column grid of name/value rows, four styled
 * construction lines, an optional row of feature chips, and a container that can be collapsed to a
 * fixed height or expanded to fit its content. bind stores the section data, rebuilds the grid and
 * chips, and registers a one-shot pre-draw listener. Once layout has run, that listener sets the
 * container's height, arrow and label to match the data's expanded flag. Taps on the expand area
 * animate the height and arrow together, write the new state back into the stored data and report
 * an expand or collapse action to the listener. The stored data and the container's layout height
 * are the state shared between binding and toggling.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.ViewCollections;

import nz.co.fenrevel.property.feature.search.ui.util.Spanny;

import java.util.List;

import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.property.feature.base.util.ButterKnifeUtil;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.DetailPropertyData;
import nz.co.fenrevel.property.feature.insightsdetails.data.DetailsSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.DetailsExpandCollapseClickedAction;

public final class DetailsViewHolder extends InsightsViewHolder<DetailsSectionData>
{
    @BindView(R.id.details_gridlayout)
    GridLayout detailsGridLayout;
    
    @BindView(R.id.wall_construction_textview)
    TextView wallConstructionTextView;
    
    @BindView(R.id.wall_condition_textview)
    TextView wallConditionTextView;
    
    @BindView(R.id.roof_construction_textview)
    TextView roofConstructionTextView;
    
    @BindView(R.id.roof_condition_textview)
    TextView roofConditionTextView;
    
    @BindView(R.id.insights_construction_title_textview)
    TextView constructionTitleTextView;
    
    @BindView(R.id.other_features_layout)
    LinearLayout otherFeaturesLayout;
    
    @BindView(R.id.insights_details_container)
    ViewGroup contentLayout;
    
    @BindView(R.id.expand_collapse_layout)
    ViewGroup expandCollapseLayout;
    
    @BindView(R.id.expand_collapse_textview)
    TextView expandCollapseTextView;
    
    @BindView(R.id.expand_collapse_imagebutton)
    ImageButton expandCollapseImageButton;
    
    /**
     * Title, chip row and divider that are shown or hidden together, depending on whether the
     * section has any other features.
     */
    @BindViews({
            R.id.other_features_layout,
            R.id.insights_features_title_textview,
            R.id.insights_details_divider_view3 })
    List<View> otherFeaturesViews;
    
    /**
     * Duration for the expand and collapse animation, read from the platform's medium animation
     * time.
     */
    @BindInt(android.R.integer.config_mediumAnimTime)
    int animationDuration;
    
    /**
     * Receives an expand or collapse action after every toggle.
     */
    private final ViewActionListener viewActionListener;
    
    /**
     * Replaced on each bind; the click handler writes the expanded flag back into it, so a later
     * bind of the same data restores that state.
     */
    private DetailsSectionData data;
    
    public DetailsViewHolder(View itemView, ViewActionListener viewActionListener)
    {
        super(itemView);
        this.viewActionListener = viewActionListener;
    }
    
    @Override public void bind(DetailsSectionData data)
    {
        super.bind(data);
        
        this.data = data;
        
        // Heights depend on the laid-out grid, so the collapsed height is applied just before the
        // next draw rather than here; the listener unregisters itself so it runs once per bind.
        contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
        {
            @Override public boolean onPreDraw()
            {
                if (contentLayout != null)
                {
                    contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                
                final ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
                
                // Only a mismatch between stored state and current height is corrected: collapsed
                // data in a wrapping container gets the computed collapsed height, and expanded
                // data with a fixed height goes back to wrapping.
                if (!data.isExpanded() && layoutParams.height == WRAP_CONTENT)
                {
                    layoutParams.height = calculateCollapsedDetailsHeight();
                }
                else if (data.isExpanded() && layoutParams.height != WRAP_CONTENT)
                {
                    layoutParams.height = WRAP_CONTENT;
                }
                
                // Arrow and label are set without animation to match the stored state, using the
                // same 180 degree rotation and texts the animations end on.
                expandCollapseImageButton.setRotation(data.isExpanded() ? 180f : 0f);
                expandCollapseTextView.setText(
                        data.isExpanded() ? R.string.expandable_see_less : R.string.expandable_see_more);
                
                contentLayout.setLayoutParams(layoutParams);
                
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
        
        // The grid is rebuilt from scratch on each bind, since addProperty derives row numbers
        // from the child count.
        clearAllProperties();
        for (final DetailPropertyData property : data.getProperties())
        {
            addProperty(itemView.getContext(), property);
        }
        
        final Context context = itemView.getContext();
        
        wallConstructionTextView.setText(buildWallConstructionText(context, data));
        wallConditionTextView.setText(buildWallConditionText(context, data));
        roofConstructionTextView.setText(buildRoofConstructionText(context, data));
        roofConditionTextView.setText(buildRoofConditionText(context, data));
        
        // With no features the three views are hidden but old chips stay in the layout; otherwise
        // old chips are removed before new ones are added, so a reused holder does not accumulate
        // them.
        if (data.getOtherFeatures().isEmpty())
        {
            ViewCollections.set(otherFeaturesViews, ButterKnifeUtil.VISIBILITY, View.GONE);
        }
        else
        {
            otherFeaturesLayout.removeAllViews();
            ViewCollections.set(otherFeaturesViews, ButterKnifeUtil.VISIBILITY, View.VISIBLE);
            for (final String otherFeature : data.getOtherFeatures())
            {
                addOtherFeature(itemView.getContext(), otherFeature);
            }
        }
    }
    
    /**
     * Builds one line as the label in Body2 style, a space, then the value in the condition style;
     * the other three builders follow the same pattern with different labels and values.
     */
    private static Spanny buildRoofConstructionText(final Context context, final DetailsSectionData data)
    {
        return new Spanny(context.getString(R.string.insights_details_roof_construction),
                          new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Body2))
                .append(" ")
                .append(data.getRoofMaterial(),
                        new TextAppearanceSpan(context, R.style.TextAppearance_Insights_Condition));
    }
    
    private static Spanny buildRoofConditionText(final Context context, final DetailsSectionData data)
    {
        return new Spanny(context.getString(R.string.insights_details_roof_condition),
                          new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Body2))
                .append(" ")
                .append(data.getRoofCondition(),
                        new TextAppearanceSpan(context, R.style.TextAppearance_Insights_Condition));
    }
    
    private static Spanny buildWallConstructionText(final Context context, final DetailsSectionData data)
    {
        return new Spanny(context.getString(R.string.insights_details_wall_construction),
                          new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Body2))
                .append(" ")
                .append(data.getWallMaterial(),
                        new TextAppearanceSpan(context, R.style.TextAppearance_Insights_Condition));
    }
    
    private static Spanny buildWallConditionText(final Context context, final DetailsSectionData data)
    {
        return new Spanny(context.getString(R.string.insights_details_wall_condition),
                          new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Body2))
                .append(" ")
                .append(data.getWallCondition(),
                        new TextAppearanceSpan(context, R.style.TextAppearance_Insights_Condition));
    }
    
    /**
     * Each property adds two children, label then value, so half the child count is the next free
     * row: with 4 children the new pair goes in row 2.
     */
    private void addProperty(final Context context, final DetailPropertyData property)
    {
        int index = detailsGridLayout.getChildCount() / 2;
        
        final TextView label = new TextView(context);
        label.setTextAppearance(context, R.style.TextAppearance_AppCompat_Body1);
        label.setText(property.getPropertyName());
        // Label sits in column 0 with weight 1 and the value in column 1 with weight 3, so spare
        // width is split 1 to 3 between the columns.
        final GridLayout.LayoutParams labelLp = new GridLayout.LayoutParams(GridLayout.spec(index),
                                                                            GridLayout.spec(0, 1f));
        labelLp.bottomMargin = (int) MetricUtil.convertDpToPixel(4, context);
        labelLp.topMargin = (int) MetricUtil.convertDpToPixel(4, context);
        
        final TextView value = new TextView(context);
        value.setTextAppearance(context, R.style.TextAppearance_AppCompat_Body1);
        // Disabled properties keep their text but use the disabled color.
        if (property.isPropertyDisabled())
        {
            value.setTextColor(ContextCompat.getColor(context, R.color.insights_secondary_disabled_text));
        }
        // The value is parsed as HTML, so markup in it is rendered rather than shown as text.
        value.setText(Html.fromHtml(property.getPropertyValue()));
        final GridLayout.LayoutParams valueLp = new GridLayout.LayoutParams(GridLayout.spec(index),
                                                                            GridLayout.spec(1, 3f));
        // Zero width with FILL_HORIZONTAL makes the value's width come from the column weight, so
        // long text wraps inside the column instead of widening it.
        valueLp.width = 0;
        valueLp.setGravity(Gravity.FILL_HORIZONTAL);
        valueLp.bottomMargin = (int) MetricUtil.convertDpToPixel(4, context);
        valueLp.topMargin = (int) MetricUtil.convertDpToPixel(4, context);
        
        detailsGridLayout.addView(label, labelLp);
        detailsGridLayout.addView(value, valueLp);
    }
    
    private void clearAllProperties()
    {
        detailsGridLayout.removeAllViews();
    }
    
    /**
     * Adds one chip-styled label to the features row, with 8dp horizontal and 4dp vertical padding
     * and a 4dp gap on its right.
     */
    private void addOtherFeature(Context context, String otherFeature)
    {
        final TextView otherFeatureTextView = new TextView(context);
        otherFeatureTextView.setText(otherFeature);
        otherFeatureTextView.setBackgroundResource(R.drawable.insights_other_features_chip_background);
        otherFeatureTextView.setTextAppearance(context, R.style.TextAppearance_AppCompat_Body2);
        otherFeatureTextView.setTextColor(
                ContextCompat.getColor(context, R.color.insights_secondary_text));
        
        final int verticalPadding = (int) MetricUtil.convertDpToPixel(4, context);
        final int horizontalPadding = (int) MetricUtil.convertDpToPixel(8, context);
        otherFeatureTextView.setPadding(horizontalPadding,
                                        verticalPadding,
                                        horizontalPadding,
                                        verticalPadding);
        
        final LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                              LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = (int) MetricUtil.convertDpToPixel(4, context);
        
        otherFeaturesLayout.addView(otherFeatureTextView, lp);
    }
    
    /**
     * Taps on the arrow and on the surrounding layout run the same toggle.
     */
    @OnClick(R.id.expand_collapse_imagebutton)
    /* default */ void onExpandCollapseImageButtonClick()
    {
        onExpandCollapseClick();
    }
    
    @OnClick(R.id.expand_collapse_layout)
    /* default */ void onExpandCollapseClick()
    {
        final DetailsExpandCollapseClickedAction.ActionType action;
        
        // Direction comes from the container's on-screen height, not from the stored flag; the
        // flag is then updated to match and the listener is told which way it went.
        if (isDetailsCollapsed())
        {
            expandDetails();
            action = DetailsExpandCollapseClickedAction.ActionType.EXPAND;
            data.setExpanded(true);
        }
        else
        {
            collapseDetails();
            action = DetailsExpandCollapseClickedAction.ActionType.COLLAPSE;
            data.setExpanded(false);
        }
        
        viewActionListener.onActionPerformed(new DetailsExpandCollapseClickedAction(action));
    }
    
    /**
     * Treats the container as collapsed when its current height is no greater than the bottom edge
     * of the construction title, both taken from the current layout in pixels.
     */
    private boolean isDetailsCollapsed()
    {
        return constructionTitleTextView.getBottom() >= contentLayout.getHeight();
    }
    
    private void collapseDetails()
    {
        final int collapsedHeight = calculateCollapsedDetailsHeight();
        
        animateContent(contentLayout, animationDuration, collapsedHeight, 0f, R.string.expandable_see_more);
    }
    
    /* default */ int calculateCollapsedDetailsHeight()
    {
        // Grid children alternate label and value, so child 10 is the label of the sixth row; with
        // more than 10 children the collapsed height ends at that label's bottom, shifted by the
        // grid's top offset in its parent. Smaller grids use a fixed dimension instead.
        if (detailsGridLayout.getChildCount() > 10)
        {
            return detailsGridLayout.getChildAt(10).getBottom() + detailsGridLayout.getTop();
        }
        return itemView.getResources().getDimensionPixelSize(R.dimen.insights_details_collapsped_height);
    }
    
    /**
     * Expanding targets WRAP_CONTENT, which animateContent turns into a measured pixel height for
     * the animation.
     */
    private void expandDetails()
    {
        animateContent(contentLayout, animationDuration, WRAP_CONTENT, 180f, R.string.expandable_see_less);
    }
    
    private void animateContent(
            final View view,
            final int duration,
            final int targetHeight,
            final float toRotation,
            final int updatedText)
    {
        final AnimatorSet set = new AnimatorSet();
        
        // The animation starts from the current drawn height, so a toggle during a running
        // animation starts from wherever the container is at that moment.
        final int initialHeight = view.getHeight();
        final ValueAnimator heightAnimator;
        // WRAP_CONTENT is not a pixel value, so the view is measured first to find the height to
        // animate to.
        if (targetHeight == WRAP_CONTENT)
        {
            view.measure(MATCH_PARENT, WRAP_CONTENT);
            heightAnimator = ValueAnimator.ofInt(initialHeight, view.getMeasuredHeight());
        }
        else
        {
            heightAnimator = ValueAnimator.ofInt(initialHeight, targetHeight);
        }
        
        // A single-element array is used because the lambda can only capture effectively final
        // locals; the flag keeps the label from being set again on every frame after the halfway
        // point.
        final boolean[] hasTextBeenChanged = { false };
        heightAnimator.addUpdateListener(animation -> {
            final Integer value = (Integer) animation.getAnimatedValue();
            
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // On the last frame the target itself is written, so an expansion ends with a wrapping
            // height that follows later content changes instead of keeping the measured pixel
            // value.
            layoutParams.height = animation.getAnimatedFraction() != 1f ? value : targetHeight;
            view.requestLayout();
            
            // update the text at 50% through the animation
            if (animation.getAnimatedFraction() >= .5f && !hasTextBeenChanged[0])
            {
                expandCollapseTextView.setText(updatedText);
                hasTextBeenChanged[0] = true;
            }
        });
        
        // Rotates the arrow from its current angle to 180 when expanding or to 0 when collapsing,
        // matching what onPreDraw sets on bind.
        final Animator arrowAnimator =
                ObjectAnimator.ofFloat(expandCollapseImageButton, View.ROTATION, toRotation);
        
        set.playTogether(heightAnimator, arrowAnimator);
        
        // A cubic Bézier with control points (0.77, 0) and (0.175, 1) gives a slow start and end
        // with a fast middle, applied to both animators.
        set.setInterpolator(PathInterpolatorCompat.create(0.77f, 0, 0.175f, 1));
        set.setDuration(duration);
        
        set.start();
    }
}
