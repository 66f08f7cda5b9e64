/*
 * View binding for the favourites update dialog: a LinearLayout root whose children include email
 * and push chip groups with their chips, scroll containers, dividers, a label input, a remove
 * button and an included header. inflate builds the tree from its layout and passes it to bind,
 * which looks up each child by id in a fixed order. A missing required view ends binding with a
 * NullPointerException naming its id; three views are optional and become null fields instead. The
 * header is not kept as a view but is wrapped in its own
 * IncludeFavouritesBottomSheetHeaderBinding, whose checks run inside this bind.
 */
package nz.co.fenrevel.favourites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.favourites.R;
import nz.norbenex.Chip;
import nz.norbenex.DividerView;
import nz.norbenex.InputFieldView;

@Instrumented
public final class UpdateFavouritesDialogNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View anchorView;

    @NonNull
    public final Chip chipDaily;

    @NonNull
    public final Chip chipEvery3Days;

    @NonNull
    public final ChipGroup chipGroupEmail;

    @NonNull
    public final ChipGroup chipGroupPush;

    @NonNull
    public final Chip chipInstantPush;

    @NonNull
    public final Chip chipNone;

    @NonNull
    public final Chip chipNonePush;

    @NonNull
    public final Chip chipWeekly;

    @NonNull
    public final HorizontalScrollView chipsScrollView;

    @NonNull
    public final HorizontalScrollView chipsScrollViewPush;

    /**
     * Optional: bind does not require it, so it is null whenever the bound layout has no view with
     * this id, and callers must null-check it.
     */
    @Nullable
    public final LinearLayout deliveryAddressFixedLayout;

    @NonNull
    public final DividerView dividerInstantPushLayout;

    @NonNull
    public final DividerView dividerSummaryEmail;

    @NonNull
    public final LinearLayout emailOptionsLayout;

    /**
     * A nested binding over the included header rather than a view; its root is the view found
     * under R.id.header.
     */
    @NonNull
    public final IncludeFavouritesBottomSheetHeaderBinding header;

    @NonNull
    public final InputFieldView inputSavedSearchLabel;

    @NonNull
    public final LinearLayout instantPushLayout;

    /**
     * Optional like deliveryAddressFixedLayout, and null when absent.
     */
    @Nullable
    public final ImageView locationFixedIcon;

    @NonNull
    public final MaterialButton removeFavouriteCta;

    /**
     * Optional, unlike removeFavouriteCta, which bind requires; may be null.
     */
    @Nullable
    public final LinearLayout removeFavouriteLayout;

    @NonNull
    public final LinearLayout savedSearchLabelLayout;

    @NonNull
    public final NestedScrollView scroller;

    /**
     * Only bind calls this, after every required lookup has succeeded, so the non-null fields
     * always hold real views.
     */
    private UpdateFavouritesDialogNewBinding(@NonNull LinearLayout rootView,
            @NonNull View anchorView, @NonNull Chip chipDaily, @NonNull Chip chipEvery3Days,
            @NonNull ChipGroup chipGroupEmail, @NonNull ChipGroup chipGroupPush,
            @NonNull Chip chipInstantPush, @NonNull Chip chipNone, @NonNull Chip chipNonePush,
            @NonNull Chip chipWeekly, @NonNull HorizontalScrollView chipsScrollView,
            @NonNull HorizontalScrollView chipsScrollViewPush,
            @Nullable LinearLayout deliveryAddressFixedLayout,
            @NonNull DividerView dividerInstantPushLayout, @NonNull DividerView dividerSummaryEmail,
            @NonNull LinearLayout emailOptionsLayout,
            @NonNull IncludeFavouritesBottomSheetHeaderBinding header,
            @NonNull InputFieldView inputSavedSearchLabel,
            @NonNull LinearLayout instantPushLayout, @Nullable ImageView locationFixedIcon,
            @NonNull MaterialButton removeFavouriteCta,
            @Nullable LinearLayout removeFavouriteLayout,
            @NonNull LinearLayout savedSearchLabelLayout, @NonNull NestedScrollView scroller) {
        this.rootView = rootView;
        this.anchorView = anchorView;
        this.chipDaily = chipDaily;
        this.chipEvery3Days = chipEvery3Days;
        this.chipGroupEmail = chipGroupEmail;
        this.chipGroupPush = chipGroupPush;
        this.chipInstantPush = chipInstantPush;
        this.chipNone = chipNone;
        this.chipNonePush = chipNonePush;
        this.chipWeekly = chipWeekly;
        this.chipsScrollView = chipsScrollView;
        this.chipsScrollViewPush = chipsScrollViewPush;
        this.deliveryAddressFixedLayout = deliveryAddressFixedLayout;
        this.dividerInstantPushLayout = dividerInstantPushLayout;
        this.dividerSummaryEmail = dividerSummaryEmail;
        this.emailOptionsLayout = emailOptionsLayout;
        this.header = header;
        this.inputSavedSearchLabel = inputSavedSearchLabel;
        this.instantPushLayout = instantPushLayout;
        this.locationFixedIcon = locationFixedIcon;
        this.removeFavouriteCta = removeFavouriteCta;
        this.removeFavouriteLayout = removeFavouriteLayout;
        this.savedSearchLabelLayout = savedSearchLabelLayout;
        this.scroller = scroller;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates update_favourites_dialog_new, using parent only for layout params, then adds the
     * root to parent if asked. A null parent with attachToParent true throws NullPointerException
     * from addView. There is no one-argument overload here, so callers always pass all three
     * arguments.
     */
    @NonNull
    public static UpdateFavouritesDialogNewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.update_favourites_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each generic lookup is assigned to a typed local, so a view of the wrong class under a known
     * id throws ClassCastException rather than returning null.
     */
    @NonNull
    public static UpdateFavouritesDialogNewBinding bind(@NonNull View rootView) {
        int id;
        // Every required lookup first stores its id and then breaks out of this block on null;
        // control falls to the throw below, with id naming the view that failed.
        missingId: {
            // The lookups run in the order written, so when several views are missing, only the
            // first one in this sequence is reported.
            id = R.id.anchorView;
            View anchorView = ViewBindings.findChildViewById(rootView, id);
            if (anchorView == null) {
                break missingId;
            }

            id = R.id.chipDaily;
            Chip chipDaily = ViewBindings.findChildViewById(rootView, id);
            if (chipDaily == null) {
                break missingId;
            }

            id = R.id.chipEvery3Days;
            Chip chipEvery3Days = ViewBindings.findChildViewById(rootView, id);
            if (chipEvery3Days == null) {
                break missingId;
            }

            id = R.id.chipGroupEmail;
            ChipGroup chipGroupEmail = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupEmail == null) {
                break missingId;
            }

            id = R.id.chipGroupPush;
            ChipGroup chipGroupPush = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupPush == null) {
                break missingId;
            }

            id = R.id.chipInstantPush;
            Chip chipInstantPush = ViewBindings.findChildViewById(rootView, id);
            if (chipInstantPush == null) {
                break missingId;
            }

            id = R.id.chipNone;
            Chip chipNone = ViewBindings.findChildViewById(rootView, id);
            if (chipNone == null) {
                break missingId;
            }

            id = R.id.chipNonePush;
            Chip chipNonePush = ViewBindings.findChildViewById(rootView, id);
            if (chipNonePush == null) {
                break missingId;
            }

            id = R.id.chipWeekly;
            Chip chipWeekly = ViewBindings.findChildViewById(rootView, id);
            if (chipWeekly == null) {
                break missingId;
            }

            id = R.id.chipsScrollView;
            HorizontalScrollView chipsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (chipsScrollView == null) {
                break missingId;
            }

            id = R.id.chipsScrollViewPush;
            HorizontalScrollView chipsScrollViewPush = ViewBindings.findChildViewById(rootView, id);
            if (chipsScrollViewPush == null) {
                break missingId;
            }

            // Optional lookup: it neither assigns id nor breaks, so a missing
            // delivery_address_fixed_layout leaves the field null and never appears in the error
            // message.
            LinearLayout deliveryAddressFixedLayout = ViewBindings.findChildViewById(rootView, R.id.delivery_address_fixed_layout);

            id = R.id.dividerInstantPushLayout;
            DividerView dividerInstantPushLayout = ViewBindings.findChildViewById(rootView, id);
            if (dividerInstantPushLayout == null) {
                break missingId;
            }

            id = R.id.dividerSummaryEmail;
            DividerView dividerSummaryEmail = ViewBindings.findChildViewById(rootView, id);
            if (dividerSummaryEmail == null) {
                break missingId;
            }

            id = R.id.emailOptionsLayout;
            LinearLayout emailOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailOptionsLayout == null) {
                break missingId;
            }

            // The header is found as a plain View because it is handed on to its own binding
            // rather than stored.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // This nested bind can itself throw NullPointerException naming closeButton,
            // doneButton or title, or ClassCastException if the header root is not a
            // RelativeLayout. Those failures bypass the outer error message.
            IncludeFavouritesBottomSheetHeaderBinding headerBinding = IncludeFavouritesBottomSheetHeaderBinding.bind(header);

            id = R.id.inputSavedSearchLabel;
            InputFieldView inputSavedSearchLabel = ViewBindings.findChildViewById(rootView, id);
            if (inputSavedSearchLabel == null) {
                break missingId;
            }

            id = R.id.instantPushLayout;
            LinearLayout instantPushLayout = ViewBindings.findChildViewById(rootView, id);
            if (instantPushLayout == null) {
                break missingId;
            }

            // Optional, like deliveryAddressFixedLayout: null when absent and never reported.
            ImageView locationFixedIcon = ViewBindings.findChildViewById(rootView, R.id.location_fixed_icon);

            id = R.id.removeFavouriteCta;
            MaterialButton removeFavouriteCta = ViewBindings.findChildViewById(rootView, id);
            if (removeFavouriteCta == null) {
                break missingId;
            }

            // Optional, even though removeFavouriteCta just above is required, so a layout can
            // supply the button without this view.
            LinearLayout removeFavouriteLayout = ViewBindings.findChildViewById(rootView, R.id.removeFavouriteLayout);

            id = R.id.savedSearchLabelLayout;
            LinearLayout savedSearchLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (savedSearchLabelLayout == null) {
                break missingId;
            }

            id = R.id.scroller;
            NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }

            // Reached only when every required lookup has succeeded; the cast requires the root to
            // be a LinearLayout.
            return new UpdateFavouritesDialogNewBinding((LinearLayout) rootView, anchorView,
                    chipDaily, chipEvery3Days, chipGroupEmail, chipGroupPush, chipInstantPush,
                    chipNone, chipNonePush, chipWeekly, chipsScrollView, chipsScrollViewPush,
                    deliveryAddressFixedLayout, dividerInstantPushLayout, dividerSummaryEmail,
                    emailOptionsLayout, headerBinding, inputSavedSearchLabel, instantPushLayout,
                    locationFixedIcon, removeFavouriteCta, removeFavouriteLayout,
                    savedSearchLabelLayout, scroller);
        }
        // Turns the failing id into its resource name for the message. For example, if chipDaily
        // and scroller are both missing, id held chipDaily's id when the break happened, so only
        // chipDaily is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
