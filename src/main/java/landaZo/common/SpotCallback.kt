package landaZo.common

/**
 * A Callback whose failures are SpotExceptions.
 */
interface SpotCallback<T> : Callback<T, SpotException>
