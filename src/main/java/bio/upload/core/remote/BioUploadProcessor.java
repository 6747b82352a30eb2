/*
 * Abstract processor contract that turns a BioUploadItem into a BioUploadResult.
 */
package bio.upload.core.remote;

import bio.upload.core.BioUploadItem;
import bio.upload.core.BioUploadResult;

public abstract class BioUploadProcessor<Request> {
    public abstract BioUploadResult process(BioUploadItem request);
}
