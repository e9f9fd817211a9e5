/*
 * Each event is a small command: the caller builds one and calls applyTo with a
 * PagingViewController, and the event drives that controller's visibility methods. Some events
 * apply other events first, so one event can change several indicators in a fixed order.
 */
package landaZo.core.presentation.pagination

import landaZo.core.domain.appenum.ConversationErrorType

sealed class PaginationEvent {
    class RefreshVisibility(private val visible: Boolean) : PaginationEvent() {
        override fun applyTo(controller: PagingViewController) {
            // Showing the refresh indicator first hides the next-page loader, so this event does
            // not leave both visible; hiding refresh leaves that loader as it is.
            if (visible) NextPageLoaderVisibility(false).applyTo(controller)
            controller.setRefreshVisible(visible)
        }
    }

    class NextPageLoaderVisibility(private val visible: Boolean) : PaginationEvent() {
        override fun applyTo(controller: PagingViewController) {
            controller.setNextPageLoaderVisible(visible)
        }
    }

    class EmptyViewVisibility() : PaginationEvent() {
        override fun applyTo(controller: PagingViewController) {
            // The empty and error views stop the refresh indicator before they appear; because
            // false is passed, the next-page loader is not touched.
            RefreshVisibility(false).applyTo(controller)
            controller.showEmptyView()
        }
    }

    class ErrorViewVisibility(private val errorType: ConversationErrorType) : PaginationEvent() {
        override fun applyTo(controller: PagingViewController) {
            RefreshVisibility(false).applyTo(controller)
            controller.showErrorView(errorType)
        }
    }

    abstract fun applyTo(controller: PagingViewController)
}
