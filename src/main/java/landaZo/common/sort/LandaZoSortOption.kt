/*
 * Three sort orders: best first, newest first, oldest first.
 */
package landaZo.common.sort

enum class LandaZoSortOption {
    BEST,
    NEWEST,
    OLDEST;
}
