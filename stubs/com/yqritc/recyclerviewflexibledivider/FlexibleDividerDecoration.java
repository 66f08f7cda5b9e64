// Stand-in for RecyclerView-FlexibleDivider (yqritc, not served): a divider between the rows of a
// RecyclerView, drawn with a paint that its provider gives for each row.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }
}
