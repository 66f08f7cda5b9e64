/*
 * Declares an empty abstract base whose constructor takes a RefineDialog without storing it.
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine

internal abstract class RefineDialogBase(refineDialog: RefineDialog)
