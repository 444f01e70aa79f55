/*
 * Encodes a string in the manner of encodeURIComponent by running URLEncoder and then undoing the
 * ways form encoding differs from it.
 */
package com.talsalix.evaluate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/** JavaScript's encodeURIComponent: everything but A-Z a-z 0-9 - _ . ! ~ * ' ( ) is percent-encoded as UTF-8. */
public class EncodeURIEngine {

    @Inject
    public EncodeURIEngine() {
    }

    public String encodeURIComponent(String s) {
        if (s == null) {
            // Null input encodes to an empty string.
            return "";
        }
        try {
            // URLEncoder turns a space into "+" and escapes ! ' ( ) ~. For example, "a b!" becomes
            // "a+b%21" and then "a%20b!". A literal "+" in the input was already encoded as %2B,
            // so this replace only affects spaces.
            return URLEncoder.encode(s, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
