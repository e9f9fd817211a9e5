/*
 * Shows a search box frame that fills an EditText from the params' query and runs searches through
 * the shared SearchManager instance. The Factory registers the "search" key, and every frame uses
 * the single VIEW_TYPE_SEARCH with one layout. On bind, the holder sets the text, focuses the
 * field and shows the keyboard unless a query already exists, cancels any running search, then
 * installs the editor listener. A search action with non-blank text cancels again and starts a new
 * search. The progress bar shows until either callback hides it.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import com.google.android.material.snackbar.Snackbar
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.pagesix.android.R
import com.wellarex.nypost.frames.params.SearchFrameParams
import com.wellarex.nypost.ui.search.SearchManager
import com.wellarex.nypost.utils.isConnected

class SearchFrame(context: Context, params: SearchFrameParams) : Frame<SearchFrameParams>(context, params) {

    class Factory : FrameFactory<SearchFrameParams> {
        override fun typeKey(): String = "search"

        override fun paramClass(): Class<SearchFrameParams> = SearchFrameParams::class.java

        override fun make(context: Context,
                          params: SearchFrameParams): Frame<*> = SearchFrame(context, params)
    }

    companion object {
        const val VIEW_TYPE_SEARCH: String = "SearchFrame.VIEW_TYPE_SEARCH"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(
                VIEW_TYPE_SEARCH,
        )

        /**
         * viewType is ignored; every holder uses the frame_search layout.
         */
        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewType: String?): ViewHolder = ViewHolder(inflater.inflate(R.layout.frame_search, parent, false))
    }

    override fun setFrameTextStyle() {
    }

    override fun getViewType() = VIEW_TYPE_SEARCH

    class ViewHolder(v: View) : FrameViewHolderRegistry.FrameViewHolder<SearchFrame>(v) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val searchField: EditText = itemView.findViewById(R.id.search)
        /**
         * Obtained through getInstance, so the cancel and search calls below act on that shared
         * instance.
         */
        private val searchManager = SearchManager.getInstance()

        @CallSuper
        override fun bind(searchFrame: SearchFrame) {
            super.bind(searchFrame)
            searchField.setText(searchFrame.params.query)
            focusAndShowKeyboard()
            // Each bind cancels whatever search is in progress, so rebinding the holder drops a
            // pending search.
            searchManager.cancelSearch()
            bindEditorAction()
        }

        private fun bindEditorAction(){
            // Setting the listener on each bind replaces the one from the previous bind.
            searchField.setOnEditorActionListener { v, actionId, event ->
                var shouldHideView = false
                // Only IME_ACTION_SEARCH is handled. shouldHideView is false on every path, so the
                // listener always returns false, which under Android's OnEditorActionListener
                // contract reports the action as not consumed.
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val query = searchField.text.toString()
                        if (query.isNotEmpty()) {
                            // The trim only tests for blank text, dropping characters up to and
                            // including space. "   " starts no search, while " cats " is sent
                            // untrimmed.
                            if (query.trim { it <= ' ' }.isNotEmpty()) {
                                searchManager.cancelSearch()
                                performSearch(query)
                            }
                            shouldHideView = false
                        }
                    }
                }
                shouldHideView
            }
        }

        private fun performSearch(query: String){
            // The bar is shown before the call, and both onSuccess and onError hide it.
            progressBar.visibility = View.VISIBLE
            searchManager.search(query, object : SearchManager.OnSearchListener{
                override fun onSuccess() {
                    progressBar.visibility = View.GONE
                }

                override fun onError() {
                    progressBar.visibility = View.GONE
                    itemView.context.apply {
                        // The message depends on connectivity at the moment the error arrives: the
                        // search error text when connected, otherwise the offline text.
                        val message = if (isConnected()) {
                            getText(R.string.search_error)
                        }else{
                            getText(R.string.offline_error)
                        }
                        Snackbar.make(itemView, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            })
        }

        private fun focusAndShowKeyboard() {
            // With a query already held by the manager, the field is neither focused nor given the
            // keyboard.
            if(searchManager.hasQuery()) return
            searchField.requestFocus()
            // The keyboard is requested 300 ms after focus, through the field's message queue.
            searchField.postDelayed({showKeyboard(this)}, 300)
        }

        private fun showKeyboard(viewHolder: ViewHolder) {
            val manager = viewHolder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Asks the input method to show for the search field, with no flags.
            manager.showSoftInput(viewHolder.searchField, 0)
        }
    }
}
