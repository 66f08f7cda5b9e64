/*
 * Shows a marker's results as a vertical list of cards inside an InfoCardView and works out the
 * sheet's collapsed and expanded heights. Both the constructor and inflation from XML call setup.
 * Setup binds the list, wires the adapter and dividers, and registers a one-shot global layout
 * listener. That listener reads the measured sizes after layout, sets the collapsed, container and
 * expanded heights, and reports the starting position. updateMarker swaps the data and sets the
 * collapsed height again once the first row has been laid out.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.view;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.ui.widget.ExpandCollapseViewHelper;
import nz.co.fenrevel.property.feature.base.ui.widget.InfoCardView;
import nz.co.fenrevel.property.feature.base.util.ResourceUtil;
import nz.co.fenrevel.property.feature.insightsmap.R;
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.InsightsInfoCardAdapter;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder.InsightsPropertyCardViewHolder;

import timber.log.Timber;

public class InsightsInfoCardView extends InfoCardView {
    @BindView(R.id.info_card_recyclerview)
    RecyclerView infoCardRecyclerView;

    private InsightsInfoCardAdapter infoCardAdapter;
    private CustomRecyclerAdapter.OnItemClickListener infoCardClickListener;

    /**
     * Read only in setup, where it decides whether item clicks are forwarded to
     * infoCardClickListener.
     */
    private final boolean isCardSelectable;
    /**
     * Holds its own copy of the listeners last passed to setExpandCollapseListeners.
     */
    private final List<ExpandCollapseViewHelper.ViewPositionListener> expandCollapseListeners = new ArrayList<>();

    /**
     * Non-null only while the setup layout listener is still pending; the listener clears it when
     * it fires, so onViewRemoved and onDetachedFromWindow skip it after that.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private AppConfig appConfig;

    InsightsMarker insightsMarker;

    /**
     * Gives the divider after row 0 a dashed dark stroke when the marker treats its first row as
     * the searched place; every other divider is a solid fill in the divider colour. The marker is
     * fixed when setup builds this provider.
     */
    private static class InfoCardItemDividerPaintProvider implements FlexibleDividerDecoration.PaintProvider {
        private final Context context;
        private InsightsMarker marker;

        protected InfoCardItemDividerPaintProvider(Context context, InsightsMarker marker) {
            this.context = context;
            this.marker = marker;
        }

        @Override
        public Paint dividerPaint(int position, RecyclerView parent) {
            Paint paint = new Paint();

            if (position == 0 && marker.treatDataAsSearchedPlace(position)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setDither(true);
                // Dash pattern of 10 pixels drawn and 5 skipped, starting at phase 0.
                paint.setPathEffect(new DashPathEffect(new float[] { 10.0f, 5.0f }, 0));
                paint.setColor(ContextCompat.getColor(context, R.color.text_primary_dark));
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(ContextCompat.getColor(context, R.color.divider));
            }

            return paint;
        }
    }

    public InsightsInfoCardView(
        Context context,
        AppConfig appConfig,
        InsightsMarker marker,
        boolean singleDwellingOnly,
        boolean isCardSelectable,
        LayoutListener layoutListener
    ) {
        super(context, layoutListener);

        // These fields must be set before setup runs, because setup reads appConfig,
        // insightsMarker and isCardSelectable.
        this.appConfig = appConfig;
        this.insightsMarker = marker;
        this.isCardSelectable = isCardSelectable;

        // Animations stay off until the layout listener from setup sets the heights and turns them
        // back on.
        setAnimationsEnabled(!singleDwellingOnly);
        setup();
    }

    @Override
    protected void onCreateView(Context context) {
        // Inflates into this view, so ButterKnife.bind(this) in setup can find the recycler view
        // among its descendants.
        LayoutInflater.from(context).inflate(R.layout.view_sold_info_card, this);
    }

    private void setMarker(InsightsMarker marker) {
        this.insightsMarker = marker;
        infoCardAdapter.setData(marker);
    }

    /**
     * Waits for the child at layout position 0 to attach, then waits for that child's next layout
     * pass. Only then is its measured height valid. Both listeners remove themselves after their
     * first use.
     */
    public void updateMarker(InsightsMarker marker) {
        setMarker(marker);

        infoCardRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                if (infoCardRecyclerView.getChildLayoutPosition(view) == 0) {
                    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Reads the recycler's first attached child, not necessarily the view
                            // passed in. Adding footerHeight makes a 120 px row with a 40 px
                            // footer peek at 160.
                            int collapsedPeekHeight = infoCardRecyclerView.getChildAt(0).getMeasuredHeight();

                            // add on the footer so the bottom sheet peeks above it
                            setCollapsedHeight(collapsedPeekHeight + footerHeight);
                        }
                    });

                    infoCardRecyclerView.removeOnChildAttachStateChangeListener(this);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setInfoCardClickListener(CustomRecyclerAdapter.OnItemClickListener listener) {
        this.infoCardClickListener = listener;
    }

    public LatLng getPosition() {
        // Converts the marker's own coordinate type to a Google Maps LatLng.
        return insightsMarker.getLatLng().asGMSLatLng();
    }

    /**
     * Each listener is also handed to addViewPositionListener on the base view.
     */
    public void setExpandCollapseListeners(List<ExpandCollapseViewHelper.ViewPositionListener> listeners) {
        expandCollapseListeners.clear();
        expandCollapseListeners.addAll(listeners);
        for (ExpandCollapseViewHelper.ViewPositionListener listener : expandCollapseListeners) {
            addViewPositionListener(listener);
        }
    }

    /**
     * Pixels added below the cards in every height calculation. It only counts if it is set before
     * the layout listener fires.
     */
    int footerHeight;

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // When built from XML, animations stay off until the first sizing pass in the layout
        // listener enables them.
        setAnimationsEnabled(false);

        setup();
    }

    protected void setup() {
        ButterKnife.bind(this);

        // The card height resource, truncated to whole pixels; it is captured by the layout
        // listener below.
        final int cardHeight = (int) getResources().getDimension(R.dimen.sold_info_card_height);
        setEnableDebugLogging(appConfig.isTestBuild());

        FlexibleDividerDecoration.PaintProvider paintProvider = new InfoCardItemDividerPaintProvider(getContext(), insightsMarker);

        HorizontalDividerItemDecoration recyclerViewDividerDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
            .paintProvider(paintProvider)
            .build();

        infoCardRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The recycler's own size does not change when adapter content changes.
        infoCardRecyclerView.setHasFixedSize(true);
        infoCardRecyclerView.addItemDecoration(recyclerViewDividerDecoration);

        infoCardAdapter = new InsightsInfoCardAdapter(getContext());

        if (isCardSelectable) {
            infoCardAdapter.setOnItemClickListener((viewHolder, rawAdapterPosition) -> {
                // Only property-card rows forward clicks, and only when a listener has been set.
                if (viewHolder instanceof InsightsPropertyCardViewHolder && infoCardClickListener != null) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    //Offset the position if the searched place is not a property
                    if (insightsMarker != null && hasNoDataType()) {
                        adapterPosition = adapterPosition - 1;
                    }
                    // Validity is checked on the adapter's raw position, while the index passed on
                    // is the shifted one. For example, for a NoData marker, adapter position 3 is
                    // reported as 2.
                    if (rawAdapterPosition >= 0) {
                        infoCardClickListener.onItemClick(viewHolder, adapterPosition);
                    } else {
                        Timber.e("Position %d is invalid", adapterPosition);
                    }
                }
            });
        }

        infoCardRecyclerView.setAdapter(infoCardAdapter);

        infoCardAdapter.setData(insightsMarker);

        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first means later layout passes do not recompute the heights.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                globalLayoutListener = null;

                ViewGroup recyclerViewOrNull = infoCardRecyclerView;
                if (recyclerViewOrNull == null) {
                    return;
                }

                View firstChild = recyclerViewOrNull.getChildAt(0);

                // Resolves the theme's actionBarSize attribute to pixels.
                float statusBarOffset = getResources().getDimensionPixelSize(
                    ResourceUtil.resolveAttribute(getContext(), android.R.attr.actionBarSize));

                // Falls back to one result when there is no marker or its data is empty.
                int resultCount = 1;

                if (insightsMarker != null && !insightsMarker.getData().isEmpty()) {
                    resultCount = insightsMarker.getData().size();
                }

                final int recyclerViewParentHeight = getMeasuredHeight();
                final int cardsHeaderHeight = (firstChild != null && firstChild.getMeasuredHeight() > 0)
                    ? firstChild.getMeasuredHeight() : 0;

                final int singlePropertyHeight = cardHeight;
                final int calculatedSoldSingleDwellingCardHeight = singlePropertyHeight + footerHeight;
                // With a card height of 100, 4 results and a 40 px footer, this gives 440; the
                // single-card height is 140.
                final int calculatedMultiDwellingCardHeight = singlePropertyHeight * resultCount + footerHeight;

                int collapsedHeight = 0;
                int expandedHeight = 0;

                // Any type not listed leaves both heights at 0.
                switch (insightsMarker.getType()) {

                    case SoldSingleDwelling:
                    case EstimateSingleDwelling:
                    case SoldMultiDwelling:
                    case EstimateMultipleDwelling:
                    case RV:
                        expandedHeight = Math.min(recyclerViewParentHeight, calculatedMultiDwellingCardHeight);
                        // Peeks at 1.35 cards plus the footer: a 100 px card gives 135 + 40 = 175.
                        // With one result or none, it peeks at 140 instead.
                        collapsedHeight = (int) (singlePropertyHeight * 1.35f) + footerHeight;

                        // a single result peeks at the height of one card and the footer
                        if (resultCount <= 1) {
                            collapsedHeight = calculatedSoldSingleDwellingCardHeight;
                        }
                        break;

                    case NoData:
                    case NoDataRegion:
                        // Only the header row is shown, so expanding does not change the height.
                        expandedHeight = collapsedHeight = cardsHeaderHeight;
                        break;

                    case NoDataMultiDwelling:
                        // The header row sits above the property cards, so its height is added to
                        // the expanded height.
                        expandedHeight = Math.min(recyclerViewParentHeight, calculatedMultiDwellingCardHeight + cardsHeaderHeight);
                        collapsedHeight = (int) (cardsHeaderHeight * 1.35f) + footerHeight;

                        // a single result peeks at the height of one card and the footer
                        if (resultCount <= 1) {
                            collapsedHeight = calculatedSoldSingleDwellingCardHeight;
                        }
                        break;
                }

                // If the full height of the card comes within an action bar of the container height,
                // expand to the full container height instead
                if (expandedHeight > (recyclerViewParentHeight - statusBarOffset) && expandedHeight < recyclerViewParentHeight) {
                    expandedHeight = recyclerViewParentHeight;
                }

                // Sets the heights, then notifies the layout listener, and only then enables
                // animations. The first placement therefore happens before animations are turned
                // on.
                setCollapsedHeight(collapsedHeight);
                setContainerHeight(recyclerViewParentHeight);
                setExpandedHeight(expandedHeight);

                getLayoutListener().onInitialViewPositionKnown(collapsedHeight);

                setAnimationsEnabled(true);
            }
        };

        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onViewRemoved(View child) {
        // Unregisters the pending sizing listener if the recycler view is removed before the first
        // layout runs.
        if (child == infoCardRecyclerView && globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }

        super.onViewRemoved(child);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }

        super.onDetachedFromWindow();
    }

    /**
     * True for NoData and NoDataMultiDwelling only; NoDataRegion does not shift click positions.
     */
    private boolean hasNoDataType() {
        return insightsMarker.getType() == InsightsMarker.MarkerType.NoData
            || insightsMarker.getType() == InsightsMarker.MarkerType.NoDataMultiDwelling;
    }

    public InsightsMarker.MarkerType getType() {
        return insightsMarker.getType();
    }

    public InsightsMarker getMarker() {
        return insightsMarker;
    }
}
