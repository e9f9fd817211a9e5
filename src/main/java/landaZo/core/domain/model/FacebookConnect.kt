/*
 * Supplies the Facebook option's icon, title, connect type and query string for SocialConnect.
 */
package landaZo.core.domain.model

import java.util.Locale

import landaZo.core.R

class FacebookConnect : SocialConnect {
    override val iconRes = R.drawable.landazo_core_ic_facebook
    override val titleRes = R.string.landazo_core_facebook
    /**
     * Lowercasing with an English locale turns FACEBOOK into facebook whatever the device's
     * default locale is.
     */
    override val query = LandaZoConnectType.FACEBOOK.name.lowercase(Locale.ENGLISH)
    override val type = LandaZoConnectType.FACEBOOK
}
