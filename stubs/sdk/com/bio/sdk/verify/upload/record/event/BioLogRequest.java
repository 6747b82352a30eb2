// Stands in for the face-verification SDK's own code, which the app never held: one log event.
package com.bio.sdk.verify.upload.record.event;

public class BioLogRequest {
    public String eventId;
}
