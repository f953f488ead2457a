/*
 * Serializable holder that copies both the product ID and the normalized product ID from ZXing's
 * ProductParsedResult in its constructor. The two getters return those captured strings, so later
 * changes to the parsed result are not reflected.
 */
package com.galnovex.scanner.result;

import com.google.zxing.client.result.ProductParsedResult;

public class ProductResult extends Result {

    private final String productID;
    private final String normalizedProductID;

    public ProductResult(ProductParsedResult productParsedResult) {
        productID = productParsedResult.getProductID();
        normalizedProductID = productParsedResult.getNormalizedProductID();
    }

    public String getProductID() {
        return productID;
    }

    public String getNormalizedProductID() {
        return normalizedProductID;
    }
}
