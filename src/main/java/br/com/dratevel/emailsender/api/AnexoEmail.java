/*
 * Email attachment whose disposition is always attachment, and which counts as valid only when its
 * path is non-null and non-empty.
 */
package br.com.dratevel.emailsender.api;

import org.apache.commons.mail.EmailAttachment;

public class AnexoEmail extends EmailAttachment {

    @Override
    public String getDisposition() {
        return EmailAttachment.ATTACHMENT;
    }
    
    public boolean isValido(){
        return (this.getPath() != null && !this.getPath().isEmpty());
    }
    
}
