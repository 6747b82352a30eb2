/*
 * Mutable upload outcome with return codes, a continuation flag, sub code and message, next
 * protocol and extra parameters.
 */
package bio.upload.core;

import util.text.BioStringHelper;

import java.util.Map;

public class BioUploadResult {
    /**
     * Starts at 3001, the same value BioRemoteUploader sets when its call throws.
     */
    public int productRetCode = 3001;
    public int validationRetCode;
    public boolean hasNext = false;
    public String subCode = "";
    public String subMsg = "";
    public String nextProtocol;

    public Map<String, String> extParams;

    @Override
    public String toString() {
        return "BioUploadResult{" +
                "productRetCode=" + productRetCode +
                ", validationRetCode=" + validationRetCode +
                ", hasNext=" + hasNext +
                ", subCode=" + subCode +
                ", subMsg=" + subMsg +
                ", nextProtocol='" + nextProtocol + '\'' +
                ", extParams=" + ( extParams == null ? "null" : BioStringHelper.join(extParams.keySet())) +
                '}';
    }
}
