/*
 * Serializable holder that copies the ISBN string out of ZXing's ISBNParsedResult when constructed
 * and returns it unchanged.
 */
package com.galnovex.scanner.result;

import com.google.zxing.client.result.ISBNParsedResult;

public class ISBNResult extends Result {

    private final String isbn;

    public ISBNResult(ISBNParsedResult isbnParsedResult) {
        isbn = isbnParsedResult.getISBN();
    }

    public String getISBN() {
        return isbn;
    }
}
