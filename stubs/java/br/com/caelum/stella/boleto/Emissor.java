/*
 * Stand-in for the boleto library's Emissor, written for this project from its callers (see
 * README.md).
 */
package br.com.caelum.stella.boleto;

public class Emissor {

    private String cedente;
    private int agencia;
    private char dvAgencia;
    private long contaCorrente;
    private char dvContaCorrente;
    private long numConvenio;
    private int carteira;
    private long nossoNumero;

    public static Emissor newEmissor() {
        return new Emissor();
    }

    public Emissor withCedente(String cedente) {
        this.cedente = cedente;
        return this;
    }

    public Emissor withAgencia(int agencia) {
        this.agencia = agencia;
        return this;
    }

    public Emissor withDvAgencia(char dvAgencia) {
        this.dvAgencia = dvAgencia;
        return this;
    }

    public Emissor withContaCorrente(long contaCorrente) {
        this.contaCorrente = contaCorrente;
        return this;
    }

    public Emissor withDvContaCorrente(char dvContaCorrente) {
        this.dvContaCorrente = dvContaCorrente;
        return this;
    }

    public Emissor withNumConvenio(long numConvenio) {
        this.numConvenio = numConvenio;
        return this;
    }

    public Emissor withCarteira(int carteira) {
        this.carteira = carteira;
        return this;
    }

    public Emissor withNossoNumero(long nossoNumero) {
        this.nossoNumero = nossoNumero;
        return this;
    }

    public String getCedente() {
        return cedente;
    }

    public int getAgencia() {
        return agencia;
    }

    public char getDvAgencia() {
        return dvAgencia;
    }

    public long getContaCorrente() {
        return contaCorrente;
    }

    public char getDvContaCorrente() {
        return dvContaCorrente;
    }

    public long getNumConvenio() {
        return numConvenio;
    }

    public int getCarteira() {
        return carteira;
    }

    public long getNossoNumero() {
        return nossoNumero;
    }

}
