/*
 * Pages through the comments of one conversation with a small state machine. Callers invoke
 * loadNextPage, refresh and handleError, and each call goes to the current State object. That
 * state may replace itself, post a PaginationEvent for the UI and fire the request callback.
 * Results do not come back as return values: a Conversation posted into conversationLiveData is
 * handed to the current state by the observer set up in init. setConversationId must receive a
 * non-null id before any request is built, or the !! in buildParams throws.
 */
package landaZo.core.utils

import androidx.lifecycle.MutableLiveData
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.presentation.pagination.PaginationEvent
import landaZo.core.presentation.pagination.PaginationEvent.EmptyViewVisibility
import landaZo.core.presentation.pagination.PaginationEvent.ErrorViewVisibility
import landaZo.core.presentation.pagination.PaginationEvent.NextPageLoaderVisibility
import landaZo.core.presentation.pagination.PaginationEvent.RefreshVisibility

class ConversationPaginator(
    private val requestConversation: (GetConversationUseCase.InParams) -> Unit,
    private val pagingEventLiveData: MutableLiveData<PaginationEvent>
) {
    /**
     * Every inner state reassigns this field, so exactly one state handles each incoming event.
     */
    private var state: State = Initial()
    /**
     * Offset of the next page to request. It is copied only from data.offset of a non-empty
     * result, so a refresh sends 0 but leaves this value alone until its result arrives.
     */
    private var offset: Int = 0
    private var conversationId: String? = null

    /**
     * Whatever loads conversations posts each result here, which feeds it into the state machine.
     */
    val conversationLiveData = MutableLiveData<Conversation>()

    init {
        // observeForever delivers results regardless of any lifecycle owner. Null values are
        // skipped.
        conversationLiveData.observeForever { conversation ->
            if (conversation != null) {
                state.onConversationLoaded(conversation)
            }
        }
    }

    /**
     * extractData is true only for the first page: buildParams(0) sets it true, while
     * buildParams(20) sets it false.
     */
    private fun buildParams(offset: Int): GetConversationUseCase.InParams =
        GetConversationUseCase.InParams(
            postId = conversationId!!,
            offset = offset,
            extractData = offset == 0
        )

    private fun invokeRequest(params: GetConversationUseCase.InParams) {
        requestConversation(params)
    }

    fun loadNextPage() {
        state.loadNextPage()
    }

    fun handleError(error: Throwable, conversationErrorType: ConversationErrorType) {
        state.onError(error, conversationErrorType)
    }

    /**
     * The default argument is built on each call, so calling refresh() with no arguments also
     * needs conversationId to be set. Each state that handles refresh forces offset 0 with copy
     * anyway.
     */
    fun refresh(params: GetConversationUseCase.InParams = buildParams(0)) {
        state.refresh(params)
    }

    fun setConversationId(conversationId: String?) {
        this.conversationId = conversationId
    }

    /**
     * Every handler here does nothing, so an event the current state does not override is dropped.
     * For example, loadNextPage during PageProgress sends no second request.
     */
    abstract class State {
        open fun onError(error: Throwable, conversationErrorType: ConversationErrorType) {}
        open fun loadNextPage() {}
        open fun onConversationLoaded(data: Conversation) {}
        open fun refresh(params: GetConversationUseCase.InParams) {}
    }

    /**
     * State before the first load. Errors are ignored here because onError is not overridden.
     */
    inner class Initial : State() {
        override fun loadNextPage() {
            state = PageProgress()
            pagingEventLiveData.postValue(NextPageLoaderVisibility(true))
            invokeRequest(buildParams(offset))
        }

        override fun refresh(params: GetConversationUseCase.InParams) {
            // Unlike Data, no RefreshVisibility(true) event is posted when leaving this state.
            state = RefreshingEmpty()
            invokeRequest(params.copy(offset = 0))
        }

        /**
         * A non-empty result moves to Data when hasNext is true and to AllDataFetched otherwise.
         * An empty result shows the empty view.
         */
        override fun onConversationLoaded(data: Conversation) {
            when {
                data.comments.isNotEmpty() -> {
                    state = if (data.hasNext) Data() else AllDataFetched()
                    offset = data.offset
                    pagingEventLiveData.postValue(RefreshVisibility(false))
                }
                else -> {
                    state = EmptyData()
                    pagingEventLiveData.postValue(EmptyViewVisibility())
                }
            }
        }
    }

    /**
     * Nothing was loaded, so only refresh acts.
     */
    inner class EmptyData : State() {
        override fun refresh(params: GetConversationUseCase.InParams) {
            state = RefreshingEmpty()
            invokeRequest(params.copy(offset = 0))
        }
    }

    /**
     * Reached after a refresh failed with nothing on screen, so only refresh acts.
     */
    inner class EmptyError : State() {
        override fun refresh(params: GetConversationUseCase.InParams) {
            state = RefreshingEmpty()
            invokeRequest(params.copy(offset = 0))
        }
    }

    /**
     * A refresh is pending and no content is shown, so an error shows the error view instead of
     * reverting to content.
     */
    inner class RefreshingEmpty : State() {
        override fun onError(error: Throwable, conversationErrorType: ConversationErrorType) {
            state = EmptyError()
            pagingEventLiveData.postValue(ErrorViewVisibility(conversationErrorType))
        }

        override fun onConversationLoaded(data: Conversation) {
            when {
                data.comments.isNotEmpty() -> {
                    state = if (data.hasNext) Data() else AllDataFetched()
                    offset = data.offset
                    pagingEventLiveData.postValue(RefreshVisibility(false))
                }
                else -> {
                    state = EmptyData()
                    pagingEventLiveData.postValue(EmptyViewVisibility())
                }
            }
        }
    }

    /**
     * Content is shown and hasNext said more pages exist.
     */
    inner class Data : State() {
        override fun refresh(params: GetConversationUseCase.InParams) {
            state = Refresh()
            pagingEventLiveData.postValue(RefreshVisibility(true))
            invokeRequest(params.copy(offset = 0))
        }

        override fun loadNextPage() {
            state = PageProgress()
            pagingEventLiveData.postValue(NextPageLoaderVisibility(true))
            invokeRequest(buildParams(offset))
        }
    }

    /**
     * One next-page request is outstanding.
     */
    inner class PageProgress : State() {
        override fun refresh(params: GetConversationUseCase.InParams) {
            state = Refresh()
            pagingEventLiveData.postValue(RefreshVisibility(true))
            invokeRequest(params.copy(offset = 0))
        }

        /**
         * offset is unchanged, so the next loadNextPage asks for the same page again.
         */
        override fun onError(error: Throwable, conversationErrorType: ConversationErrorType) {
            state = Data()
            pagingEventLiveData.postValue(NextPageLoaderVisibility(false))
        }

        /**
         * An empty page counts as the end of the list. A non-empty page posts no loader-hide event
         * here.
         */
        override fun onConversationLoaded(data: Conversation) {
            when {
                data.comments.isNotEmpty() -> {
                    state = if (data.hasNext) Data() else AllDataFetched()
                    offset = data.offset
                }
                else -> {
                    pagingEventLiveData.postValue(NextPageLoaderVisibility(false))
                    state = AllDataFetched()
                }
            }
        }
    }

    /**
     * loadNextPage is ignored here, and only refresh starts a new request.
     */
    inner class AllDataFetched : State() {
        override fun refresh(params: GetConversationUseCase.InParams) {
            state = Refresh()
            pagingEventLiveData.postValue(RefreshVisibility(true))
            invokeRequest(params.copy(offset = 0))
        }
    }

    /**
     * A refresh is running while content is shown.
     */
    inner class Refresh : State() {

        override fun onError(error: Throwable, conversationErrorType: ConversationErrorType) {
            // Existing content stays, so the state returns to Data while the error view is posted.
            state = Data()
            pagingEventLiveData.postValue(ErrorViewVisibility(conversationErrorType))
        }

        override fun onConversationLoaded(data: Conversation) {
            when {
                data.comments.isNotEmpty() -> {
                    state = if (data.hasNext) Data() else AllDataFetched()
                    // If the refreshed page reports offset 40, the next loadNextPage requests
                    // offset 40.
                    offset = data.offset
                    pagingEventLiveData.postValue(RefreshVisibility(false))
                }
                else -> {
                    state = EmptyData()
                    pagingEventLiveData.postValue(EmptyViewVisibility())
                }
            }
        }
    }
}
