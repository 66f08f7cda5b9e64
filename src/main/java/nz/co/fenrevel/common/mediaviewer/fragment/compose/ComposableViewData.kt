package nz.co.fenrevel.common.mediaviewer.fragment.compose

import android.os.Parcelable

/**
 * The data of a page of the media viewer that a [ComposeViewFactory] draws; parcelable so that the
 * viewer's arguments can carry it.
 */
interface ComposableViewData : Parcelable
