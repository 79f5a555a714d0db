/*
 * Runs a manual send by building an Email by hand and passing it to EnviarEmail. The Email gets a
 * sender with SMTP host, port and security flags, two recipients, a subject, an HTML body and two
 * file attachments. Either checked exception is logged, and main then returns normally.
 */
package br.com.dratevel.emailsender.servico;

import br.com.dratevel.emailsender.api.AnexoEmail;
import br.com.dratevel.emailsender.api.Destinatario;
import br.com.dratevel.emailsender.api.Email;
import br.com.dratevel.emailsender.api.Remetente;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.mail.EmailException;

public class TestaEnvioEmail {

	public static void main(String... args) {

		Email email = new Email();

		Remetente remetente = new Remetente();
		remetente.setRemetente("Joao Exemplo");
		remetente.setEmailRemetente("remetente@mail.example");
		remetente.setSenhaEmail("");
		remetente.setHostName("smtp.gmail.com");
		// The port is parsed from a string into an Integer before it is stored.
		remetente.setPortaSmtp(Integer.valueOf("467"));
		remetente.setUsaSSL(true);
		// Both SSL and TLS are set to true, and EnviarEmail passes both flags on to HtmlEmail
		// unchanged.
		remetente.setUsaTLS(true);

		email.setRemetente(remetente);

		List<Destinatario> destinatarios = new ArrayList<Destinatario>();

		Destinatario dest1 = new Destinatario();
		dest1.setEmail("destinatario1@mail.example");
		dest1.setNome("Joao Exemplo");

		Destinatario dest2 = new Destinatario();
		dest2.setEmail("destinatario2@empresa.example");
		dest2.setNome("Joao Exemplo");

		destinatarios.add(dest1);
		destinatarios.add(dest2);
		email.setDestinatarios(destinatarios);
		email.setAssunto("Assunto do E-mail");
		email.setMensagemHtmlEmail("<html><head></head><body><h2>E-mail de Teste!</h2></body> </html>");

		List<AnexoEmail> anexos = new ArrayList<AnexoEmail>();

		// The first attachment gets only a path, while the second also gets a name. Whether each
		// one is attached depends on its isValido check in EnviarEmail.
		AnexoEmail anexo1 = new AnexoEmail();
		anexo1.setPath("d:\\mozilla.pdf");
		AnexoEmail anexo2 = new AnexoEmail();
		anexo2.setName("figura.png");
		anexo2.setPath("d:\\venda-convenio-parcelada.png");

		anexos.add(anexo1);
		anexos.add(anexo2);

		email.setAnexoEmail(anexos);

		try {
			// This sends two separate messages, one per recipient. If the first send fails, the
			// second recipient is never tried.
			EnviarEmails.EnviarEmail(email);
		} catch (MalformedURLException ex) {
			// Both exception types are logged at SEVERE with a null message and are not rethrown.
			Logger.getLogger(TestaEnvioEmail.class.getName()).log(Level.SEVERE, null, ex);
		} catch (EmailException ex) {
			Logger.getLogger(TestaEnvioEmail.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
