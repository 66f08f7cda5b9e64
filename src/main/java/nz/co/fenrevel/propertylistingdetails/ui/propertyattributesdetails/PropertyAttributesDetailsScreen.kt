/*
 * Draws a listing's attributes as a list once the listing has loaded, then, over it, a dialog for
 * the selected attribute. The list comes either from groupedAttributes, sorted by group and
 * display order, or from iconisedAttributes as given, depending on showGroupedAttributes. Tapping
 * an attribute that has info calls onShowAttributeInfo with it. The bottomSheetData and
 * bottomSheetType passed back in pick the dialog, and dismissing it calls onShowAttributeInfo with
 * null.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.torvinex.attributes.DetailsAttribute
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyAttributeGroup
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyDetailsAttribute
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * All of a listing's attributes: grouped with their sources when the grouped attributes are shown,
 * otherwise the agent's list; an attribute with more to say opens its info.
 */
@Composable
fun PropertyAttributesDetailsScreen(
    listingResponse: Async<Listing>,
    iconisedAttributes: List<DetailsAttribute>,
    groupedAttributes: List<PropertyAttributeGroup>,
    bottomSheetData: Any?,
    bottomSheetType: AttributeBottomSheetType,
    title: String?,
    showGroupedAttributes: Boolean,
    showLearnMoreButton: Boolean,
    onShowAttributeInfo: (Any?) -> Unit,
    findConflictingAttribute: (PropertyDetailsAttribute) -> PropertyDetailsAttribute?,
    onLearnMoreTapped: () -> Unit = {},
) {
    // Until the listing is a Success, nothing is drawn, not even an open dialog.
    if (listingResponse !is Async.Success) return
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        title?.let { item { TGHeader2(text = it, modifier = Modifier.padding(16.dp)) } }
        if (showGroupedAttributes) {
            // sortedBy is stable, so groups or attributes with equal order keep their input order.
            groupedAttributes.sortedBy { it.groupOrder }.forEach { group ->
                item { TGHeader3(text = group.groupName, modifier = Modifier.padding(16.dp)) }
                // An attribute offers info when it conflicts with another source or has a
                // description. Otherwise its row is not clickable and shows no icon.
                items(group.groupAttributes.sortedBy { it.displayOrder }) { attribute ->
                    AttributeRow(
                        name = attribute.displayName,
                        value = attribute.value,
                        onInfo = if (attribute.isConflictingAttribute || attribute.description != null) {
                            { onShowAttributeInfo(attribute) }
                        } else {
                            null
                        },
                    )
                }
            }
            // Learn more appears only in grouped mode, after the last group.
            if (showLearnMoreButton) {
                item {
                    TextButton(onClick = onLearnMoreTapped, modifier = Modifier.padding(8.dp)) {
                        Text(stringResource(R.string.learn_more_property_data), color = TangramTheme.colors.TGPrimary)
                    }
                }
            }
        } else {
            // In the plain list, info is offered only when dialogDetails is present.
            items(iconisedAttributes) { attribute ->
                AttributeRow(
                    name = attribute.name,
                    value = attribute.value,
                    onInfo = attribute.dialogDetails?.let { { onShowAttributeInfo(attribute) } },
                )
            }
        }
    }
    when (bottomSheetType) {
        // DEFAULT expects a Pair of heading and body, each turned into text with toString; any
        // other data shows no dialog.
        AttributeBottomSheetType.DEFAULT -> (bottomSheetData as? Pair<*, *>)?.let { (heading, body) ->
            AttributeInfo(heading.toString(), body.toString()) { onShowAttributeInfo(null) }
        }
        AttributeBottomSheetType.GROUPED -> (bottomSheetData as? PropertyDetailsAttribute)?.let { attribute ->
            val other = findConflictingAttribute(attribute)
            val body = listOfNotNull(
                attribute.description,
                "${attribute.source.name.lowercase()}: ${attribute.value}",
                other?.let { "${it.source.name.lowercase()}: ${it.value}" },
            ).joinToString("\n")
            AttributeInfo(attribute.displayName, body) { onShowAttributeInfo(null) }
        }
        AttributeBottomSheetType.NONE -> Unit
    }
}

@Composable
private fun AttributeRow(name: String, value: String, onInfo: (() -> Unit)?) {
    // clickable is applied before padding, so the padded area is part of the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onInfo != null) it.clickable(onClick = onInfo) else it }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row {
            TGBodyBold(text = name, modifier = Modifier.weight(1f))
            // The icon has no content description; it only signals that the row opens info.
            if (onInfo != null) Icon(Icons.Outlined.Info, contentDescription = null, tint = TangramTheme.colors.TGPrimary)
        }
        TGBody(text = value)
    }
    TGDivider()
}

@Composable
private fun AttributeInfo(heading: String, body: String, onDismiss: () -> Unit) {
    // Both a dismiss request and the OK button call onDismiss, which the screen wires to
    // onShowAttributeInfo(null).
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { TGHeader3(text = heading) },
        text = { TGBody(text = body) },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.button_ok)) }
        },
    )
}
