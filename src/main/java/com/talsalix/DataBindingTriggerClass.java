/*
 * Declares an empty public class with no fields or methods.
 */
package com.talsalix;

public class DataBindingTriggerClass {}
