/*
 * Stand-in for the AwesomeValidation library (no registry serves it): the validation styles.
 * BASIC marks each failing field with its error text.
 */
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    BASIC
}
