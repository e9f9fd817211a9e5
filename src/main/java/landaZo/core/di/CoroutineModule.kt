/*
 * Supplies a new DispatchersProviderImpl, typed as DispatchersProvider, on each call.
 */
package landaZo.core.di

import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.coroutine.DispatchersProviderImpl

class CoroutineModule {
    fun provideDispatchers(): DispatchersProvider = DispatchersProviderImpl()
}
