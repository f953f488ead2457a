package com.galnovex.scanner.result;

import com.google.zxing.client.result.URIParsedResult;

/**
 * Serializable holder copying the URI and its title from ZXing's URIParsedResult at construction;
 * the getters return those stored strings.
 */
public class URIResult extends Result {

    private final String uri;
    private final String title;

    public URIResult(URIParsedResult uriParsedResult) {
        uri = uriParsedResult.getURI();
        title = uriParsedResult.getTitle();
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }
}
