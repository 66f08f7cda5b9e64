/*
 * Shows a titled list of action items in a bottom-sheet dialog and sets its collapsed height to
 * fit a chosen number of rows. newInstance stores the title and peek count as arguments, but the
 * items are held only in a field, so setActionItems must be called before the dialog is set up or
 * setupDialog throws. setupDialog inflates the content and retains the instance. It then fills the
 * title and list, and after the first layout it sets the peek height from measured row positions.
 * Tapping a row runs that item's listener and then dismisses the sheet.
 */
package nz.co.fenrevel.property.feature.base.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.property.feature.base.R;

/**
 * Should only be used for viewing items as it preserves state when dismissed.
 */
public class ModalBottomSheet extends BottomSheetDialogFragment
        implements CustomRecyclerAdapter.OnItemClickListener<ModalBottomSheet.ActionItemViewHolder> {

    /**
     * Argument keys shared by newInstance and the reads in setupDialog and initialiseTitle.
     */
    private static final String TITLE = "title";
    private static final String PEEK_ITEM_COUNT = "peek_item_count";

    TextView titleTextView;
    RecyclerView recyclerView;
    /**
     * Not in the argument bundle; it survives rotation only because the instance is retained.
     */
    private List<ActionItem> actionItems;

    /**
     * A null title is allowed and hides the title view; peekItemCount is only validated later, in
     * setupDialog.
     */
    public static ModalBottomSheet newInstance(String titleText, int peekItemCount) {
        ModalBottomSheet bottomSheet = new ModalBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, titleText);
        bundle.putInt(PEEK_ITEM_COUNT, peekItemCount);
        bottomSheet.setArguments(bundle);
        return bottomSheet;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The items must be checked first because the peek count is validated against their size;
        // with 3 items, a peek count from 0 to 3 passes and 4 throws.
        if (actionItems == null) {
            throw new IllegalArgumentException("ModalBottomSheet must have actionItems set.");
        }
        // Assumes the sheet was created through newInstance, since getArguments is dereferenced
        // directly.
        final int peekItemCount = getArguments().getInt(PEEK_ITEM_COUNT);
        if (peekItemCount < 0 || peekItemCount > actionItems.size()) {
            throw new IllegalArgumentException(
                    "PeekItemCount cannot be less than 0 or larger than the amount of ActionItems."
            );
        }

        View contentView = View.inflate(getContext(), R.layout.modal_bottom_sheet, null);
        dialog.setContentView(contentView);
        titleTextView = contentView.findViewById(R.id.content_textview);
        recyclerView = contentView.findViewById(R.id.recyclerview);

        /*
         * Ensure that this fragment is not destroyed on rotation, so that the title and actionItems
         * list do not need to be re-set.
         * This also means that dialog content view isn't recreated on rotation and this fragment's
         * views is still associated with the old content view, so that they can be updated.
         */
        setRetainInstance(true);

        // The list must have its layout manager and adapter before the behaviour step, because
        // getPeekHeight later reads its laid-out rows.
        initialiseTitle();
        initialiseRecyclerView();
        initialiseBottomSheetBehaviour(contentView, peekItemCount);
    }

    private void initialiseTitle() {
        String titleText = getArguments().getString(TITLE);
        if (titleText != null) {
            titleTextView.setText(titleText);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
    }

    private void initialiseRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ModalBottomSheetAdapter adapter = new ModalBottomSheetAdapter(actionItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initialiseBottomSheetBehaviour(final View view, final int itemCount) {
        // Takes the behaviour from the layout params of the content view's parent, a cast that
        // requires a CoordinatorLayout parent; for any other behaviour the default peek height
        // stays.
        final CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            // Row positions and heights are zero until layout, so the height is computed in a
            // global layout callback that removes itself after the first pass.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    BottomSheetBehavior bottomSheetBehavior = ((BottomSheetBehavior) behavior);
                    bottomSheetBehavior.setPeekHeight(getPeekHeight(itemCount));
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Example: the list at y 56 with top and bottom padding of 8 gives 72; with peekItemCount 2,
     * row 1 at y 48 with height 48 adds 96, for 168. A count of 0 gives only the list offset plus
     * padding. It relies on row peekItemCount-1 being laid out, and the float sum is truncated to
     * int by the compound assignment.
     */
    int getPeekHeight(int peekItemCount) {
        // Starts from the list's position and padding, then extends to the bottom of the last peek item.
        int peekHeight = (int) (recyclerView.getY() + recyclerView.getPaddingBottom() + recyclerView.getPaddingTop());
        if (peekItemCount > 0) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(peekItemCount - 1);
            View itemView = viewHolder.itemView;
            peekHeight += itemView.getY() + itemView.getMeasuredHeight();
        }
        return peekHeight;
    }

    public void setActionItems(List<ActionItem> actionItems) {
        this.actionItems = actionItems;
    }

    @Override
    public void onItemClick(ActionItemViewHolder viewHolder, int position) {
        // The position indexes the same list the adapter was given, so rows and items line up.
        ActionItem actionItem = actionItems.get(position);
        View.OnClickListener onClickListener = actionItem.getOnClickListener();
        // The listener runs with the row view before the sheet is dismissed.
        onClickListener.onClick(viewHolder.itemView);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Keeps the retained dialog from being dismissed when the view is destroyed.
        preventDialogDismissal();
        super.onDestroyView();
    }

    /**
     * The dialog gets dismissed when onDestroyView() is called.
     * Call this method to prevent this from happening.
     */
    private void preventDialogDismissal() {
        Dialog dialog = getDialog();
        // Clears the dismiss message only for a retained sheet, so a non-retained one keeps its
        // default dismissal behaviour.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
    }

    /**
     * Looks up the icon and text views once per row and refills them for each item in bind.
     */
    public static class ActionItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iconImageView;
        TextView contentTextView;

        public ActionItemViewHolder(View itemView) {
            super(itemView);
            iconImageView = itemView.findViewById(R.id.icon_imageview);
            contentTextView = itemView.findViewById(R.id.content_textview);
        }

        public void bind(ActionItem actionItem) {
            iconImageView.setImageResource(actionItem.getIconResId());
            contentTextView.setText(actionItem.getContent());
        }
    }

    /**
     * An immutable pairing of icon resource, text and click action for one row.
     */
    public static class ActionItem {

        private final int iconResId;
        private final String content;
        private final View.OnClickListener onClickListener;

        public ActionItem(int iconResId, String content, View.OnClickListener onClickListener) {
            this.iconResId = iconResId;
            this.content = content;
            this.onClickListener = onClickListener;
        }

        public int getIconResId() {
            return iconResId;
        }

        public String getContent() {
            return content;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }
    }
}
