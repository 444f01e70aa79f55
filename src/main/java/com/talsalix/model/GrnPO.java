package com.talsalix.model;

/**
 * A purchase order offered for a goods received note; GrnFormFragment only declares a list of them.
 */
public class GrnPO {
}
