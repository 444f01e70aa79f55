/*
 * Builds a FetchRecordHelper from five collaborators: a DatabaseManager, a SharedPrefManager, a
 * DListFieldHelper, a Volley RequestQueue and a FunctionHelper. The constructor and create only
 * store the providers. get() resolves all five and hands them, in that order, to
 * FormModule.providesFetchRecordHelper through the static helper, which throws on a null result.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.android.volley.RequestQueue;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.form.network.FetchRecordHelper;
import com.talsalix.function.FunctionHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvidesFetchRecordHelperFactory implements Factory<FetchRecordHelper> {
  private final FormModule module;

  private final Provider<DatabaseManager> dProvider;

  private final Provider<SharedPrefManager> sProvider;

  private final Provider<DListFieldHelper> dfProvider;

  /**
   * The Volley RequestQueue is resolved on each get() like the others, so the factory itself never
   * holds a queue.
   */
  private final Provider<RequestQueue> rProvider;

  private final Provider<FunctionHelper> fhProvider;

  public FormModule_ProvidesFetchRecordHelperFactory(FormModule module,
      Provider<DatabaseManager> dProvider, Provider<SharedPrefManager> sProvider,
      Provider<DListFieldHelper> dfProvider, Provider<RequestQueue> rProvider,
      Provider<FunctionHelper> fhProvider) {
    this.module = module;
    this.dProvider = dProvider;
    this.sProvider = sProvider;
    this.dfProvider = dfProvider;
    this.rProvider = rProvider;
    this.fhProvider = fhProvider;
  }

  @Override
  public FetchRecordHelper get() {
    // Arguments are evaluated left to right, so d, s, df, r and fh are requested in that order. An
    // exception from one leaves the later providers unasked and the module uncalled.
    return providesFetchRecordHelper(module, dProvider.get(), sProvider.get(), dfProvider.get(), rProvider.get(), fhProvider.get());
  }

  public static FormModule_ProvidesFetchRecordHelperFactory create(FormModule module,
      Provider<DatabaseManager> dProvider, Provider<SharedPrefManager> sProvider,
      Provider<DListFieldHelper> dfProvider, Provider<RequestQueue> rProvider,
      Provider<FunctionHelper> fhProvider) {
    return new FormModule_ProvidesFetchRecordHelperFactory(module, dProvider, sProvider, dfProvider, rProvider, fhProvider);
  }

  public static FetchRecordHelper providesFetchRecordHelper(FormModule instance,
      DatabaseManager d, SharedPrefManager s, DListFieldHelper df, RequestQueue r,
      FunctionHelper fh) {
    return Preconditions.checkNotNullFromProvides(instance.providesFetchRecordHelper(d, s, df, r, fh));
  }
}
