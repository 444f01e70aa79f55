/*
 * Sets the single adapter field of a ViewUploadedFileActivity from a Dagger provider.
 * injectMembers takes one value from the provider per call and passes it to a static setter that
 * assigns the field directly, which is why that field cannot be private.
 */
package com.talsalix.form.view;

import com.talsalix.form.controller.ViewFileAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewUploadedFileActivity_MembersInjector implements MembersInjector<ViewUploadedFileActivity> {
  private final Provider<ViewFileAdapter> adapterProvider;

  public ViewUploadedFileActivity_MembersInjector(Provider<ViewFileAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ViewUploadedFileActivity> create(
      Provider<ViewFileAdapter> adapterProvider) {
    return new ViewUploadedFileActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ViewUploadedFileActivity instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ViewUploadedFileActivity instance, ViewFileAdapter adapter) {
    instance.adapter = adapter;
  }
}
