/*
 * Mutable holder for one recipient's address and display name; a new instance has a null address
 * and so fails isValido until setEmail gives it a non-empty one.
 */
package br.com.dratevel.emailsender.api;

public class Destinatario {
    
    private String email;
    private String nome;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
    
    /**
     * Needs a non-empty address; the name is not checked.
     */
    public boolean isValido(){
        return (email != null && !email.isEmpty());
    }
    
}
