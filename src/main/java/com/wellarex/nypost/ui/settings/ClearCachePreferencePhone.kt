/*
 * Phone settings row that, after the confirmation dialog from ClearCachePreferenceInt, clears the
 * cache directory, the memory cache and persisted content and files. Its dependencies are
 * field-injected from the application component during init, so the application context must be an
 * NYPostApp or the cast throws.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.news.screens.events.EventBus
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.PersistenceManager
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.setOnClickAction
import javax.inject.Inject

/**
 * Clear cache preference for the phone settings screen
 * */
class ClearCachePreferencePhone : Preference, ClearCachePreferenceInt {

    @Inject
    lateinit var memoryCache: MemoryCache
    @Inject
    lateinit var persistenceManager: PersistenceManager
    @Inject
    lateinit var eventBus: EventBus

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * init runs after whichever constructor's super call, so injection and the layout apply to all
     * three constructors.
     */
    init {
        (context.applicationContext as NYPostApp).component.injectClearCachePreferencePhone(this)
        layoutResource = R.layout.clear_cache_layout
    }

    override fun clearCache() {
        deleteCacheDirectory()
        // Runs after the disk cache directory is deleted and before persistence cleanup; no result
        // is checked between steps.
        memoryCache.dump()
        persistenceManager.removeAllPersistedContent()
        persistenceManager.removeAllCachedFiles()
    }

    override val hostContext: Context
        get() = context

    override fun showConfirmationDialog() = super<ClearCachePreferenceInt>.showConfirmationDialog()

    override fun onBindView(view: View?) {
        super.onBindView(view)
        // The click action is reattached to each freshly bound view; if clear_cache is missing,
        // the row has no action.
        view?.findViewById<TextView>(R.id.clear_cache)?.let {
            it.setOnClickAction { showConfirmationDialog() }
        }
    }
}
