/*
 * Checks that the factory hands out a fresh Banco do Brasil instance on each call, then renders a
 * boleto through it to PDF and reads back the start of the first page's text.
 */
package br.com.dratevel.boleto;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import br.com.caelum.stella.boleto.Banco;
import br.com.caelum.stella.boleto.Boleto;
import br.com.caelum.stella.boleto.Datas;
import br.com.caelum.stella.boleto.Emissor;
import br.com.caelum.stella.boleto.Sacado;
import br.com.caelum.stella.boleto.bancos.BancoDoBrasil;
import br.com.caelum.stella.boleto.transformer.BoletoGenerator;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.util.Calendar;

import org.junit.Test;

public class BancoFactoryTest {

    @Test
    public void oBancoDaFabricaGeraOBoletoEmPdf() throws Exception {
        BancoFactory fabrica = new BancoFactory();
        Banco banco = fabrica.getBanco();
        assertTrue(banco instanceof BancoDoBrasil);
        // Not the same object, so each getBanco call builds a new instance.
        assertNotSame(banco, fabrica.getBanco());

        // Document, processing and due dates all share this one Calendar.
        Calendar hoje = Calendar.getInstance();
        Boleto boleto = Boleto.newBoleto()
            .withBanco(banco)
            .withDatas(Datas.newDatas().withDocumento(hoje).withProcessamento(hoje).withVencimento(hoje))
            .withEmissor(Emissor.newEmissor().withCedente("Cedente").withNumConvenio(1207113L).withCarteira(18).withNossoNumero(9000206L))
            .withSacado(Sacado.newSacado().withNome("Sacado"))
            .withValorBoleto(19.00d);

        // Worked example: the first field is 001, 9 and the free field's five leading zeros,
        // 001900000; its modulo 10 check digit is 9, giving 00190.00009 after the bank number and
        // three spaces.
        String texto = new PdfTextExtractor(new PdfReader(new BoletoGenerator(boleto).toPDF())).getTextFromPage(1);
        // Bank 001 and currency 9 open the linha digitável.
        assertTrue(texto, texto.startsWith("001   00190.00009 "));
    }

}
