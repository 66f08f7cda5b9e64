// Stand-in for RecyclerView-FlexibleDivider (yqritc, not served): a horizontal divider under every
// row but the last, of a colour, a drawable or a provided paint, with start and end margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private final PaintProvider paintProvider;
    private final Drawable drawable;
    private final int size;
    private final int marginStart;
    private final int marginEnd;

    private HorizontalDividerItemDecoration(Builder builder) {
        this.paintProvider = builder.paintProvider;
        this.drawable = builder.drawable;
        this.size = builder.size;
        this.marginStart = builder.marginStart;
        this.marginEnd = builder.marginEnd;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, isLast(position, parent) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || isLast(position, parent)) {
                continue;
            }
            int left = parent.getPaddingLeft() + marginStart;
            int right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
            int top = child.getBottom() + (int) child.getTranslationY();
            if (drawable != null) {
                drawable.setBounds(left, top, right, top + size);
                drawable.draw(canvas);
            } else {
                Paint paint = paintProvider.dividerPaint(position, parent);
                paint.setStrokeWidth(size);
                float y = top + size / 2f;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
    }

    private static boolean isLast(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    public static class Builder {
        private final Context context;
        private PaintProvider paintProvider;
        private Drawable drawable;
        private int size = 2;
        private int marginStart;
        private int marginEnd;

        public Builder(Context context) {
            this.context = context;
            final Paint paint = new Paint();
            // With no colour, drawable or provider set, this stub draws a fixed translucent black
            // line, whereas the library falls back to the theme's listDivider drawable.
            paint.setColor(0x1F000000);
            paintProvider = (position, parent) -> paint;
        }

        public Builder colorResId(int colorId) {
            final Paint paint = new Paint();
            paint.setColor(ContextCompat.getColor(context, colorId));
            return paintProvider((position, parent) -> paint);
        }

        public Builder drawable(int drawableId) {
            drawable = ContextCompat.getDrawable(context, drawableId);
            if (drawable != null && drawable.getIntrinsicHeight() > 0) {
                size = drawable.getIntrinsicHeight();
            }
            return this;
        }

        public Builder paintProvider(PaintProvider provider) {
            paintProvider = provider;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder marginResId(int startMarginId, int endMarginId) {
            marginStart = context.getResources().getDimensionPixelSize(startMarginId);
            marginEnd = context.getResources().getDimensionPixelSize(endMarginId);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
