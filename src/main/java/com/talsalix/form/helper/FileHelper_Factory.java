/*
 * Supplies FileHelper objects for dependency injection: one lazily created shared factory whose
 * get builds a new FileHelper each time.
 */
package com.talsalix.form.helper;

import dagger.internal.Factory;

public final class FileHelper_Factory implements Factory<FileHelper> {
  @Override
  public FileHelper get() {
    return newInstance();
  }

  public static FileHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileHelper newInstance() {
    return new FileHelper();
  }

  private static final class InstanceHolder {
    private static final FileHelper_Factory INSTANCE = new FileHelper_Factory();
  }
}
