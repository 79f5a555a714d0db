/*
 * Stand-in for the boleto library's BancoDoBrasil, written for this project from its callers and
 * the FEBRABAN layout (see README.md).
 */
package br.com.caelum.stella.boleto.bancos;

import br.com.caelum.stella.boleto.Banco;
import br.com.caelum.stella.boleto.Boleto;
import br.com.caelum.stella.boleto.Emissor;

public class BancoDoBrasil implements Banco {

    @Override
    public String getNumero() {
        return "001";
    }

    /**
     * Seven-digit convênio: 000000, convênio (7), nosso número (10), carteira (2).
     */
    @Override
    public String getCampoLivre(Boleto boleto) {
        Emissor emissor = boleto.getEmissor();
        return String.format("000000%07d%010d%02d", emissor.getNumConvenio(), emissor.getNossoNumero(), emissor.getCarteira());
    }

}
