/*
 * Supplies a BrightcoveModelTransform through one shared, stateless factory instance; each get()
 * asks NypProviderFactories for a new NypBrightcoveModelTransform and rejects a null result with a
 * NullPointerException.
 */
package com.wellarex.nypost.di.modules;

import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvidesNypBrightcoveModelTransformFactory implements Factory<BrightcoveModelTransform> {
  public static NYPAbstractModule_ProvidesNypBrightcoveModelTransformFactory create() {
    // The JVM creates the shared instance once, when InstanceHolder is first loaded by this call.
    return InstanceHolder.instance;
  }

  public static BrightcoveModelTransform provideBrightcoveModelTransform() {
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createBrightcoveModelTransform());
  }

  @Override
  public BrightcoveModelTransform get() {
    return provideBrightcoveModelTransform();
  }

  private static final class InstanceHolder {
    private static final NYPAbstractModule_ProvidesNypBrightcoveModelTransformFactory instance = new NYPAbstractModule_ProvidesNypBrightcoveModelTransformFactory();
  }
}
