/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a constant.
 */
package com.lannotro.pramukalengkap;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.lannotro.pramukalengkap.permission.C2D_MESSAGE";
    }
}
