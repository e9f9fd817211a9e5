/*
 * Dagger's MembersInjector for NYPostApp: each constructor argument is a Provider for one field.
 * injectMembers calls each provider's get() once and stores the result through a static helper
 * that writes the field directly. This works only because those NYPostApp fields are
 * package-private and both classes are in the same package.
 */
package com.wellarex.nypost;

import com.news.screens.repository.repositories.TheaterRepository;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.utils.BrandConfiguration;
import com.wellarex.nypost.utils.NYPCrashlyticsLogTree;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import com.wellarex.nypost.utils.update.UpdateChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPostApp_MembersInjector implements MembersInjector<NYPostApp> {
  private final Provider<BlaizeServiceImpl> blaizeServiceProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<NYPCrashlyticsLogTree> crashlyticsLogTreeProvider;

  private final Provider<NypUiModeHelper> uiModeHelperProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  private final Provider<UpdateChecker> updateCheckerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public NYPostApp_MembersInjector(Provider<BlaizeServiceImpl> blaizeServiceProvider, Provider<BrandConfiguration> brandConfigurationProvider, Provider<NYPCrashlyticsLogTree> crashlyticsLogTreeProvider, Provider<NypUiModeHelper> uiModeHelperProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<UpdateChecker> updateCheckerProvider) {
    this.blaizeServiceProvider = blaizeServiceProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.crashlyticsLogTreeProvider = crashlyticsLogTreeProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.updateCheckerProvider = updateCheckerProvider;
  }

  @Override
  public void injectMembers(NYPostApp instance) {
    injectBlaizeService(instance, blaizeServiceProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectCrashlyticsLogTree(instance, crashlyticsLogTreeProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
    injectUpdateChecker(instance, updateCheckerProvider.get());
  }

  /**
   * Each static helper writes exactly one field and can also be called on its own, without the
   * provider set.
   */
  public static void injectBlaizeService(NYPostApp instance, BlaizeServiceImpl blaizeService) {
    instance.blaizeService = blaizeService;
  }

  public static void injectBrandConfiguration(NYPostApp instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectCrashlyticsLogTree(NYPostApp instance,
      NYPCrashlyticsLogTree crashlyticsLogTree) {
    instance.crashlyticsLogTree = crashlyticsLogTree;
  }

  public static void injectUiModeHelper(NYPostApp instance, NypUiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }

  public static void injectTheaterRepository(NYPostApp instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectTypefaceUtil(NYPostApp instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectUpdateChecker(NYPostApp instance, UpdateChecker updateChecker) {
    instance.updateChecker = updateChecker;
  }
}
