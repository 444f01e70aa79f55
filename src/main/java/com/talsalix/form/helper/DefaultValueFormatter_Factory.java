/*
 * Supplies DefaultValueFormatter objects for dependency injection through one shared factory that
 * builds a new formatter per get.
 */
package com.talsalix.form.helper;

import dagger.internal.Factory;

public final class DefaultValueFormatter_Factory implements Factory<DefaultValueFormatter> {
  @Override
  public DefaultValueFormatter get() {
    return newInstance();
  }

  public static DefaultValueFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultValueFormatter newInstance() {
    return new DefaultValueFormatter();
  }

  /**
   * Holder class delays creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final DefaultValueFormatter_Factory INSTANCE = new DefaultValueFormatter_Factory();
  }
}
