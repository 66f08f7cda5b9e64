/*
 * Reads optional bounded_width and bounded_height pixel limits from layout attributes and shrinks
 * incoming measure specs to them. A limit of 0, the default, leaves specs unchanged.
 */
package nz.co.fenrevel.common.component.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import nz.co.fenrevel.common.R;

class BoundedLayoutCalculator {

	private final int boundedWidth;
	private final int boundedHeight;

	public BoundedLayoutCalculator(Context context, AttributeSet attrs) {
		final TypedArray arr = context.obtainStyledAttributes(attrs,
			R.styleable.BoundedView);

		boundedWidth = arr.getDimensionPixelSize(R.styleable.BoundedView_bounded_width, 0);
		boundedHeight = arr.getDimensionPixelSize(R.styleable.BoundedView_bounded_height, 0);

		arr.recycle();
	}

	public int measureWidth(int widthMeasureSpec) {
		final int size = View.MeasureSpec.getSize(widthMeasureSpec);
		// Only the size shrinks and the mode is kept. Example: a limit of 400 with AT_MOST 1080
		// gives AT_MOST 400, while AT_MOST 300 or a spec of size 0 is returned untouched.
		return boundedWidth > 0 && boundedWidth < size ?
			View.MeasureSpec.makeMeasureSpec(boundedWidth, View.MeasureSpec.getMode(widthMeasureSpec)) : widthMeasureSpec;
	}

	public int measureHeight(int measureSpec) {
		final int size = View.MeasureSpec.getSize(measureSpec);
		return boundedHeight > 0 && boundedHeight < size ?
			View.MeasureSpec.makeMeasureSpec(boundedHeight, View.MeasureSpec.getMode(measureSpec)) : measureSpec;
	}
}
