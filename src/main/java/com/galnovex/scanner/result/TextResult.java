package com.galnovex.scanner.result;

import com.google.zxing.client.result.TextParsedResult;

/**
 * Serializable holder copying the text and its language from ZXing's TextParsedResult at
 * construction; the getters return those captured strings.
 */
public class TextResult extends Result {

    private final String text;
    private final String language;

    public TextResult(TextParsedResult textParsedResult) {
        text = textParsedResult.getText();
        language = textParsedResult.getLanguage();
    }

    public String getText() {
        return text;
    }

    public String getLanguage() {
        return language;
    }
}
