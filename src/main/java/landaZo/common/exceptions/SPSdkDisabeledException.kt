/*
 * SpotException with no cause whose message is always a fixed constant saying the SDK was disabled
 * and asking the reader to contact the vendor.
 */
package landaZo.common.exceptions

import landaZo.common.SpotException

class SPSdkDisabeledException : SpotException() {

    companion object {
        private const val ERROR_MESSAGE =
            "The Vendor SDK was disabled. Please contact VENDOR team via mobile@vendor.example"
    }

    override val message: String = ERROR_MESSAGE
}
