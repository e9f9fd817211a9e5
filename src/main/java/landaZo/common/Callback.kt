/*
 * Generic result callback where an implementer receives either a success value of type R or an
 * error of type E.
 */
package landaZo.common

interface Callback<R, E> {
    fun onSuccess(result: R)
    fun onFailure(error: E)
}
