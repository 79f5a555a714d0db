/*
 * Runnable demo that builds a Santander boleto from fixed sample data, saves it as a PDF file and
 * mails it as an attachment under a short HTML note. Mail server and login come from the UtilEmail
 * session, so the properties file it reads must describe the SMTP account. Sender, recipient and
 * reply-to are one address.
 */
package br.com.dratevel.email;

import br.com.caelum.stella.boleto.Banco;
import br.com.caelum.stella.boleto.Boleto;
import br.com.caelum.stella.boleto.Datas;
import br.com.caelum.stella.boleto.Emissor;
import br.com.caelum.stella.boleto.Sacado;
import br.com.caelum.stella.boleto.bancos.Santander;
import br.com.caelum.stella.boleto.transformer.BoletoGenerator;

import java.util.Calendar;
import java.util.Date;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

public class TesteEnvioEmail {
    
        /**
         * Ignores its arguments; a MessagingException ends the run as a RuntimeException, and
         * other exceptions are not caught here.
         */
        public static void main(String... args) {

            Session session = UtilEmail.getSession();
            // Debug mode makes JavaMail print the SMTP conversation to standard output.
            session.setDebug(true);

            try {

                Message message = new MimeMessage(session);

                // Kept as an array because setReplyTo takes Address[], so replies go back to the
                // sender.
                Address[] remetente = InternetAddress.parse("contato@empresa.example");
                message.setFrom(new InternetAddress("contato@empresa.example"));
                Address[] toUser = InternetAddress.parse("contato@empresa.example");
                message.setRecipients(Message.RecipientType.TO, toUser);
                message.setSubject("Boleto de Pagamento");
                message.setSentDate(new Date());
                message.setReplyTo(remetente);

                Multipart corpo = new MimeMultipart();

                // Added first, so it comes before the PDF in the multipart.
                String htmlMessage = "<html> <strong> Segue boleto anexo pelo servi\u00e7os prestado. </strong>";                
                MimeBodyPart parteHtml = new MimeBodyPart();
                parteHtml.setContent(htmlMessage, "text/html; charset=UTF-8");
                corpo.addBodyPart(parteHtml);
                
                Calendar dataEmissao = Calendar.getInstance();
                Calendar dataProcessamento = Calendar.getInstance();
                Calendar dataVencimento = Calendar.getInstance();                
                // Due date is twenty days after today, and Calendar rolls into the next month as
                // needed: day 25 of a 30-day month becomes day 15 of the next.
                dataVencimento.add(Calendar.DAY_OF_MONTH, 20);

                Datas datas = Datas.newDatas()
                    .withDocumento(dataEmissao)
                    .withProcessamento(dataProcessamento)
                    .withVencimento(dataVencimento);

                // Issuer branch, account, agreement, wallet and check digits, passed to the
                // library as given.
                Emissor emissor = Emissor.newEmissor()
                    .withCedente("Fulano de Tal Exemplo")
                    .withAgencia(4168)
                    .withDvAgencia('8')
                    .withContaCorrente(64005L)
                    .withNumConvenio(1207113L)
                    .withDvContaCorrente('0')
                    .withCarteira(18)
                    .withNossoNumero(9000206L);
                
                Sacado sacado = Sacado.newSacado()
                    .withNome("Fulano de Tal Exemplo")
                    .withCpf("111.444.777-35")
                    .withEndereco("Rua Exemplo, 100")
                    .withBairro("Bairro Exemplo")
                    .withCep("00000-000")
                    .withCidade("Goi\u00e2nia")
                    .withUf("GO");
                
                // Santander is set here, not taken from BancoFactory, and it also names the PDF
                // file below.
                Banco banco = new Santander();
                String listaDeLocais = "Pag\u00e1vel em qualquer banco at\u00e9 o vencimento.";
                String instrucao = "Juros de 0,0333% ao dia e Multa de 2% ap\u00f3s o Vencimento.";

                Boleto boleto = Boleto
                    .newBoleto()
                    .withBanco(banco)
                    .withDatas(datas)
                    .withDescricoes("Descri\u00e7\u00e3o do Servi\u00e7o prestado")
                    .withEmissor(emissor)
                    .withSacado(sacado)
                    .withValorBoleto(19.00d)
                    .withNoDocumento("1234")
                    .withInstrucoes(instrucao)
                    .withLocaisDePagamento(listaDeLocais);
                
                BoletoGenerator gerador = new BoletoGenerator(boleto);

                // With Santander this gives Boleto-Santander.pdf.
                String nomeBoleto = "Boleto-"+banco.getClass().getSimpleName()+".pdf";
                
                // Writes the PDF to that name, relative to the working directory; the attachment
                // below renders its own copy.
                gerador.toPDF(nomeBoleto);

                MimeBodyPart parteBoleto = new MimeBodyPart();
                // toPDF() renders the boleto again into a byte array in memory, wrapped so
                // JavaMail can send it as application/pdf.
                parteBoleto.setDataHandler(new DataHandler(new ByteArrayDataSource( gerador.toPDF(), "application/pdf")));
                parteBoleto.setFileName(nomeBoleto);
                corpo.addBodyPart(parteBoleto);

                message.setContent(corpo);

                Transport.send(message);
                System.out.println("Feito!!!");

            } catch (MessagingException e) {
                // Wraps the checked exception so main needs no throws clause.
                throw new RuntimeException(e);
            }
      }
    
}
