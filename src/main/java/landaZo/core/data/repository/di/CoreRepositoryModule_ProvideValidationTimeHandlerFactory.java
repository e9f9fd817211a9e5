/*
 * Supplies a ValidationTimeHandler by calling CoreRepositoryModule.provideValidationTimeHandler,
 * which takes no arguments. With no dependencies to resolve, the factory holds only the module.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.repository.ValidationTimeHandler;

public final class CoreRepositoryModule_ProvideValidationTimeHandlerFactory implements Factory<ValidationTimeHandler> {
  private final CoreRepositoryModule module;

  public CoreRepositoryModule_ProvideValidationTimeHandlerFactory(CoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ValidationTimeHandler get() {
    // Each call asks the module again, so whether a single handler is shared depends entirely on
    // the module method.
    return provideNonNull(module);
  }

  public static CoreRepositoryModule_ProvideValidationTimeHandlerFactory create(
      CoreRepositoryModule module) {
    return new CoreRepositoryModule_ProvideValidationTimeHandlerFactory(module);
  }

  public static ValidationTimeHandler provideNonNull(CoreRepositoryModule instance) {
    // A null handler is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideValidationTimeHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
