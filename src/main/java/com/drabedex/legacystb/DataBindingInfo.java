/*
 * Declares a public class with no members, marked to suppress unused warnings.
 */
package com.drabedex.legacystb;

@SuppressWarnings("unused")
public class DataBindingInfo {

}
