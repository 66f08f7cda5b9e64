package nz.norbenex.compose.avatar

/** The member an avatar stands for: the id picks its colours, the name's first letter shows. */
data class AvatarMember(val id: Int, val name: String)
