/*
 * Reports the SDK as disabled for this device, raised as an IOException subtype.
 */
package landaZo.core.domain.exceptions

import java.io.IOException

class SdkDisabledException: IOException() {
    override val message: String
        get() = "The LandaZo Sdk is disabled for this device"
}
