/*
 * Scope annotation: a binding marked with it gets one instance per component annotated FormScope,
 * and the annotation is kept at runtime.
 */
package com.talsalix.cleanarch.presentation.di.form;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface FormScope {
}
