/*
 * Sets the printHelper and requestQueue fields of a BottomSheetStatusDialogFragment from Dagger
 * providers that are kept from construction onward. injectMembers asks each provider once per
 * call, the print helper first. It passes each value to a static setter that writes the field
 * directly, so those fields must stay visible to this package.
 */
package com.talsalix.form.view;

import com.android.volley.RequestQueue;
import com.talsalix.form.helper.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetStatusDialogFragment_MembersInjector implements MembersInjector<BottomSheetStatusDialogFragment> {
  private final Provider<PrintHelper> printHelperProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public BottomSheetStatusDialogFragment_MembersInjector(Provider<PrintHelper> printHelperProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.printHelperProvider = printHelperProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  public static MembersInjector<BottomSheetStatusDialogFragment> create(
      Provider<PrintHelper> printHelperProvider, Provider<RequestQueue> requestQueueProvider) {
    return new BottomSheetStatusDialogFragment_MembersInjector(printHelperProvider, requestQueueProvider);
  }

  @Override
  public void injectMembers(BottomSheetStatusDialogFragment instance) {
    // Each get() call may return a fresh or a shared object, depending on how the binding is
    // scoped. Nothing here caches the result.
    injectPrintHelper(instance, printHelperProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
  }

  public static void injectPrintHelper(BottomSheetStatusDialogFragment instance,
      PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }

  public static void injectRequestQueue(BottomSheetStatusDialogFragment instance,
      RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }
}
