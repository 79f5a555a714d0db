/*
 * Exercises the isValido rules of Remetente, Destinatario and AnexoEmail, plus the fixed
 * disposition of AnexoEmail. Each Remetente case starts from a fresh valid sender and breaks
 * exactly one field, so a false result can only come from that field.
 */
package br.com.dratevel.emailsender.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.commons.mail.EmailAttachment;
import org.junit.Test;

public class RegrasDeValidacaoTest {

    /**
     * Address, password, host and port filled in; this baseline passes isValido.
     */
    private Remetente remetente() {
        Remetente remetente = new Remetente();
        remetente.setEmailRemetente("remetente@mail.example");
        remetente.setSenhaEmail("senha");
        remetente.setHostName("localhost");
        remetente.setPortaSmtp(25);
        return remetente;
    }

    @Test
    public void remetentePrecisaDeEnderecoSenhaServidorEPorta() {
        Remetente remetente = remetente();
        // Neither the name nor the SSL/TLS flags are checked.
        remetente.setUsaSSL(true);
        remetente.setUsaTLS(true);
        assertTrue(remetente.isValido());

        // A fresh copy before each change, so only one field is missing at a time.
        remetente = remetente();
        remetente.setEmailRemetente("");
        assertFalse(remetente.isValido());
        remetente = remetente();
        remetente.setSenhaEmail(null);
        assertFalse(remetente.isValido());
        remetente = remetente();
        remetente.setHostName("");
        assertFalse(remetente.isValido());
        remetente = remetente();
        // A null port and a zero port are both rejected.
        remetente.setPortaSmtp(null);
        assertFalse(remetente.isValido());
        remetente.setPortaSmtp(0);
        assertFalse(remetente.isValido());
    }

    @Test
    public void destinatarioPrecisaDeEndereco() {
        Destinatario destinatario = new Destinatario();
        assertFalse(destinatario.isValido());
        destinatario.setEmail("");
        assertFalse(destinatario.isValido());
        destinatario.setEmail("destinatario@mail.example");
        assertTrue(destinatario.isValido());
    }

    @Test
    public void anexoPrecisaDeCaminhoESempreEAnexo() {
        // A new attachment has no path, so it is invalid.
        AnexoEmail anexo = new AnexoEmail();
        assertFalse(anexo.isValido());
        anexo.setPath("");
        assertFalse(anexo.isValido());
        anexo.setPath("anexo.pdf");
        assertTrue(anexo.isValido());

        // Setting INLINE has no effect: the disposition still reads back as ATTACHMENT.
        anexo.setDisposition(EmailAttachment.INLINE);
        assertEquals(EmailAttachment.ATTACHMENT, anexo.getDisposition());
    }

}
