/*
 * Shows the device's current street address in a screen frame, or a prompt to grant location
 * permission. The Factory builds the frame from its params under the "location" type key, and the
 * ViewHolderFactory inflates the layout for the one view type the frame reports. When the holder
 * is bound or appears and permission is held, it collects address updates from the injected
 * ReelLocationManager and shows the first address line. Without permission it shows a prompt, and
 * a tap asks for permission and then does a one-off lookup. Empty results and errors show a
 * message instead.
 */
package com.sylavel.newskit.frame

import android.Manifest
import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.checkSelfAnyLocationPermissionGranted
import com.sylavel.newskit.R
import com.sylavel.newskit.data.ReelLocationManager
import com.sylavel.newskit.data.api.model.LocationFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

open class LocationFrame(context: Context, params: LocationFrameParams) : Frame<LocationFrameParams>(context, params) {
    open class Factory : FrameFactory<LocationFrameParams> {
        override fun make(context: Context, params: LocationFrameParams): Frame<*> =
            LocationFrame(context, params)
        override fun paramClass(): Class<LocationFrameParams> = LocationFrameParams::class.java
        override fun typeKey(): String = "location"
    }

    /**
     * Starts with empty text but carries the frame's text styles, so later binds only replace the
     * text and keep the styling.
     */
    override fun setFrameTextStyle() {
        val location = Text().apply {
            text = ""
        }
        applyTextStylesToText(location, textStyles)
        params.location = location
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.location_frame, parent, false))
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_LOCATION)
    }

    override fun getViewType(): String = VIEW_TYPE_LOCATION

    companion object {
        private const val VIEW_TYPE_LOCATION = "LocationFrame.VIEW_TYPE_LOCATION"
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<LocationFrame>(itemView) {

        protected val locationInfo: TextView = itemView.findViewById(R.id.locationInfo)
        protected val locationPermission: TextView = itemView.findViewById(R.id.locationPermission)
        protected val locationUpdateIcon: ImageView = itemView.findViewById(R.id.locationUpdateIcon)
        protected val locationIcon: ImageView = itemView.findViewById(R.id.locationIcon)
        /**
         * Filled by the component's inject call in init. If the application context is not a
         * HasNewsKitComponent, nothing is injected and the lateinit manager stays unset.
         */
        private val locationFrameInjected = LocationFrameInjected()

        init {
            (itemView.context.applicationContext as? HasNewsKitComponent)?.newsKitComponent?.inject(locationFrameInjected)
            // With any location permission already held, the lookup runs without a recheck.
            // Otherwise both fine and coarse location are requested, and the lookup runs only once
            // they are granted.
            itemView.setOnClickListener {
                if (itemView.context.checkSelfAnyLocationPermissionGranted()) {
                    getLocation(false)
                } else {
                    itemView.context.runWithPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            options = quickPermissionsOptions
                    ) { getLocation(false) }
                }
            }
        }

        // On denial, getLocation(true) rechecks the permission before looking up the address
        protected open val quickPermissionsOptions: QuickPermissionsOptions =
                QuickPermissionsOptions(
                        permanentDeniedMethod = { getLocation(true) },
                        permissionsDeniedMethod = { getLocation(true) }
                )

        /**
         * The prompt reuses the styled Text, so the title gets the frame's styles. The update icon
         * is hidden because no address is shown yet.
         */
        private fun setLocationPermissionRequired() {
            frame?.params?.location?.also { location ->
                location.text = locationInfo.context.getString(R.string.location_title)
                bindTextView(locationInfo, location)
            }
            locationPermission.visibility = View.VISIBLE
            locationIcon.visibility = View.VISIBLE
            locationUpdateIcon.visibility = View.GONE
        }

        /**
         * checkPermissions is true only from the denial callbacks. A denied request then returns
         * here without a lookup, while a partial grant still gets one. An empty address list and
         * any exception both end in the same trouble-finding message.
         */
        open fun getLocation(checkPermissions: Boolean) {
            if (checkPermissions && !itemView.context.checkSelfAnyLocationPermissionGranted()) return
            launch {
                try {
                    val addresses = reelLocationManager.obtainCurrentAddresses()
                    if (addresses.isEmpty()) {
                        setLocationDisabled(R.string.location_trouble_finding)
                    } else {
                        setLocationInfo(addresses[0])
                    }
                } catch (e: Exception) {
                    setLocationDisabled(R.string.location_trouble_finding)
                }
            }
        }

        /**
         * Reads the injected field on every access, so it throws
         * UninitializedPropertyAccessException if injection never ran.
         */
        protected val reelLocationManager: ReelLocationManager
            get() = locationFrameInjected.reelLocationManager

        override fun needsLifeCycle(): Boolean = true

        /**
         * Without permission, the holder shows the prompt and subscribes to nothing.
         */
        override fun bind(frame: LocationFrame) {
            super.bind(frame)
            if (itemView.context.checkSelfAnyLocationPermissionGranted()) {
                subscribeToAddressUpdates()
            } else {
                setLocationPermissionRequired()
            }
        }

        /**
         * Only subscribes here. Without permission, it leaves whatever state bind set.
         */
        override fun onAppear() {
            super.onAppear()
            if (itemView.context.checkSelfAnyLocationPermissionGranted()) {
                subscribeToAddressUpdates()
            }
        }

        override fun onDisappear() {
            super.onDisappear()
            clear()
        }

        /**
         * The message is set straight from the resource, not through bindTextView. All three icons
         * are hidden, so neither the prompt nor the update marker shows.
         */
        protected open fun setLocationDisabled(@StringRes messageResId: Int) {
            locationInfo.setText(messageResId)
            locationUpdateIcon.visibility = View.GONE
            locationPermission.visibility = View.GONE
            locationIcon.visibility = View.GONE
        }

        protected open fun setLocationInfo(address: Address) {
            frame?.params?.location?.also { location ->
                location.text = address.getAddressLine(0)
                bindTextView(locationInfo, location)
            }

            locationUpdateIcon.visibility = View.VISIBLE
            locationPermission.visibility = View.GONE
            locationIcon.visibility = View.GONE
        }

        /**
         * If location is off, the settings message is shown at once and no coroutine is launched.
         * Otherwise each emitted list is handled like the one-off lookup: an empty list shows
         * trouble finding, and any other list shows its first address. An upstream error is turned
         * into the trouble message by catch, and collection then ends.
         */
        protected open fun subscribeToAddressUpdates() {
            if (reelLocationManager.isLocationEnabled) {
                launch {
                    reelLocationManager.obtainAddressesUpdates()
                            .catch { _ ->
                                setLocationDisabled(R.string.location_trouble_finding)
                            }
                            .collect { addresses ->
                                if (addresses.isEmpty()) {
                                    setLocationDisabled(R.string.location_trouble_finding)
                                } else {
                                    setLocationInfo(addresses[0])
                                }
                            }
                }
            } else {
                setLocationDisabled(R.string.location_settings_turned_off)
            }
        }
    }

    /**
     * An injection target holding only the manager, so the view holder can get it without being
     * injected itself.
     */
    class LocationFrameInjected {
        @Inject
        lateinit var reelLocationManager: ReelLocationManager
    }
}
