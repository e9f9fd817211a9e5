/*
 * Models the sort choices as a sealed, serializable hierarchy in which each abstract subclass
 * fixes a LandaZoSortOption and a title string resource. The companion hands out one shared
 * anonymous instance per kind. fromString and toKey translate between those instances and the keys
 * "best", "newest" and "oldest", so both must list the same keys.
 */
package landaZo.common.sort

import android.util.Log
import landaZo.common.R
import java.io.Serializable

sealed class SortType : Serializable {

    abstract class SortByBest : SortType() {

        override val sortOption = LandaZoSortOption.BEST

        override val title = R.string.landazo_common_best
    }

    abstract class SortByNewest : SortType() {

        override val sortOption = LandaZoSortOption.NEWEST

        override val title = R.string.landazo_common_newest
    }

    abstract class SortByOldest : SortType() {

        override val sortOption = LandaZoSortOption.OLDEST

        override val title = R.string.landazo_common_oldest
    }

    abstract val sortOption: LandaZoSortOption

    abstract val title: Int

    companion object {

        private val bestSort = object : SortByBest() {}

        private val newestSort: SortByNewest =
            object : SortByNewest() {}

        private val oldestSort: SortByOldest =
            object : SortByOldest() {}

        fun getBest(): SortByBest = bestSort

        fun getNewest(): SortByNewest = newestSort

        fun getOldest(): SortByOldest = oldestSort

        /**
         * Matching is exact: null, unknown or differently cased input logs an error and falls back
         * to BEST.
         */
        fun fromString(value: String?): SortType {
            when (value) {
                "newest" -> return getNewest()
                "oldest" -> return getOldest()
                "best" -> return getBest()
                else -> {}
            }
            Log.e("SORT_TYPE", "Unsupported sort type \"$value\"! SortingType type BEST will be used")
            return getBest()
        }

        /**
         * There is no else branch, so every LandaZoSortOption must have a key here for this to
         * compile.
         */
        fun toKey(sortOption: LandaZoSortOption): String =
            when (sortOption) {
                LandaZoSortOption.BEST -> "best"
                LandaZoSortOption.NEWEST -> "newest"
                LandaZoSortOption.OLDEST -> "oldest"
            }
    }
}
