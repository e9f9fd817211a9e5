/*
 * Base Application that assembles the app's dependency component. It builds theater, frame,
 * addition and action registries by calling overridable register hooks, then hands them, the app
 * config and the vendor-extensions class to a component builder. It optionally installs Bridge
 * saved-state handling. A subclass calls initializeScreenKitApp to get the built component. Every
 * hook runs inside that call, before build(), so overrides cannot rely on the component yet.
 */
package com.news.screens

import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.livefront.bridge.Bridge
import com.livefront.bridge.SavedStateHandler
import com.news.screens.di.app.ScreenKitComponent
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.FilterByAction
import com.news.screens.models.base.NavigationAction
import com.news.screens.models.base.OpenGalleryAction
import com.news.screens.models.base.OpenWebViewAction
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.util.TypeRegistry

abstract class ScreenKitApplication : MultiDexApplication() {
    private fun buildTheaterRegistry(): TypeRegistry<Theater<*, *>> {
        return TypeRegistry<Theater<*, *>>().apply { registerTheaters(this) }
    }

    /**
     * Empty by default, so no theaters are registered unless a subclass overrides this.
     */
    protected open fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {

    }

    private fun buildActionsRegistry(): TypeRegistry<Action> {
        return TypeRegistry<Action>().apply { registerActions(this) }
    }

    private fun buildAdditionsRegistry(): TypeRegistry<Addition> {
        return TypeRegistry<Addition>().apply { registerAdditions(this) }
    }

    /**
     * Empty by default, so the frame registry stays empty unless a subclass overrides this.
     */
    protected open fun registerFrames(registry: FrameRegistry) {

    }

    private fun buildFrameRegistry(): FrameRegistry {
        return FrameRegistry().apply { registerFrames(this) }
    }

    /**
     * An override that does not call super loses these four built-in action types.
     */
    protected open fun registerActions(registry: TypeRegistry<Action>) {
        with(registry) {
            register("navigation", NavigationAction::class.java)
            register("filterBy", FilterByAction::class.java)
            register("openWebview", OpenWebViewAction::class.java)
            register("openGallery", OpenGalleryAction::class.java)
        }
    }

    /**
     * An override that does not call super loses the built-in link addition.
     */
    protected open fun registerAdditions(registry: TypeRegistry<Addition>) {
        with(registry) {
            register("link", LinkAddition::class.java)
        }
    }


    /**
     * Defaults to the base class itself; whatever class is returned is handed to the component
     * builder's vendorExtensionsType.
     */
    protected open fun vendorExtensionsType(): Class<out VendorExtensions> {
        return VendorExtensions::class.java
    }

    /**
     * Bridge passes arbitrary targets here, but only Bundle targets are copied, so any other
     * object saved through Bridge is neither stored nor restored.
     */
    protected open fun setupBridge() {
        Bridge.initialize(this, object : SavedStateHandler {
            override fun restoreInstanceState(target: Any, state: Bundle?) {
                // A null state means nothing was saved, so the target Bundle is left unchanged.
                if (target is Bundle && state != null) {
                    target.putAll(state)
                }
            }

            override fun saveInstanceState(target: Any, state: Bundle) {
                if (target is Bundle) {
                    state.putAll(target)
                }
            }
        })
    }

    protected fun <C : ScreenKitComponent, B : ScreenKitComponent.Builder<C, B>> initializeScreenKitApp(
        appConfig: SKAppConfig,
        componentBuilder: ScreenKitComponent.Builder<C, B>
    ): C {
        // Each build* call creates a fresh registry and runs its register hook, so the hooks run
        // again on every call to this method.
        val component: C = componentBuilder
            .application(this)
            .appConfig(appConfig)
            .theaterRegistry(buildTheaterRegistry())
            .frameRegistry(buildFrameRegistry())
            .additionsRegistry(buildAdditionsRegistry())
            .actionsRegistry(buildActionsRegistry())
            .vendorExtensionsType(vendorExtensionsType()).build()
        // Bridge is set up only when the config enables it, and only after the component has been
        // built.
        if (appConfig.saveStateThroughBridgeEnabled) {
            setupBridge()
        }
        return component
    }
}
