/*
 * Builds the mail Session from a properties file, with an Authenticator that reads the user and an
 * AES-encrypted password from the same properties. Read errors are logged, not thrown, so a
 * missing file yields a session with empty properties.
 */
package br.com.dratevel.email;

import br.com.dratevel.core.util.UtilCryptografia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

public class UtilEmail {        
            
        public static Session getSession(){
            
            Properties props = new Properties();                        
            
            // Resolved against the working directory, so the file is found only when run from the
            // project root.
            File file = new File("src/main/resources/configemail.properties");
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
            } catch (FileNotFoundException ex) {
                // A missing file is only logged, and the properties stay empty.
                Logger.getLogger(UtilEmail.class.getName()).log(Level.SEVERE, null, ex);
            }

            // A null resource is allowed; close is skipped for it, and load runs only if the file
            // opened.
            try (FileInputStream entrada = fis) {
                if (entrada != null)
                    props.load(entrada);
            } catch (IOException ex) {
                Logger.getLogger(UtilEmail.class.getName()).log(Level.SEVERE, null, ex);
            }         

            // Authenticator Inline Class
            Session session = Session.getDefaultInstance(props, new Authenticator() {
                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    String user = props.getProperty("user");
                    String password = "";
                    try {
                        // The stored value must be Base64 output of encryptAES; if decryption
                        // throws, the error is logged and an empty password is used.
                        password = UtilCryptografia.decryptAES(props.getProperty("password"));
                    } catch (Exception ex) {
                        Logger.getLogger(UtilEmail.class.getName()).log(Level.SEVERE, null, ex);
                    }                                    
                    return new PasswordAuthentication(user,  password);
                }                                
                
            });
            
            // getDefaultInstance keeps the first Session made in the JVM, so later calls return it
            // and ignore their newly loaded properties.
            return session;
        }
	
}
