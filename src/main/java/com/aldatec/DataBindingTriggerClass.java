/*
 * Declares an empty public class with no members or behavior.
 */
package com.aldatec;

public class DataBindingTriggerClass {
}
