/*
 * Supplies the standard kotlinx Main and IO dispatchers for DispatchersProvider.
 */
package landaZo.core.utils.coroutine

import kotlinx.coroutines.Dispatchers

class DispatchersProviderImpl : DispatchersProvider {

    override fun getMain() = Dispatchers.Main
    override fun getIO() = Dispatchers.IO
}
