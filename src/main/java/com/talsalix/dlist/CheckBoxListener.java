/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.talsalix.dlist;

public class CheckBoxListener {
}
