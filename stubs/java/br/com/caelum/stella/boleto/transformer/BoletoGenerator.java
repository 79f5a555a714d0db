/*
 * Stand-in for the boleto library's BoletoGenerator, written for this project from its callers
 * and the FEBRABAN layout (see README.md): plain PDF pages, one per boleto.
 */
package br.com.caelum.stella.boleto.transformer;

import br.com.caelum.stella.boleto.Boleto;
import br.com.caelum.stella.boleto.Datas;
import br.com.caelum.stella.boleto.Emissor;
import br.com.caelum.stella.boleto.Sacado;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class BoletoGenerator {

    private final Boleto[] boletos;

    public BoletoGenerator(Boleto... boletos) {
        this.boletos = boletos;
    }

    /**
     * Writes the PDF to the named file.
     */
    public void toPDF(String fileName) {
        try (FileOutputStream arquivo = new FileOutputStream(fileName)) {
            arquivo.write(toPDF());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public byte[] toPDF() {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        Document documento = new Document();
        SimpleDateFormat data = new SimpleDateFormat("dd/MM/yyyy");
        try {
            PdfWriter.getInstance(documento, pdf);
            documento.open();
            for (Boleto boleto : boletos) {
                documento.newPage();
                Emissor emissor = boleto.getEmissor();
                Datas datas = boleto.getDatas();
                Sacado sacado = boleto.getSacado();
                String codigoDeBarras = boleto.getBanco().getCodigoDeBarras(boleto);

                documento.add(new Paragraph(boleto.getBanco().getNumero() + "   " + linhaDigitavel(codigoDeBarras),
                    new Font(Font.HELVETICA, 14, Font.BOLD)));
                adiciona(documento,
                    "Cedente: " + emissor.getCedente(),
                    "Agência/Conta: " + emissor.getAgencia() + "-" + emissor.getDvAgencia() + " / "
                        + emissor.getContaCorrente() + "-" + emissor.getDvContaCorrente(),
                    "Nosso número: " + emissor.getNossoNumero(),
                    "Data do documento: " + data.format(datas.getDocumento().getTime())
                        + "   Data de processamento: " + data.format(datas.getProcessamento().getTime())
                        + "   Vencimento: " + data.format(datas.getVencimento().getTime()),
                    "Número do documento: " + boleto.getNoDocumento(),
                    "Valor do documento: " + String.format(new Locale("pt", "BR"), "%,.2f", boleto.getValorBoleto()),
                    "Sacado: " + sacado.getNome() + "   CPF: " + sacado.getCpf(),
                    sacado.getEndereco() + " - " + sacado.getBairro() + " - CEP " + sacado.getCep() + " - "
                        + sacado.getCidade() + "/" + sacado.getUf());
                adiciona(documento, boleto.getDescricoes());
                adiciona(documento, boleto.getInstrucoes());
                adiciona(documento, boleto.getLocaisDePagamento());

                // Interleaved 2 of 5 at the FEBRABAN size of about 103 by 13 mm.
                Image barras = Image.getInstance(BarcodeGenerator.generateBarcodeFor(codigoDeBarras, 50f), null);
                barras.scaleAbsolute(292f, 37f);
                documento.add(barras);
            }
            documento.close();
        } catch (DocumentException | IOException e) {
            throw new RuntimeException(e);
        }
        return pdf.toByteArray();
    }

    private static void adiciona(Document documento, String... textos) throws DocumentException {
        for (String texto : textos) {
            documento.add(new Paragraph(texto));
        }
    }

    /**
     * The 47 digits: three fields of the barcode with their modulo 10 check digits, the general
     * check digit, then the due-date factor and the value.
     */
    private static String linhaDigitavel(String codigoDeBarras) {
        return campo(codigoDeBarras.substring(0, 4) + codigoDeBarras.substring(19, 24)) + " "
            + campo(codigoDeBarras.substring(24, 34)) + " " + campo(codigoDeBarras.substring(34, 44)) + " "
            + codigoDeBarras.charAt(4) + " " + codigoDeBarras.substring(5, 19);
    }

    private static String campo(String digitos) {
        int soma = 0;
        for (int i = digitos.length() - 1, peso = 2; i >= 0; i--, peso = 3 - peso) {
            int produto = (digitos.charAt(i) - '0') * peso;
            soma += produto / 10 + produto % 10;
        }
        String campo = digitos + (10 - soma % 10) % 10;
        return campo.substring(0, 5) + "." + campo.substring(5);
    }

}
