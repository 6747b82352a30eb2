// Stands in for the face-verification SDK's own code, which the app never held: one verification
// session, stamped with its id when it is registered.
package bio.upload.core;

public class BioSession {
    public String token;
}
