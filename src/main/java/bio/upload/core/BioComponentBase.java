/*
 * Abstract component type adding no members to BioBaseComponent; subclasses supply all behavior.
 */
package bio.upload.core;

abstract public class BioComponentBase extends BioBaseComponent {
}
