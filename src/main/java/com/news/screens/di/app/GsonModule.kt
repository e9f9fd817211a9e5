/*
 * Builds the app's Gson. The theater, action and addition factories map each registered label to
 * its class, so a JSON object's "type" value picks the subclass that is created. Frame params work
 * the same way, using the frame registry's keys. The content-entry factory gets no subtypes here,
 * and vendor extensions are read through a factory given one concrete class. provideGson chains
 * all of these, plus layout adapters and a validating factory, onto the injected builder.
 */
package com.news.screens.di.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.ContentEntry
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.styles.Height
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.FrameListTypeAdapterFactory
import com.news.screens.repository.typeadapter.FrameStyleTypeAdapterFactory
import com.news.screens.repository.typeadapter.HeightTypeAdapter
import com.news.screens.repository.typeadapter.LowercaseEnumTypeAdapterFactory
import com.news.screens.repository.typeadapter.MarginTypeAdapterFactory
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory
import com.news.screens.repository.typeadapter.WrappableColumnSpanTypeAdapterFactory
import com.news.screens.repository.typeadapter.validators.ColorStringValidator
import com.news.screens.repository.typeadapter.validators.FieldValidator
import com.news.screens.util.TypeRegistry
import com.news.screens.util.color.ColorParser

/**
 * A module which provides Gson-related classes such as [Gson] and its [RuntimeTypeAdapterFactory]s.
 */
class GsonModule {

    /**
     * Each entry's label becomes a "type" value matched in JSON, so JSON carrying that label is
     * read as the entry's class.
     */
    fun providesTheaterRuntimeTypeAdapterFactory(registry: TypeRegistry<Theater<*, *>>): RuntimeTypeAdapterFactory<Theater<*, *>> {
        val factory = RuntimeTypeAdapterFactory.of(Theater::class.java, "type")
        for (entry in registry) {
            factory.registerSubtype(entry.type, entry.label)
        }
        return factory
    }

    fun provideActionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Action>): RuntimeTypeAdapterFactory<Action> {
        val factory = RuntimeTypeAdapterFactory.of(Action::class.java, "type")
        for (entry in registry) {
            factory.registerSubtype(entry.type, entry.label)
        }
        return factory
    }

    fun provideAdditionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Addition>): RuntimeTypeAdapterFactory<Addition> {
        val factory = RuntimeTypeAdapterFactory.of(Addition::class.java, "type")
        for (entry in registry) {
            factory.registerSubtype(entry.type, entry.label)
        }
        return factory
    }

    /**
     * As returned, this factory has no subtypes registered.
     */
    fun provideContentEntryRuntimeTypeAdapterFactory(): RuntimeTypeAdapterFactory<ContentEntry> {
        return RuntimeTypeAdapterFactory.of(ContentEntry::class.java, "type")
    }

    /**
     * Unlike the others, no "type" field name is given, only the base class and the one concrete
     * class to use.
     */
    fun provideVendorExtensionsTypeAdapter(concreteVendorExtensionsClass: Class<out VendorExtensions>): ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions> {
        return ConcreteTypeRuntimeTypeAdapterFactory.of(VendorExtensions::class.java, concreteVendorExtensionsClass)
    }

    /**
     * Each map key is the label; the params class comes from the first element of the value pair,
     * so a key "k" whose factory reports paramClass() P registers P under "k".
     */
    fun provideFramesRuntimeTypeAdapterFactory(frameRegistry: FrameRegistry): RuntimeTypeAdapterFactory<FrameParams> {
        val factory = RuntimeTypeAdapterFactory.of(FrameParams::class.java, "type")
        for (entry in frameRegistry.factories.entries) {
            factory.registerSubtype(entry.value.first.paramClass(), entry.key)
        }
        return factory
    }

    /**
     * The map pairs a class with the validator for it; this factory is registered last in
     * provideGson.
     */
    fun provideVerifyTypeAdapterFactory(validators: Map<Class<*>, FieldValidator>): VerifyTypeAdapterFactory {
        return VerifyTypeAdapterFactory(validators)
    }

    fun provideColorStringValidator(colorParser: ColorParser): FieldValidator = ColorStringValidator(colorParser)

    /**
     * The builder is injected, so it may already carry settings. Gson gives precedence to
     * factories registered later, so when two factories can handle the same type, the order below
     * decides which one wins.
     */
    fun provideGson(
        appConfig: SKAppConfig,
        gsonBuilder: GsonBuilder,
        frameParamsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<FrameParams>,
        contentEntryRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<ContentEntry>,
        extensionsRuntimeTypeAdapterFactory: ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions>,
        theaterRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Theater<*, *>>,
        additionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Addition>,
        actionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Action>,
        verifyTypeAdapterFactory: VerifyTypeAdapterFactory

    ): Gson {
        return gsonBuilder
            .registerTypeAdapterFactory(FrameListTypeAdapterFactory(appConfig.skipInvalidFrames))
            .registerTypeAdapter(Height::class.java, HeightTypeAdapter())
            .registerTypeAdapterFactory(MarginTypeAdapterFactory())
            .registerTypeAdapterFactory(FrameStyleTypeAdapterFactory(!appConfig.orientationFrameStylesEnabled))
            .registerTypeAdapterFactory(LowercaseEnumTypeAdapterFactory())
            .registerTypeAdapterFactory(WrappableColumnSpanTypeAdapterFactory())
            .registerTypeAdapterFactory(frameParamsRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(contentEntryRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(extensionsRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(theaterRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(additionsRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(actionsRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(verifyTypeAdapterFactory)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()
    }
}
