/*
 * Downloads the whole body at a URL as one UTF-8 string.
 */
package com.elrerel.ufo.theme.go.locker.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class CommonFunctions {

    public String getJsonString(String url) throws IOException {
        InputStream in = new URL(url).openStream();
        try {
            // The \A delimiter matches only at the start of input, so next() returns the full
            // body; an empty body throws.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }
}
