package com.renbera.nyezhan;

/**
 * Trigger class for the Data Binding build step.
 */

public class DataBindingTriggerClass {
}
