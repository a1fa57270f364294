package com.bun.supplier;

/**
 * Stand-in for the MSA (MIIT) OAID SDK's result listener (com.bun.supplier.IIdentifierListener),
 * which is not served by any registry. The SDK calls it once with whether identifiers are
 * supported and the supplier that holds them.
 */
public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
