/*
 * Declares an empty class with no fields or methods.
 */
package com.dev.mediaplayer;

public class DataBindingTriggerClass {
}
