// Stands in for the face-verification SDK's own code, which the app never held: the callback type its
// uploaders are registered as.
package com.bio.common.api.callback;

public interface BioCallback {
}
