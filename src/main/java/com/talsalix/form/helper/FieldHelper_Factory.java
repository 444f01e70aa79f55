/*
 * Supplies FieldHelper objects for dependency injection: one lazily created shared factory whose
 * get builds a new FieldHelper each time.
 */
package com.talsalix.form.helper;

import dagger.internal.Factory;

public final class FieldHelper_Factory implements Factory<FieldHelper> {
  @Override
  public FieldHelper get() {
    return newInstance();
  }

  public static FieldHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldHelper newInstance() {
    return new FieldHelper();
  }

  private static final class InstanceHolder {
    private static final FieldHelper_Factory INSTANCE = new FieldHelper_Factory();
  }
}
