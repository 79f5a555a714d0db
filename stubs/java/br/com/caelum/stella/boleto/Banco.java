/*
 * Stand-in for the boleto library's Banco, written for this project from its callers and the
 * FEBRABAN layout (see README.md).
 */
package br.com.caelum.stella.boleto;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

/**
 * A bank that issues boletos in the FEBRABAN layout.
 */
public interface Banco {

    /**
     * The bank's three digits, e.g. 001.
     */
    String getNumero();

    /**
     * The bank's own 25 digits, positions 20 to 44 of the barcode.
     */
    String getCampoLivre(Boleto boleto);

    /**
     * The 44 digits of the barcode: bank, currency 9, general check digit, due-date factor,
     * value in cents and the free field.
     */
    default String getCodigoDeBarras(Boleto boleto) {
        Calendar vencimento = boleto.getDatas().getVencimento();
        long dias = ChronoUnit.DAYS.between(LocalDate.of(1997, 10, 7), LocalDate.of(vencimento.get(Calendar.YEAR),
            vencimento.get(Calendar.MONTH) + 1, vencimento.get(Calendar.DAY_OF_MONTH)));
        // The factor keeps four digits: from 2025-02-22 (day 10000) it restarts at 1000.
        long fator = dias < 10000 ? dias : (dias - 10000) % 9000 + 1000;
        String semDigito = getNumero() + "9" + String.format("%04d%010d", fator, Math.round(boleto.getValorBoleto() * 100))
            + getCampoLivre(boleto);
        int digito = modulo11(semDigito);
        return semDigito.substring(0, 4) + (digito > 9 ? 1 : digito) + semDigito.substring(4);
    }

    /**
     * 11 less the remainder by 11 of the sum of the digits weighted 2 to 9 from the right.
     */
    static int modulo11(String numero) {
        int soma = 0;
        for (int i = numero.length() - 1, peso = 2; i >= 0; i--, peso = peso == 9 ? 2 : peso + 1) {
            soma += (numero.charAt(i) - '0') * peso;
        }
        return 11 - soma % 11;
    }

}
