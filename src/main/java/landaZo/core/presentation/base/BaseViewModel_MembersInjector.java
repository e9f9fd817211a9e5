/*
 * Fills six use-case and helper fields of an existing BaseViewModel: event sending, error event
 * sending, error event creation, user lookup, logout and landscape enabling. The constructor
 * stores one Provider per field. injectMembers resolves them in declaration order and routes each
 * value through its static inject helper. Those helpers can also set a single field without any
 * Provider.
 */
package landaZo.core.presentation.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider;

  private final Provider<ErrorEventCreator> errorEventCreatorProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<EnableLandscapeUseCase> enableLandscapeUseCaseProvider;

  /**
   * The Providers are only stored here; none of them is asked for a value until injectMembers
   * runs.
   */
  public BaseViewModel_MembersInjector(Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EnableLandscapeUseCase> enableLandscapeUseCaseProvider) {
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.sendErrorEventUseCaseProvider = sendErrorEventUseCaseProvider;
    this.errorEventCreatorProvider = errorEventCreatorProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.enableLandscapeUseCaseProvider = enableLandscapeUseCaseProvider;
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each Provider is queried exactly once per injectMembers call. If one throws, the fields
    // assigned before it keep their new values and the remaining fields are left unchanged.
    injectSendEventUseCase(instance, sendEventUseCaseProvider.get());
    injectSendErrorEventUseCase(instance, sendErrorEventUseCaseProvider.get());
    injectErrorEventCreator(instance, errorEventCreatorProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectEnableLandscapeUseCase(instance, enableLandscapeUseCaseProvider.get());
  }

  public static void injectSendEventUseCase(BaseViewModel instance,
      SendEventUseCase sendEventUseCase) {
    // Because the field is assigned directly, it cannot be private. Calling this helper again
    // simply overwrites the previous use case.
    instance.sendEventUseCase = sendEventUseCase;
  }

  public static void injectSendErrorEventUseCase(BaseViewModel instance,
      SendErrorEventUseCase sendErrorEventUseCase) {
    instance.sendErrorEventUseCase = sendErrorEventUseCase;
  }

  public static void injectErrorEventCreator(BaseViewModel instance,
      ErrorEventCreator errorEventCreator) {
    instance.errorEventCreator = errorEventCreator;
  }

  public static void injectGetUserUseCase(BaseViewModel instance, GetUserUseCase getUserUseCase) {
    // The GetUserUseCase is stored in the field named userUseCase, not getUserUseCase, so a search
    // using the helper's name will not find the field.
    instance.userUseCase = getUserUseCase;
  }

  public static void injectLogoutUseCase(BaseViewModel instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void injectEnableLandscapeUseCase(BaseViewModel instance,
      EnableLandscapeUseCase enableLandscapeUseCase) {
    instance.enableLandscapeUseCase = enableLandscapeUseCase;
  }
}
