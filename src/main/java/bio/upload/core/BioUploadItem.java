/*
 * Holds a business token and whether a response must be sent; toString prints both.
 */
package bio.upload.core;

public class BioUploadItem {
    public String bizToken;
    public boolean needSendResponse = false;

    @Override
    public String toString() {
        return "BioUploadItem{, bisToken='" + bizToken + '\'' +
                ", isNeedSendResponse=" + needSendResponse +
                '}';
    }
}
