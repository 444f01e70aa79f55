/*
 * Dagger members injector that fills five fields of an already created DlistFragment. create
 * stores the providers. injectMembers pulls one value from each and hands it to the matching
 * static inject method, which assigns one field directly. Because those methods write the fields
 * from another class, the fields must be visible within the package. Calling injectMembers again
 * overwrites every field with fresh provider values.
 */
package com.talsalix.dlist;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.DeletedRowManager;
import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DlistFragment_MembersInjector implements MembersInjector<DlistFragment> {
  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<DListFieldHelper> dListFieldHelperProvider;

  private final Provider<ContentRowManager> contentRowManagerProvider;

  private final Provider<DeletedRowManager> deletedRowManagerProvider;

  public DlistFragment_MembersInjector(Provider<DatabaseManager> dbManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<DListFieldHelper> dListFieldHelperProvider,
      Provider<ContentRowManager> contentRowManagerProvider,
      Provider<DeletedRowManager> deletedRowManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.dListFieldHelperProvider = dListFieldHelperProvider;
    this.contentRowManagerProvider = contentRowManagerProvider;
    this.deletedRowManagerProvider = deletedRowManagerProvider;
  }

  public static MembersInjector<DlistFragment> create(
      Provider<DatabaseManager> dbManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<DListFieldHelper> dListFieldHelperProvider,
      Provider<ContentRowManager> contentRowManagerProvider,
      Provider<DeletedRowManager> deletedRowManagerProvider) {
    return new DlistFragment_MembersInjector(dbManagerProvider, prefManagerProvider, dListFieldHelperProvider, contentRowManagerProvider, deletedRowManagerProvider);
  }

  @Override
  public void injectMembers(DlistFragment instance) {
    // Each provider is asked once per injection, in this fixed order; if one throws, the fields
    // after it are left as they were.
    injectDbManager(instance, dbManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectDListFieldHelper(instance, dListFieldHelperProvider.get());
    injectContentRowManager(instance, contentRowManagerProvider.get());
    injectDeletedRowManager(instance, deletedRowManagerProvider.get());
  }

  /**
   * Each static inject method sets exactly one field with no checks, so a null argument is stored
   * as null; these methods can also be called alone to set a single dependency.
   */
  public static void injectDbManager(DlistFragment instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectPrefManager(DlistFragment instance, SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectDListFieldHelper(DlistFragment instance,
      DListFieldHelper dListFieldHelper) {
    instance.dListFieldHelper = dListFieldHelper;
  }

  public static void injectContentRowManager(DlistFragment instance,
      ContentRowManager contentRowManager) {
    instance.contentRowManager = contentRowManager;
  }

  public static void injectDeletedRowManager(DlistFragment instance,
      DeletedRowManager deletedRowManager) {
    instance.deletedRowManager = deletedRowManager;
  }
}
