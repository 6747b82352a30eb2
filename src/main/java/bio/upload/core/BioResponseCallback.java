/*
 * Callback that receives a BioUploadResult and returns a boolean from onResponse.
 */
package bio.upload.core;

public interface BioResponseCallback {
    boolean onResponse(BioUploadResult result);
}
