/*
 * Puts the main and IO coroutine dispatchers behind one injectable interface.
 */
package landaZo.core.utils.coroutine

import kotlinx.coroutines.CoroutineDispatcher

interface DispatchersProvider {
    fun getMain(): CoroutineDispatcher
    fun getIO(): CoroutineDispatcher
}
