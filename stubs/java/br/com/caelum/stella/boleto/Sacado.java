/*
 * Stand-in for the boleto library's Sacado, written for this project from its callers (see
 * README.md).
 */
package br.com.caelum.stella.boleto;

public class Sacado {

    private String nome;
    private String cpf;
    private String endereco;
    private String bairro;
    private String cep;
    private String cidade;
    private String uf;

    public static Sacado newSacado() {
        return new Sacado();
    }

    public Sacado withNome(String nome) {
        this.nome = nome;
        return this;
    }

    public Sacado withCpf(String cpf) {
        this.cpf = cpf;
        return this;
    }

    public Sacado withEndereco(String endereco) {
        this.endereco = endereco;
        return this;
    }

    public Sacado withBairro(String bairro) {
        this.bairro = bairro;
        return this;
    }

    public Sacado withCep(String cep) {
        this.cep = cep;
        return this;
    }

    public Sacado withCidade(String cidade) {
        this.cidade = cidade;
        return this;
    }

    public Sacado withUf(String uf) {
        this.uf = uf;
        return this;
    }

    public String getNome() {
        return nome;
    }

    public String getCpf() {
        return cpf;
    }

    public String getEndereco() {
        return endereco;
    }

    public String getBairro() {
        return bairro;
    }

    public String getCep() {
        return cep;
    }

    public String getCidade() {
        return cidade;
    }

    public String getUf() {
        return uf;
    }

}
