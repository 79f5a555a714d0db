/*
 * Starts a local SMTP server, runs TesteEnvioEmail as a separate Java process and inspects what
 * that server received. One case expects a single message carrying an HTML body and a PDF
 * attachment; the other registers a different password and expects a non-zero exit with nothing
 * delivered.
 */
package br.com.dratevel.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;

import javax.mail.BodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.Rule;
import org.junit.Test;

public class TesteEnvioEmailTest {

    // The port and account of configemail.properties.
    @Rule
    public final GreenMailRule servidor = new GreenMailRule(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

    /**
     * Runs the program in a JVM of its own, as its users do: GreenMail and UtilEmail cannot share
     * JavaMail's default session.
     */
    private int executa() throws Exception {
        // Starts the same java binary with this test's classpath, passes the child's output
        // through to this console and returns its exit code.
        return new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"), TesteEnvioEmail.class.getName()).inheritIO().start().waitFor();
    }

    @Test
    public void enviaOBoletoEmPdfAnexo() throws Exception {
        // The account is registered before the child process starts, since the child logs in
        // during its send.
        servidor.setUser("contato@empresa.example", "contato@empresa.example", "senha");
        assertEquals(0, executa());

        MimeMessage[] recebidas = servidor.getReceivedMessages();
        assertEquals(1, recebidas.length);
        assertEquals("Boleto de Pagamento", recebidas[0].getSubject());
        // Part 0 should be the HTML body and part 1 the PDF.
        MimeMultipart corpo = (MimeMultipart) recebidas[0].getContent();
        assertTrue(corpo.getBodyPart(0).isMimeType("text/html"));
        assertTrue(((String) corpo.getBodyPart(0).getContent()).contains("Segue boleto anexo"));
        BodyPart pdf = corpo.getBodyPart(1);
        assertEquals("Boleto-Santander.pdf", pdf.getFileName());
        assertTrue(pdf.isMimeType("application/pdf"));
        // The first four bytes of any PDF file are the ASCII characters %PDF.
        byte[] inicio = new byte[4];
        pdf.getInputStream().read(inicio);
        assertArrayEquals("%PDF".getBytes("US-ASCII"), inicio);
    }

    @Test
    public void outraSenhaNoServidorRecusaOEnvio() throws Exception {
        // The server now expects a different password, so the child's login fails.
        servidor.setUser("contato@empresa.example", "contato@empresa.example", "outra");
        assertNotEquals(0, executa());
        assertEquals(0, servidor.getReceivedMessages().length);
    }

}
