/*
 * Marks a model whose divider visibility can be read and changed.
 */
package nz.co.fenrevel.property.feature.home.ui.models

interface DividerModel {
    var dividerShown: Boolean
}
