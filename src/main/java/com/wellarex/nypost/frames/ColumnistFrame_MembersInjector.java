/*
 * Injects a UI mode helper into a ColumnistFrame: injectMembers asks the provider for one helper
 * per call and writes it to the frame's nypUiModeHelper field through the static
 * injectUiModeHelper, which callers can also use directly.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnistFrame_MembersInjector implements MembersInjector<ColumnistFrame> {
  private final Provider<NypUiModeHelper> nypUiModeHelperProvider;

  public ColumnistFrame_MembersInjector(Provider<NypUiModeHelper> nypUiModeHelperProvider) {
    this.nypUiModeHelperProvider = nypUiModeHelperProvider;
  }

  @Override
  public void injectMembers(ColumnistFrame instance) {
    injectUiModeHelper(instance, nypUiModeHelperProvider.get());
  }

  public static void injectUiModeHelper(ColumnistFrame instance, NypUiModeHelper nypUiModeHelper) {
    instance.nypUiModeHelper = nypUiModeHelper;
  }
}
