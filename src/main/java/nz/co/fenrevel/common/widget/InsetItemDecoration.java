package nz.co.fenrevel.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the rows of a list by the insets that its lookup gives for each position, or by one
 * inset on every side.
 */
public class InsetItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The insets of the row at an adapter position.
     */
    public interface InsetLookup {
        Rect getInsets(int position);
    }

    private final InsetLookup insetLookup;

    public InsetItemDecoration(@NonNull InsetLookup insetLookup) {
        this.insetLookup = insetLookup;
    }

    public InsetItemDecoration(int defaultInset) {
        final Rect inset = new Rect(defaultInset, defaultInset, defaultInset, defaultInset);
        this.insetLookup = position -> inset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION) {
            outRect.set(insetLookup.getInsets(position));
        }
    }
}
