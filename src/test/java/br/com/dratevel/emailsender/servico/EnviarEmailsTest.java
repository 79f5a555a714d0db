/*
 * Sends through EnviarEmails.EnviarEmail to a local SMTP server on port 3025 and checks what
 * arrives. The email helper builds a sender for that server plus the given recipients and must run
 * before each send, because it also registers the server account with password senha. The cases
 * cover one message per valid recipient with the sender's headers, HTML and plain text parts and
 * the attachment; silent no-ops for a missing email or an empty recipient list; and an
 * EmailException when the sender is invalid.
 */
package br.com.dratevel.emailsender.servico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.dratevel.emailsender.api.AnexoEmail;
import br.com.dratevel.emailsender.api.Destinatario;
import br.com.dratevel.emailsender.api.Email;
import br.com.dratevel.emailsender.api.Remetente;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.Arrays;

import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.mail.EmailException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EnviarEmailsTest {

	@Rule
	public final GreenMailRule servidor = new GreenMailRule(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

	@Rule
	public final TemporaryFolder pasta = new TemporaryFolder();

	/**
	 * The server account always uses password senha; a different senha argument, such as an empty
	 * string, lets tests make the sender invalid. No subject is set, which is why the tests expect
	 * the default Sem Assunto.
	 */
	private Email email(String senha, Destinatario... destinatarios) {
		servidor.setUser("remetente@mail.example", "remetente@mail.example", "senha");
		Remetente remetente = new Remetente();
		remetente.setRemetente("Joao Exemplo");
		remetente.setEmailRemetente("remetente@mail.example");
		remetente.setSenhaEmail(senha);
		remetente.setHostName("localhost");
		remetente.setPortaSmtp(3025);

		Email email = new Email();
		email.setRemetente(remetente);
		email.setDestinatarios(Arrays.asList(destinatarios));
		email.setMensagemHtmlEmail("<b>Mensagem de teste</b>");
		return email;
	}

	private Destinatario destinatario(String endereco, String nome) {
		Destinatario destinatario = new Destinatario();
		destinatario.setEmail(endereco);
		destinatario.setNome(nome);
		return destinatario;
	}

	@Test
	public void enviaUmaMensagemACadaDestinatarioValido() throws Exception {
		AnexoEmail anexo = new AnexoEmail();
		anexo.setPath(pasta.newFile("anexo.txt").getPath());
		anexo.setName("anexo.txt");
		// Three recipients: the middle one has an empty address and must be skipped, and the last
		// one has no name.
		Email email = email("senha", destinatario("um@mail.example", "Um"), destinatario("", "Sem Endereco"),
			destinatario("dois@mail.example", null));
		// Attaching the one without a path would throw, so it must be skipped.
		email.setAnexoEmail(Arrays.asList(anexo, new AnexoEmail()));

		EnviarEmails.EnviarEmail(email);

		MimeMessage[] recebidas = servidor.getReceivedMessages();
		// Two valid recipients give two messages, not one message with two addresses.
		assertEquals(2, recebidas.length);
		assertEquals("Um", ((InternetAddress) recebidas[0].getRecipients(Message.RecipientType.TO)[0]).getPersonal());
		// With a null name, the display name that arrives is the address itself.
		assertEquals("dois@mail.example", ((InternetAddress) recebidas[1].getRecipients(Message.RecipientType.TO)[0]).getPersonal());
		for (MimeMessage recebida : recebidas) {
			// Each message is addressed only to its own recipient.
			assertEquals(1, recebida.getAllRecipients().length);
			assertEquals("Sem Assunto", recebida.getSubject());
			InternetAddress remetente = (InternetAddress) recebida.getFrom()[0];
			assertEquals("remetente@mail.example", remetente.getAddress());
			assertEquals("Joao Exemplo", remetente.getPersonal());
			assertEquals("Joao Exemplo", ((InternetAddress) recebida.getReplyTo()[0]).getPersonal());
			// The reply-to address equals the From address, including its display name.
			assertEquals(remetente, recebida.getReplyTo()[0]);
			String conteudo = GreenMailUtil.getWholeMessage(recebida);
			assertTrue(conteudo.contains("text/html") && conteudo.contains("<b>Mensagem de teste</b>"));
			// A plain-text alternative is sent alongside the HTML part.
			assertTrue(conteudo.contains("text/plain") && conteudo.contains("Seu servidor de e-mail"));
			assertTrue(conteudo.contains("filename=anexo.txt"));
		}
	}

	@Test
	public void naoEnviaNadaSemEmailOuSemDestinatarios() throws Exception {
		// A null email, an Email with no recipients set, and an empty recipient list must all
		// return without throwing.
		EnviarEmails.EnviarEmail(null);
		EnviarEmails.EnviarEmail(new Email());
		EnviarEmails.EnviarEmail(email("senha"));
		assertEquals(0, servidor.getReceivedMessages().length);
	}

	@Test
	public void remetenteInvalidoDeixaOServidorSemDefinir() throws Exception {
		try {
			// An empty password makes the sender fail isValido, and the test expects the send to
			// throw an EmailException.
			EnviarEmails.EnviarEmail(email("", destinatario("um@mail.example", "Um")));
			fail("sem servidor definido, o envio deveria falhar");
		} catch (EmailException e) {
			// The failed send must not deliver anything.
			assertEquals(0, servidor.getReceivedMessages().length);
		}
	}

}
