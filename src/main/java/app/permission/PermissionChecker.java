/*
 * Checks that the running app's manifest requests every permission in a fixed list of network
 * permissions, by reading the package's requested permissions from PackageManager and counting
 * matches.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public final class PermissionChecker {
	/**
	 * Raw list of permission name strings; hasRequiredPermissions casts each element to String.
	 */
	public ArrayList permissions = new ArrayList();

	public PermissionChecker(){
		new ArrayList();
		//所需的权限
		permissions.add(Manifest.permission.INTERNET);
		
		this.permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
		
		this.permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
	}
	
	public boolean hasRequiredPermissions(Context context){
		boolean hasAll = false;
		int permissionCount = 0;
		
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			String[] packageInfo = pi.requestedPermissions;
			
			for(Iterator iterator = this.permissions.iterator(); iterator.hasNext();){
				String permission = (String) iterator.next();
				// Names compare case-insensitively, and the break counts a required permission
				// once even if the manifest repeats it, so the total equals the list size only
				// when all are present.
				for(String packagePermission: packageInfo){
					if(packagePermission.equalsIgnoreCase(permission)){
						permissionCount++;
						break;
					}
				}
			}
			hasAll = permissionCount == this.permissions.size();
		} catch (Exception e) {
			// Any exception is logged and the method reports false.
			Logger.error(e.getMessage());
		}
		return hasAll;
	}
}
