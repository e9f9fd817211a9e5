/*
 * Exposes the IdentifierProvider object, with the return type inferred from that expression.
 */
package com.sylavel.newskit.di.app

import com.sylavel.newskit.util.identifier.IdentifierProvider
import dagger.Module
import dagger.Provides

@Module
class UtilsModule {

    @Provides
    fun providesIdentifierProvider() =
        IdentifierProvider

}
