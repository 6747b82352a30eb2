/*
 * Holds one shared PermissionChecker, created when this class is first initialized.
 */
package app.permission;

public final class PermissionCheckerHolder {
	public static final PermissionChecker checker = new PermissionChecker();
}
