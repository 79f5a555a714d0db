/*
 * Sends one HTML e-mail per valid recipient of an Email, with attachments. EnviarEmail walks the
 * recipient list and builds a fresh HtmlEmail for each recipient, so no recipients, sender
 * settings or attachments carry over between messages. Each message's sender, authentication and
 * SMTP settings come from the Remetente, and only when it passes isValido. Each message's body,
 * subject and attachments come from the Email. An exception from building or sending any message
 * leaves the loop, so the recipients after it get nothing.
 */
package br.com.dratevel.emailsender.servico;

import br.com.dratevel.emailsender.api.AnexoEmail;
import br.com.dratevel.emailsender.api.Destinatario;
import br.com.dratevel.emailsender.api.Email;

import java.net.MalformedURLException;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

public class EnviarEmails {

	/**
	 * Envia -se e-mails com anexos
	 * 
	 * @param email
	 * @throws MalformedURLException
	 * @throws EmailException
	 */
	public static void EnviarEmail(Email email) throws MalformedURLException, EmailException {

		// A null Email, or a null or empty recipient list, returns quietly without sending or
		// throwing.
		if (email == null)
			return;

		if ((email.getDestinatarios() == null) || email.getDestinatarios().isEmpty())
			return;

		for (Destinatario destinatario : email.getDestinatarios()) {

			// A recipient that fails isValido is skipped, and the loop goes on to the next one.
			if (!destinatario.isValido())
				continue;

			HtmlEmail emailSender = new HtmlEmail();

			if ((email.getMensagemHtmlEmail() != null) && (!email.getMensagemHtmlEmail().isEmpty())) {
				// The stored HTML is placed inside an html/body shell whose meta tag declares
				// UTF-8. When the HTML is null or empty, no HTML part is set.
				emailSender.setHtmlMsg("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body>" + email.getMensagemHtmlEmail() + "</body></html>");
			}

			// This fixed plain-text alternative is set on every message, whether or not an HTML
			// part was set.
			emailSender.setTextMsg("Seu servidor de e-mail não suporta mensagem HTML");

			// When the sender is null or fails isValido, the host, from address, credentials,
			// port, SSL/TLS flags and reply-to are all left at HtmlEmail's defaults.
			if ((email.getRemetente() != null) && (email.getRemetente().isValido())) {
				emailSender.setHostName(email.getRemetente().getHostName());
				emailSender.setFrom(email.getRemetente().getEmailRemetente(), email.getRemetente().getRemetente());

				emailSender.setAuthentication(email.getRemetente().getEmailRemetente(), email.getRemetente().getSenhaEmail());

				emailSender.setSmtpPort(email.getRemetente().getPortaSmtp());
				emailSender.setSSL(email.getRemetente().isUsaSSL());
				emailSender.setTLS(email.getRemetente().isUsaTLS());

				emailSender.addReplyTo(email.getRemetente().getEmailRemetente(), email.getRemetente().getRemetente());
			}

			if ((email.getAnexoEmail() != null) && !email.getAnexoEmail().isEmpty()) {
				for (AnexoEmail anexo : email.getAnexoEmail()) {
					// Only attachments that pass isValido are handed to attach, and the rest are
					// skipped without error.
					if (anexo.isValido()) {
						emailSender.attach(anexo);
					}
				}
			}

			// A null subject becomes "Sem Assunto".
			emailSender.setSubject(email.getAssunto() == null ? "Sem Assunto" : email.getAssunto());
			// When the recipient has no name, the address itself is used as the display name.
			emailSender.addTo(destinatario.getEmail(), destinatario.getNome() == null ? destinatario.getEmail() : destinatario.getNome());
			emailSender.send();

		}
	}
}
