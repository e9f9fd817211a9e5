/*
 * Dagger members injector that fills the preference category's intentHelper and eventBus fields.
 * injectMembers takes a value from each provider, the intent helper first and then the event bus,
 * and assigns it through the matching static method; those methods set one field each and can be
 * used alone.
 */
package com.wellarex.nypost.comments.ui.settings;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OWPreferenceCategory_MembersInjector implements MembersInjector<OWPreferenceCategory> {
  private final Provider<NYPIntentHelper> intentHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  public OWPreferenceCategory_MembersInjector(Provider<NYPIntentHelper> intentHelperProvider,
      Provider<EventBus> eventBusProvider) {
    this.intentHelperProvider = intentHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OWPreferenceCategory> create(Provider<NYPIntentHelper> intentHelperProvider,
      Provider<EventBus> eventBusProvider) {
    return new OWPreferenceCategory_MembersInjector(intentHelperProvider, eventBusProvider);
  }

  /**
   * The gets run in sequence, so if the intent helper provider throws, the event bus field stays
   * unset.
   */
  @Override
  public void injectMembers(OWPreferenceCategory instance) {
    injectIntentHelper(instance, intentHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectIntentHelper(OWPreferenceCategory instance,
      NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectEventBus(OWPreferenceCategory instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
