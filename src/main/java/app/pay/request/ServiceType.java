/*
 * Single service type; RequestTask builds a request handler only for REMOTE_SERVICE.
 */
package app.pay.request;

public enum ServiceType {
	REMOTE_SERVICE;
}
