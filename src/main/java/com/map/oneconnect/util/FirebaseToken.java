/*
 * Receives Firebase Cloud Messaging callbacks for incoming messages and refreshed registration
 * tokens, and passes both to the FirebaseMessagingService base implementation.
 */
package com.map.oneconnect.util;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseToken extends FirebaseMessagingService {

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
  }

  private void notification(RemoteMessage remoteMessage) {
    remoteMessage.getData();
  }


  @Override
  public void onNewToken(String s) {
    super.onNewToken(s);
  }
}
