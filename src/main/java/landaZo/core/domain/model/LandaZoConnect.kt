package landaZo.core.domain.model

/**
 * A way to log in: its type, the name the server knows it by, and its icon and title.
 */
interface LandaZoConnect {
    val type: LandaZoConnectType
    val query: String
    val iconRes: Int
    val titleRes: Int
}
