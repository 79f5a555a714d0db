/*
 * Stand-in for the boleto library's Santander, written for this project from its callers and the
 * FEBRABAN layout (see README.md).
 */
package br.com.caelum.stella.boleto.bancos;

import br.com.caelum.stella.boleto.Banco;
import br.com.caelum.stella.boleto.Boleto;
import br.com.caelum.stella.boleto.Emissor;

public class Santander implements Banco {

    @Override
    public String getNumero() {
        return "033";
    }

    /**
     * 9, código do beneficiário (the convênio, 7), nosso número (12) and its check digit, IOF 0,
     * carteira (3).
     */
    @Override
    public String getCampoLivre(Boleto boleto) {
        Emissor emissor = boleto.getEmissor();
        String nossoNumero = String.format("%012d", emissor.getNossoNumero());
        int digito = Banco.modulo11(nossoNumero);
        return String.format("9%07d%s%d0%03d", emissor.getNumConvenio(), nossoNumero, digito > 9 ? 0 : digito, emissor.getCarteira());
    }

}
