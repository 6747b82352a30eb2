// Stands in for the face-verification SDK's own code, which the app never held: thrown when a component
// is made without a Context.
package com.bio.sdk.verify.upload.error;

public class BioContextMissingException extends RuntimeException {
    public BioContextMissingException() {
        super("context is missing");
    }
}
