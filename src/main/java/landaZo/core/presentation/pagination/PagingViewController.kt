/*
 * Receives the visibility commands that PaginationEvent.applyTo issues; the implementer decides
 * how each indicator and view actually appears.
 */
package landaZo.core.presentation.pagination

import landaZo.core.domain.appenum.ConversationErrorType

interface PagingViewController {
    fun setNextPageLoaderVisible(visible: Boolean)
    fun showEmptyView()
    fun showErrorView(errorType: ConversationErrorType)
    fun setRefreshVisible(visible: Boolean)
}
