/*
 * Binds the view_holder_editable_config layout: a ConstraintLayout root and ten required children.
 * The children are four text views, a switch, three chips, a chip group and a linear layout.
 * inflate builds the tree without attaching it unless z is true, then hands it to bind. bind
 * resolves every child by ID in alphabetical ID order and stops at the first one it cannot find.
 * The resulting fields are final and set once in the private constructor.
 */
package nz.co.fenrevel.konfigure.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.konfigure.android.R;

@Instrumented
public final class ViewHolderEditableConfigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView configKeyTextView;

    @NonNull
    public final ChipGroup dateTimeContainer;

    @NonNull
    public final Chip dateValueButton;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final LinearLayout metadataContainer;

    @NonNull
    public final Chip timeValueButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Chip todaySetValueButton;

    @NonNull
    public final MaterialSwitch valueSwitch;

    @NonNull
    public final TextView valueTextView;

    /**
     * The parameters follow the same alphabetical ID order as the lookups in bind. The three Chip
     * arguments map by position to dateValueButton, timeValueButton and todaySetValueButton, so
     * swapping two of the same type would still compile.
     */
    private ViewHolderEditableConfigBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView, @NonNull ChipGroup chipGroup, @NonNull Chip chip,
            @NonNull TextView textView2, @NonNull LinearLayout linearLayout,
            @NonNull Chip chip2, @NonNull TextView textView3, @NonNull Chip chip3,
            @NonNull MaterialSwitch materialSwitch, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.configKeyTextView = textView;
        this.dateTimeContainer = chipGroup;
        this.dateValueButton = chip;
        this.descriptionTextView = textView2;
        this.metadataContainer = linearLayout;
        this.timeValueButton = chip2;
        this.titleTextView = textView3;
        this.todaySetValueButton = chip3;
        this.valueSwitch = materialSwitch;
        this.valueTextView = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewHolderEditableConfigBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Passes false for attachToRoot even when z is true, so addView attaches the view only
        // after inflation finishes. A true z with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.view_holder_editable_config, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewHolderEditableConfigBinding bind(@NonNull View view) {
        // Each successful lookup moves one level deeper into the nested checks. i is overwritten
        // before every lookup, so it always holds the ID searched most recently.
        int i = R.id.configKeyTextView;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.dateTimeContainer;
            ChipGroup chipGroup = ViewBindings.findChildViewById(view, i);
            if (chipGroup != null) {
                i = R.id.dateValueButton;
                Chip chip = ViewBindings.findChildViewById(view, i);
                if (chip != null) {
                    i = R.id.descriptionTextView;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.metadataContainer;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.timeValueButton;
                            Chip chip2 = ViewBindings.findChildViewById(view, i);
                            if (chip2 != null) {
                                i = R.id.titleTextView;
                                TextView textView3 = ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.todaySetValueButton;
                                    Chip chip3 = ViewBindings.findChildViewById(view, i);
                                    if (chip3 != null) {
                                        i = R.id.valueSwitch;
                                        // findChildViewById is generic, so the MaterialSwitch type
                                        // is checked only by the implicit cast on assignment. A
                                        // different widget type under this ID throws
                                        // ClassCastException here.
                                        MaterialSwitch materialSwitch = ViewBindings.findChildViewById(view, i);
                                        if (materialSwitch != null) {
                                            i = R.id.valueTextView;
                                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null. The root cast requires the layout's root
                                                // to be a ConstraintLayout.
                                                return new ViewHolderEditableConfigBinding((ConstraintLayout) view,
                                                        textView, chipGroup, chip, textView2, linearLayout, chip2, textView3, chip3, materialSwitch,
                                                        textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null in the chain falls through to here. For example, if titleTextView is absent, i
        // equals R.id.titleTextView, and getResourceName gives its full name in the form
        // package:id/titleTextView.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
