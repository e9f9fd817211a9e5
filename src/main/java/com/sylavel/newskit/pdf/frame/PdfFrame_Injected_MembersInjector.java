/*
 * Fills the fileManager, bookmarkManager and intentHelper fields of a PdfFrame.Injected holder.
 * injectMembers resolves each provider and passes the value to a static setter. The setters can
 * also be called alone with values the caller already has.
 */
package com.sylavel.newskit.pdf.frame;

import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.pdf.api.PdfIntentHelper;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfFrame_Injected_MembersInjector implements MembersInjector<PdfFrame.Injected> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<PdfIntentHelper> intentHelperProvider;

  public PdfFrame_Injected_MembersInjector(Provider<FileManager> fileManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PdfIntentHelper> intentHelperProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<PdfFrame.Injected> create(
      Provider<FileManager> fileManagerProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PdfIntentHelper> intentHelperProvider) {
    return new PdfFrame_Injected_MembersInjector(fileManagerProvider, bookmarkManagerProvider, intentHelperProvider);
  }

  @Override
  public void injectMembers(PdfFrame.Injected instance) {
    // The fields are resolved and set one at a time in this order. If a later provider's get()
    // throws, the earlier fields stay set and the rest are left untouched.
    injectFileManager(instance, fileManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectFileManager(PdfFrame.Injected instance, FileManager fileManager) {
    // The field is written directly from this class, so it must not be private in
    // PdfFrame.Injected.
    instance.fileManager = fileManager;
  }

  public static void injectBookmarkManager(PdfFrame.Injected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectIntentHelper(PdfFrame.Injected instance,
      PdfIntentHelper intentHelper) {
    // The intent helper comes from whatever PdfIntentHelper binding the component uses, which may
    // be supplied by either PdfDynamicProvider module factory.
    instance.intentHelper = intentHelper;
  }
}
