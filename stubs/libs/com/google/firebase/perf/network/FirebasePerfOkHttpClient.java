// Stand-in for Firebase Performance's com.google.firebase.perf.network.FirebasePerfOkHttpClient (no
// usable version is served): executes the call; no trace is recorded.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
