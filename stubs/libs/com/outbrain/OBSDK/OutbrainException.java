// Stand-in for Outbrain's com.outbrain.OBSDK.OutbrainException (the SDK is not served by any registry).
package com.outbrain.OBSDK;

public class OutbrainException extends Exception {

    public OutbrainException(String message) {
        super(message);
    }
}
