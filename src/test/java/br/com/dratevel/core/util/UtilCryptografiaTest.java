package br.com.dratevel.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilCryptografiaTest {

    @Test
    public void cifraEmAesCbcEDecifraDeVolta() throws Exception {
        // AES-128-CBC with the class's key and a zero IV, computed apart with openssl.
        assertEquals("9XFKA+V7A18AcpdnFjZbdg==", UtilCryptografia.encryptAES("senha"));
        assertEquals("Não é senha!", UtilCryptografia.decryptAES(UtilCryptografia.encryptAES("Não é senha!")));
    }

    @Test(expected = Exception.class)
    public void textoQueNaoCifrouNaoDecifra() throws Exception {
        UtilCryptografia.decryptAES("c2VuaGE=");
    }

}
