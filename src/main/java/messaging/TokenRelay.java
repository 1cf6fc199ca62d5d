/*
 * Passes each token it receives straight to the f method of the FirebaseMessaging instance given
 * at construction.
 */
package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

/** Forwards new tokens to the FirebaseMessaging instance. */
public final class TokenRelay implements ma.a_2.a_3 {
  public final FirebaseMessaging messaging;

  public TokenRelay(FirebaseMessaging fm) {
    this.messaging = fm;
  }

  @Override
  public final void a(String token) {
    messaging.f(token);
  }
}
