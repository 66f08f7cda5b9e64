package nz.co.fenrevel.common.gridviewer

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MediaGridFragment.onGridImageTapped, taking the tapped grid position.
private class MediaGridImageTappedFunction(fragment: MediaGridFragment) :
    FunctionReferenceImpl(1, fragment, MediaGridFragment::class.java, "onGridImageTapped", "onGridImageTapped(I)V", 0),
    Function1<Int, Any?> {
    /**
     * The receiver is always the fragment passed to the constructor, so the cast holds; position is the
     * tapped grid position.
     */
    override fun invoke(position: Int) {
        (this.receiver as MediaGridFragment).onGridImageTapped(position)
    }
}
