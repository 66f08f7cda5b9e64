package nz.norbenex.compose.model

/** Title text of a bottom sheet's top bar, with an optional line below it. */
data class TGTitleSubText(val text: String, val subText: String? = null)
