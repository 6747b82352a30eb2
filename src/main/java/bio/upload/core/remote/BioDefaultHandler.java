package bio.upload.core.remote;

import bio.upload.core.BioHandlerBase;

/**
 * Empty handler
 */
public class BioDefaultHandler extends BioHandlerBase {
}
