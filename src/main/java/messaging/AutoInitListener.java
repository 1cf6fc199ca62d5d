package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

/** Event handler that triggers the owning FirebaseMessaging instance when the owner's check passes. */
public final class AutoInitListener implements ja.b_2 {
  public final FirebaseMessaging.a_2 owner;

  public AutoInitListener(FirebaseMessaging.a_2 owner) {
    this.owner = owner;
  }

  @Override
  public final void a(ja.a_2 event) {
    // The event is ignored; only the owner's check decides whether h runs on the instance the
    // owner refers to.
    if (owner.b()) {
      FirebaseMessaging fm = owner.this$0;
      fm.h();
    }
  }
}
