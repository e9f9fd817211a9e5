package com.news.screens.repository.typeadapter

/**
 * Marks a parsed model whose `<Class>_Verifier` is run by [VerifyTypeAdapterFactory] after reading.
 */
interface Verifiable
