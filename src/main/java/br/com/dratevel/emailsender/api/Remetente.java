/*
 * Mutable holder for a sender's SMTP account: display name, address, password, host, port and SSL
 * and TLS flags, with the flags false and the other fields null until set. isValido reports
 * whether the fields needed to connect and log in are filled.
 */
package br.com.dratevel.emailsender.api;

public class Remetente {
    
    private String remetente;        
    private String emailRemetente;        
    private String senhaEmail;        
    private String hostName;        
    private Integer portaSmtp;        
    private boolean usaSSL;        
    private boolean usaTLS;
       
    public Remetente() {};

    public String getEmailRemetente() {
        return emailRemetente;
    }

    public void setEmailRemetente(String emailRemetente) {
        this.emailRemetente = emailRemetente;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public Integer getPortaSmtp() {
        return portaSmtp;
    }

    public void setPortaSmtp(Integer portaSmtp) {
        this.portaSmtp = portaSmtp;
    }

    public String getRemetente() {
        return remetente;
    }

    public void setRemetente(String remetente) {
        this.remetente = remetente;
    }

    public String getSenhaEmail() {
        return senhaEmail;
    }

    public void setSenhaEmail(String senhaEmail) {
        this.senhaEmail = senhaEmail;
    }

    public boolean isUsaSSL() {
        return usaSSL;
    }

    public void setUsaSSL(boolean usaSSL) {
        this.usaSSL = usaSSL;
    }

    public boolean isUsaTLS() {
        return usaTLS;
    }

    public void setUsaTLS(boolean usaTLS) {
        this.usaTLS = usaTLS;
    }
    
    /**
     * Address, password and host must be non-empty and the port positive: a port of 0 or null
     * fails and 587 passes. The display name and both flags are not checked.
     */
    public boolean isValido(){
        return (emailRemetente != null && (!emailRemetente.isEmpty())
            && senhaEmail != null && (!senhaEmail.isEmpty())
            && portaSmtp != null && portaSmtp > 0
            && hostName != null && (!hostName.isEmpty())
        );
    }
    
}
