/*
 * Formats the current date in the default time zone as a two-digit day, a two-digit month and a
 * four-digit year, with no separators.
 */
package br.com.dratevel.core.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {
    
    public static String getSenhaMestre(){
        DateFormat df = new SimpleDateFormat("ddMMyyyy");
	return  df.format(new Date());
    }
    
}
