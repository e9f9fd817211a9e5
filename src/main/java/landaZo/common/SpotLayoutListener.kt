/*
 * Listener that receives a new height, as a Float, when a change is reported.
 */
package landaZo.common

interface SpotLayoutListener {
  fun heightDidChange(height: Float)
}
