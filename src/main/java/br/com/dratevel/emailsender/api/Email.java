package br.com.dratevel.emailsender.api;

import java.util.List;

/**
 * Plain holder for one message; every field starts null.
 * Nothing here checks that a sender, recipient, subject or body is set.
 * Setters store the given lists as they are, so later changes to those lists show through
 * here.
 */
public class Email {
    
    private Remetente remetente;
    private List<Destinatario> destinatarios;
    private String assunto;
    private List<AnexoEmail> anexoEmail;
    private String mensagemHtmlEmail;
    private String mensagemTextoEmail;

    public List<AnexoEmail> getAnexoEmail() {
        return anexoEmail;
    }

    public void setAnexoEmail(List<AnexoEmail> anexoEmail) {
        this.anexoEmail = anexoEmail;
    }

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public List<Destinatario> getDestinatarios() {
        return destinatarios;
    }

    public void setDestinatarios(List<Destinatario> destinatarios) {
        this.destinatarios = destinatarios;
    }

    public String getMensagemHtmlEmail() {
        return mensagemHtmlEmail;
    }

    public void setMensagemHtmlEmail(String mensagemHtmlEmail) {
        this.mensagemHtmlEmail = mensagemHtmlEmail;
    }

    public Remetente getRemetente() {
        return remetente;
    }

    public void setRemetente(Remetente remetente) {
        this.remetente = remetente;
    }

    public String getMensagemTextoEmail() {
        return mensagemTextoEmail;
    }

    public void setMensagemTextoEmail(String mensagemTextoEmail) {
        this.mensagemTextoEmail = mensagemTextoEmail;
    }           
    
}
