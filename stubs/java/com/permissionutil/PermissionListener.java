// Stand-in for a runtime-permission helper library (com.permissionutil): the request's outcome.
package com.permissionutil;

import java.util.List;

public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermission);

    void onShouldShowRationale(List<String> deniedPermission);
}
