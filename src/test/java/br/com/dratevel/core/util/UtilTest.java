/*
 * Checks that Util.getSenhaMestre returns today's date as zero-padded day, month and four-digit
 * year, all run together.
 */
package br.com.dratevel.core.util;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

public class UtilTest {

    @Test
    public void senhaMestreEAdataDeHojeEmDiaMesAno() {
        LocalDate hoje = LocalDate.now();
        assertEquals(String.format("%02d%02d%04d", hoje.getDayOfMonth(), hoje.getMonthValue(), hoje.getYear()), Util.getSenhaMestre());
    }

}
