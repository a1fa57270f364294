package com.bun.supplier;

/**
 * Stand-in for the MSA (MIIT) OAID SDK's identifier supplier (com.bun.supplier.IdSupplier), which
 * is not served by any registry. Only the members the app calls: the three device identifiers.
 */
public interface IdSupplier {

    /** The OAID, or an empty string when the device offers none. */
    String getOAID();

    /** The VAID, or an empty string when the device offers none. */
    String getVAID();

    /** The AAID, or an empty string when the device offers none. */
    String getAAID();
}
