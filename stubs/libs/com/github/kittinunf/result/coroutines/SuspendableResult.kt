// Stand-in for result-coroutines (com.github.kittinunf.result:result-coroutines, which no registry serves):
// a success value or an error, built from a suspending block, and its error mapped by a suspending function.
package com.github.kittinunf.result.coroutines

sealed class SuspendableResult<out V, out E : Exception> {

    class Success<out V>(val value: V) : SuspendableResult<V, Nothing>() {
        override fun toString() = "[Success: $value]"
    }

    class Failure<out E : Exception>(val error: E) : SuspendableResult<Nothing, E>() {
        override fun toString() = "[Failure: $error]"
    }

    companion object {
        /** Runs [block]: its value is a [Success]; an exception of type [E] that it throws is a [Failure]. */
        suspend inline fun <V, reified E : Exception> of(noinline block: suspend () -> V): SuspendableResult<V, E> =
            try {
                Success(block())
            } catch (ex: Exception) {
                if (ex is E) Failure(ex) else throw ex
            }
    }
}

/** A [SuspendableResult.Failure]'s error goes through [transform]; a success stays as it is. */
suspend inline fun <V, E : Exception, E2 : Exception> SuspendableResult<V, E>.mapError(
    crossinline transform: suspend (E) -> E2
): SuspendableResult<V, E2> = when (this) {
    is SuspendableResult.Success -> this
    is SuspendableResult.Failure -> SuspendableResult.Failure(transform(error))
}
