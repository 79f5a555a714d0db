/*
 * Stand-in for the boleto library's Boleto, written for this project from its callers (see
 * README.md).
 */
package br.com.caelum.stella.boleto;

public class Boleto {

    private Banco banco;
    private Datas datas;
    private Emissor emissor;
    private Sacado sacado;
    private double valorBoleto;
    private String noDocumento;
    private String[] descricoes = {};
    private String[] instrucoes = {};
    private String[] locaisDePagamento = {};

    public static Boleto newBoleto() {
        return new Boleto();
    }

    public Boleto withBanco(Banco banco) {
        this.banco = banco;
        return this;
    }

    public Boleto withDatas(Datas datas) {
        this.datas = datas;
        return this;
    }

    public Boleto withEmissor(Emissor emissor) {
        this.emissor = emissor;
        return this;
    }

    public Boleto withSacado(Sacado sacado) {
        this.sacado = sacado;
        return this;
    }

    public Boleto withValorBoleto(double valorBoleto) {
        this.valorBoleto = valorBoleto;
        return this;
    }

    public Boleto withNoDocumento(String noDocumento) {
        this.noDocumento = noDocumento;
        return this;
    }

    public Boleto withDescricoes(String... descricoes) {
        this.descricoes = descricoes;
        return this;
    }

    public Boleto withInstrucoes(String... instrucoes) {
        this.instrucoes = instrucoes;
        return this;
    }

    public Boleto withLocaisDePagamento(String... locaisDePagamento) {
        this.locaisDePagamento = locaisDePagamento;
        return this;
    }

    public Banco getBanco() {
        return banco;
    }

    public Datas getDatas() {
        return datas;
    }

    public Emissor getEmissor() {
        return emissor;
    }

    public Sacado getSacado() {
        return sacado;
    }

    public double getValorBoleto() {
        return valorBoleto;
    }

    public String getNoDocumento() {
        return noDocumento;
    }

    public String[] getDescricoes() {
        return descricoes;
    }

    public String[] getInstrucoes() {
        return instrucoes;
    }

    public String[] getLocaisDePagamento() {
        return locaisDePagamento;
    }

}
