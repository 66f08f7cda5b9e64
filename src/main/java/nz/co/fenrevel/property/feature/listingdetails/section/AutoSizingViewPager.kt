/*
 * A ViewPager whose height follows the page currently shown instead of the tallest page.
 */
package nz.co.fenrevel.property.feature.listingdetails.section

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import nz.co.fenrevel.property.feature.base.util.childViews

class AutoSizingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var newHeight = 0
        // Pages must carry their position as the view tag. The matching page is measured with the
        // pager's specs, and its height (for example 300px) is fed back as an EXACTLY spec. With
        // no match, the first measure stands.
        childViews
            .firstOrNull { it.tag == currentItem }
            ?.also {
                it.measure(widthMeasureSpec, heightMeasureSpec)
                newHeight = it.measuredHeight
            }
            ?.also { super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)) }
    }
}
