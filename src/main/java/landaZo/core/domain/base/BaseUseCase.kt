/*
 * Defines a suspending operation that takes parameters of type P and returns a result R.
 */
package landaZo.core.domain.base

abstract class BaseUseCase<in P, out R> {

    abstract suspend fun execute(params: P): R
}
