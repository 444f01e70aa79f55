/*
 * Provider for the dlist field adapter. It stores one Provider per constructor input, and get()
 * pulls a value from each in the order file helper, read/editable helper, save-required helper,
 * preferences and formatter, then hands them to DlistModule.provideDlistFieldRecyclerAdapter.
 */
package com.talsalix.cleanarch.presentation.di.dlist;

import com.talsalix.dlist.DlistFieldRecyclerAdapter;
import com.talsalix.form.helper.DefaultValueFormatter2;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.helper.ReadEditableHelper;
import com.talsalix.form.helper.SaveRequiredHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DlistModule_ProvideDlistFieldRecyclerAdapterFactory implements Factory<DlistFieldRecyclerAdapter> {
  private final DlistModule module;

  /**
   * Each provider field matches one adapter argument by its position in get(). Adding an argument
   * needs a new field plus matching constructor, create and static-method parameters.
   */
  private final Provider<FileHelper> fProvider;

  private final Provider<ReadEditableHelper> rProvider;

  private final Provider<SaveRequiredHelper> sProvider;

  private final Provider<SharedPrefManager> spProvider;

  private final Provider<DefaultValueFormatter2> dProvider;

  public DlistModule_ProvideDlistFieldRecyclerAdapterFactory(DlistModule module,
      Provider<FileHelper> fProvider, Provider<ReadEditableHelper> rProvider,
      Provider<SaveRequiredHelper> sProvider, Provider<SharedPrefManager> spProvider,
      Provider<DefaultValueFormatter2> dProvider) {
    this.module = module;
    this.fProvider = fProvider;
    this.rProvider = rProvider;
    this.sProvider = sProvider;
    this.spProvider = spProvider;
    this.dProvider = dProvider;
  }

  @Override
  public DlistFieldRecyclerAdapter get() {
    // All five providers are resolved before the adapter is built, so a failure in any input
    // surfaces here and no adapter is created.
    return provideDlistFieldRecyclerAdapter(module, fProvider.get(), rProvider.get(), sProvider.get(), spProvider.get(), dProvider.get());
  }

  /**
   * Equivalent to the constructor. Wiring code can build the factory once this way and reuse it.
   */
  public static DlistModule_ProvideDlistFieldRecyclerAdapterFactory create(DlistModule module,
      Provider<FileHelper> fProvider, Provider<ReadEditableHelper> rProvider,
      Provider<SaveRequiredHelper> sProvider, Provider<SharedPrefManager> spProvider,
      Provider<DefaultValueFormatter2> dProvider) {
    return new DlistModule_ProvideDlistFieldRecyclerAdapterFactory(module, fProvider, rProvider, sProvider, spProvider, dProvider);
  }

  /**
   * This static path builds an adapter from values the caller already holds, and it throws
   * NullPointerException if the module method returns null.
   */
  public static DlistFieldRecyclerAdapter provideDlistFieldRecyclerAdapter(DlistModule instance,
      FileHelper fileHelper, ReadEditableHelper readEditableHelper,
      SaveRequiredHelper saveRequiredHelper, SharedPrefManager spManager,
      DefaultValueFormatter2 defaultValueFormatter2) {
    return Preconditions.checkNotNullFromProvides(instance.provideDlistFieldRecyclerAdapter(fileHelper, readEditableHelper, saveRequiredHelper, spManager, defaultValueFormatter2));
  }
}
