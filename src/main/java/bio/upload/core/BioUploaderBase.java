/*
 * Generic uploader base that is also a BioCallback; upload turns a request into a BioUploadResult.
 */
package bio.upload.core;

import com.bio.common.api.callback.BioCallback;

abstract public class BioUploaderBase<Request> extends BioBaseComponent
        implements BioCallback {

    public abstract BioUploadResult upload(Request request, boolean fill);

}
