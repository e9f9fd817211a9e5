/*
 * Supplies a CommentService by passing the Retrofit from its provider to
 * CoreServiceModule.commentService. create and the constructor only store references, and all work
 * happens when get() runs.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.api.service.CommentService;

public final class CoreServiceModule_ProvideCommentServiceFactory implements Factory<CommentService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideCommentServiceFactory(CoreServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    // Each call asks the provider for Retrofit and calls the module again.
    return provideCommentService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideCommentServiceFactory create(CoreServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideCommentServiceFactory(module, retrofitProvider);
  }

  public static CommentService provideCommentService(CoreServiceModule instance, Retrofit retrofit) {
    // Callers that already hold a Retrofit can use this directly; a null from commentService
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.commentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
