// Stand-in for grantor (com.github.dfqin.grantor), whose served build needs the support library: the answer to
// a permission request.
package com.github.dfqin.grantor;

public interface PermissionListener {
    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
