/*
 * Lists the hosts from NYPHostUtils and marks the currently selected one. Tapping a host stores
 * its index as the selected index. The activity then shows a toast and, one second later, removes
 * cached files and persisted content and restarts the process. onCreate injects first, then sets
 * the content view before the lazy RecyclerView lookup, and creates the adapter before updateHosts
 * submits the list.
 */
package com.wellarex.nypost.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.processphoenix.ProcessPhoenix
import com.news.screens.repository.persistence.PersistenceManager
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.adapter.HostListAdapter
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.host.HostModel
import com.wellarex.nypost.utils.host.NYPHostUtils
import javax.inject.Inject

class SetHostActivity : AppCompatActivity() {
    @Inject
    lateinit var persistenceManager: PersistenceManager

    @Inject
    lateinit var hostUtils: NYPHostUtils

    private val hostList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.host_list) }

    private lateinit var hostListAdapter: HostListAdapter

    /**
     * Sets isSelected true only at currentHostIndex. An index outside the list, such as -1, leaves
     * every host unselected.
     */
    private fun updateHosts(list: List<HostModel>, currentHostIndex: Int) {
        list.forEachIndexed { index, hostModel ->
            hostModel.isSelected = index == currentHostIndex
        }
        hostListAdapter.submitList(list)
    }

    /**
     * The clicked view's tag must hold a HostModel. indexOf returns the first equal host, or -1 if
     * none matches.
     */
    private fun onHostClicked(view: View) {
        (view.tag as HostModel).let {
            hostUtils.selectedIndex = hostUtils.hosts.indexOf(it)
            restartWithMessage("Changing HOST - Restarting App")
        }
    }

    private fun restartWithMessage(message: String) {
        NypToast.show(this, message)
        // Clear stored content and restart the process after a short delay
        Handler().postDelayed({
            persistenceManager.removeAllCachedFiles()
            persistenceManager.removeAllPersistedContent()
            // Stored content is removed first, so the restarted process begins without it.
            ProcessPhoenix.triggerRebirth(this)
        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as NYPostApp).component.injectSetHostActivity(this)

        setContentView(R.layout.activity_set_host)

        hostListAdapter = HostListAdapter()

        hostList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hostListAdapter
        }

        hostListAdapter.onClickListener = View.OnClickListener {
            onHostClicked(it)
        }

        updateHosts(hostUtils.hosts, hostUtils.selectedIndex)
    }
}
