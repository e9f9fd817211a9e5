/*
 * Base exception for these packages; it can wrap a cause or carry none, and the shown subclasses
 * override its message.
 */
package landaZo.common

open class SpotException : Exception {
    constructor(cause: Throwable) : super(cause)
    constructor() : super()
}
