@file:JvmName("NielsenMetadataKt")

package nz.co.fenrevel.fenrevel.feature.nielsen

import org.json.JSONObject

/**
 * Builds the Nielsen metadata JSON for the given asset id
 */
fun nielsenMetadataForAssetId(assetId: String) =
        JSONObject(
                NielsenMetadata(assetId).toMap()
        )
