/*
 * Returns a new BancoDoBrasil instance on every getBanco call, with no other choice.
 */
package br.com.dratevel.boleto;

import br.com.caelum.stella.boleto.Banco;
import br.com.caelum.stella.boleto.bancos.BancoDoBrasil;

public class BancoFactory {
    
    public Banco getBanco(){
        return new BancoDoBrasil();
    }
    
}
