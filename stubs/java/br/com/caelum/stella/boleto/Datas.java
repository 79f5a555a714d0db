/*
 * Stand-in for the boleto library's Datas, written for this project from its callers (see
 * README.md).
 */
package br.com.caelum.stella.boleto;

import java.util.Calendar;

public class Datas {

    private Calendar documento;
    private Calendar processamento;
    private Calendar vencimento;

    public static Datas newDatas() {
        return new Datas();
    }

    public Datas withDocumento(Calendar documento) {
        this.documento = documento;
        return this;
    }

    public Datas withProcessamento(Calendar processamento) {
        this.processamento = processamento;
        return this;
    }

    public Datas withVencimento(Calendar vencimento) {
        this.vencimento = vencimento;
        return this;
    }

    public Calendar getDocumento() {
        return documento;
    }

    public Calendar getProcessamento() {
        return processamento;
    }

    public Calendar getVencimento() {
        return vencimento;
    }

}
