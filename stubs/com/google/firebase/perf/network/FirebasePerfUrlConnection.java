// Stand-in for Firebase Performance's URL wrapper, which no registry here serves: it opens the
// stream as java.net does, measuring nothing.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
