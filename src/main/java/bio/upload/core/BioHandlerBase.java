/*
 * Abstract handler base with only an empty public no-argument constructor.
 */
package bio.upload.core;

abstract public class BioHandlerBase extends BioBaseComponent {
    public BioHandlerBase() {
    }
}
