/*
 * Sets the spacing around each card in the insights list by decorating RecyclerView items
 * according to their adapter position. The first item gets the larger header margin on its top and
 * sides, the last item gets only side margins, and each other item is inset by the divider margin
 * on all four sides. Both margins are read from dimension resources once, in the constructor.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.property.feature.insightsdetails.R;

public class InsightsInsetLookup extends RecyclerView.ItemDecoration {

  private final int headerMargin;
  private final int dividerMargin;

  public InsightsInsetLookup(Context context) {
    headerMargin = context.getResources().getDimensionPixelSize(R.dimen.insights_header_section_margin);
    dividerMargin = context.getResources().getDimensionPixelSize(R.dimen.card_divider_margin);
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when a view's position is
    // unknown, such as during removal. Such a view matches the last-item branch only when the
    // adapter is empty, and otherwise gets middle spacing.
    final int position = parent.getChildAdapterPosition(view);

    if (position == 0) {
      outRect.right = headerMargin;
      outRect.left = headerMargin;
      outRect.top = headerMargin;
      outRect.bottom = dividerMargin;
    } else if (position == parent.getAdapter().getItemCount() - 1) {
      outRect.right = dividerMargin;
      outRect.left = dividerMargin;
      outRect.top = 0;
      outRect.bottom = 0;
    } else {
      outRect.right = dividerMargin;
      outRect.left = dividerMargin;
      outRect.top = dividerMargin;
      outRect.bottom = dividerMargin;
    }
  }
}
