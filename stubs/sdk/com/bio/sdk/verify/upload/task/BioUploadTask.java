// Stands in for the face-verification SDK's own code, which the app never held: the upload task kept
// beside a session.
package com.bio.sdk.verify.upload.task;

public class BioUploadTask {
}
