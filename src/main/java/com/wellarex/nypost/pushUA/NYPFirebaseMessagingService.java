/*
 * Firebase messaging entry point that hands each incoming FCM message and each token refresh to
 * Airship's Firebase integration.
 */
package com.wellarex.nypost.pushUA;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

public
class NYPFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public
    void onMessageReceived( RemoteMessage message ) {
        AirshipFirebaseIntegration.processMessageSync( getApplicationContext(), message );
    }

    @Override
    public
    void onNewToken( String token ) {
        // Only the application context is passed; the token argument is not forwarded.
        AirshipFirebaseIntegration.processNewToken( getApplicationContext() );
    }
}
