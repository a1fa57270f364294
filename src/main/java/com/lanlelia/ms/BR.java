/*
 * Plain int constants with no behaviour; each binding compares a variable id against these values,
 * so two variables must never share a number.
 */
package com.lanlelia.ms;

/**
 * Variable ids of the app's data-binding layouts. The bindings compare these ids in setVariable and
 * pass them to notifyPropertyChanged; _all (0) means every property of an observed object changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int mine = 2;

  public static final int user = 3;

  public static final int vm = 4;
}
