/*
 * Renders a code string as an AWT image of an interleaved 2 of 5 barcode, drawn as black bars on
 * white.
 */
package br.com.caelum.stella.boleto.transformer;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.BarcodeInter25;

import java.awt.Color;
import java.awt.Image;

class BarcodeGenerator {

    static Image generateBarcodeFor(final String code, float barHeight) {
        BarcodeInter25 bar = new BarcodeInter25();
        bar.setCode(code);
        bar.setExtended(true);
        bar.setTextAlignment(Element.ALIGN_LEFT);
        bar.setBarHeight(barHeight);
        // With no font, no readable digits are drawn under the bars.
        bar.setFont(null);
        bar.setX(0.73f);
        bar.setN(3);

        return bar.createAwtImage(Color.BLACK, Color.WHITE);
    }

}
