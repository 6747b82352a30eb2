// Stands in for the face-verification SDK's own code, which the app never held: one result handed to
// a result handler.
package com.bio.sdk.verify.upload.result;

public class BioResultItem {
}
