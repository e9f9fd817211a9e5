/*
 * Supplies the Twitter type, query string, icon and title resources for SocialConnect.
 */
package landaZo.core.domain.model

import java.util.Locale

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import landaZo.core.R

class TwitterConnect : SocialConnect {

    /**
     * Lowercasing with a fixed English locale yields "twitter" from TWITTER on any device.
     */
    override val query = LandaZoConnectType.TWITTER.name.toLowerCase(Locale.ENGLISH)
    override val type = LandaZoConnectType.TWITTER

    @DrawableRes
    override val iconRes = R.drawable.landazo_core_ic_twitter

    @StringRes
    override val titleRes = R.string.landazo_core_twitter
}
