/*
 * Sets the fragment's package-visible prefManager field from a Dagger provider, taking a new value
 * from the provider on each injectMembers call.
 */
package com.talsalix.dpr;

import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveDprFragment_MembersInjector implements MembersInjector<InteractiveDprFragment> {
  private final Provider<SharedPrefManager> prefManagerProvider;

  public InteractiveDprFragment_MembersInjector(Provider<SharedPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<InteractiveDprFragment> create(
      Provider<SharedPrefManager> prefManagerProvider) {
    return new InteractiveDprFragment_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(InteractiveDprFragment instance) {
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPrefManager(InteractiveDprFragment instance,
      SharedPrefManager prefManager) {
    // Direct assignment works because the field has package access and this class is in the same
    // package.
    instance.prefManager = prefManager;
  }
}
