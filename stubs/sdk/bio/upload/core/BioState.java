// Stands in for the face-verification SDK's own code, which the app never held: the state a component
// is created with.
package bio.upload.core;

public class BioState {
}
