/*
 * Supplies the Google option's icon, title, connect type and query string for SocialConnect.
 */
package landaZo.core.domain.model

import java.util.Locale

import landaZo.core.R

class GoogleConnect : SocialConnect {
    override val iconRes = R.drawable.landazo_core_ic_google
    override val titleRes = R.string.landazo_core_google
    /**
     * Lowercasing with an English locale turns GOOGLE into google whatever the device's default
     * locale is.
     */
    override val query = LandaZoConnectType.GOOGLE.name.lowercase(Locale.ENGLISH)
    override val type = LandaZoConnectType.GOOGLE
}
