/*
 * Linear layout manager whose list never scrolls vertically.
 */
package landaZo.core.presentation.flow.preconversation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout manager that disables vertical scrolling.
 */
class PreConversationSetupViewsLayoutManager(
  private val view: RecyclerView,
  context: Context?
) : LinearLayoutManager(context) {

  /**
   * Returning false keeps the RecyclerView from handling vertical drags itself.
   */
  override fun canScrollVertically(): Boolean {
    return false
  }
}
