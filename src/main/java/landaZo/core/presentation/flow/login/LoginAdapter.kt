/*
 * Shows one login button for each network in a RecyclerView and sends clicks to a listener.
 * setItems replaces the whole list and redraws every row. The dark flag and the listener are read
 * only when a row is bound or clicked, so rows reflect whatever is set at that moment.
 */
package landaZo.core.presentation.flow.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView


import landaZo.core.R
import landaZo.core.domain.model.LandaZoConnect

class LoginAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items: List<LandaZoConnect> = mutableListOf()
    private var darkTheme = false
    private var listener: LoginAdapterListener? = null

    fun setItems(items: List<LandaZoConnect>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: LoginAdapterListener) {
        this.listener = listener
    }

    /**
     * Calls no notify method, so only rows bound after this call get the dark background.
     */
    fun enableDarkTheme() {
        darkTheme = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val button =
            inflater.inflate(R.layout.landazo_core_item_login_button, parent, false)
        return ButtonViewHolder(button)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ButtonViewHolder is ever created in onCreateViewHolder, so this cast holds for
        // every holder.
        val item = items[position]
        (holder as ButtonViewHolder).bind(item)
    }

    override fun getItemCount() = items.size

    inner class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: LandaZoConnect) {
            itemView.findViewById<android.widget.Button>(R.id.landazo_core_item_login_button).apply {
                if (darkTheme) {
                    setBackgroundResource(R.drawable.landazo_core_bg_login_button_dark)
                }
                // Puts the network icon at the start edge, and the zeros leave the other three
                // sides without a drawable.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    item.iconRes,
                    0, 0, 0
                )
                text = resources.getString(item.titleRes)
                // A click made before setListener does nothing.
                setOnClickListener { listener?.onNetworkSelected(item) }
            }
        }
    }

    interface LoginAdapterListener {
        fun onNetworkSelected(network: LandaZoConnect)
    }
}
