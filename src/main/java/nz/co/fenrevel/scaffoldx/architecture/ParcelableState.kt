package nz.co.fenrevel.scaffoldx.architecture

import android.os.Parcelable
import nz.co.fenrevel.scaffold.Reducible

/**
 * A store state that can be kept in a saved-state bundle.
 */
interface ParcelableState<E, S> : Reducible<E, S>, Parcelable
