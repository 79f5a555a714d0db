/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package br.com.dratevel.boleto;

public class EmissorConfig {
    
}
