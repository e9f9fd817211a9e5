/*
 * Turns a connect string into a social-network object: the string is matched to a
 * LandaZoConnectType, and getConnectNetwork builds a new Google, Twitter or Facebook connect, or
 * returns null for email, guest or unrecognised names.
 */
package landaZo.core.domain.model

import java.util.Locale

object LandaZoConnectFactory {

    private fun getConnectType(connect: String): LandaZoConnectType {
        return try {
            // Upper-casing with a fixed locale makes "twitter" match TWITTER on any device;
            // valueOf throws for unknown names, which become UNKNOWN.
            LandaZoConnectType.valueOf(connect.toUpperCase(Locale.ENGLISH))
        } catch (e: Exception) {
            LandaZoConnectType.UNKNOWN
        }
    }

    fun getConnectNetwork(connect: String): LandaZoConnect? {
        var connectNetwork: LandaZoConnect? = null
        when (getConnectType(connect)) {
            LandaZoConnectType.GOOGLE -> {
                connectNetwork = GoogleConnect()
            }
            LandaZoConnectType.TWITTER -> {
                connectNetwork = TwitterConnect()
            }
            LandaZoConnectType.FACEBOOK -> {
                connectNetwork = FacebookConnect()
            }
            LandaZoConnectType.EMAIL, LandaZoConnectType.GUEST, LandaZoConnectType.UNKNOWN -> {
            }
        }
        return connectNetwork
    }
}
