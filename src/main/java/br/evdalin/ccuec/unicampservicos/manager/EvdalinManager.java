/*
 * Declares EvdalinManager with no fields or methods.
 */
package br.evdalin.ccuec.unicampservicos.manager;

public class EvdalinManager {
}
