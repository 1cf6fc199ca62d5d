/*
 * Rebuilds a RemoteMessage from a parcel by walking the parcel's fields up to the end position
 * given by its header. Only the field with id 2 is read, as a Bundle, and it becomes the message's
 * contents.
 */
package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

/** Creates RemoteMessage instances from a parcel holding their bundle. */
public final class RemoteMessageCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = j6.a_2.r(parcel);
    Bundle bundle = null;
    while (parcel.dataPosition() < end) {
      int id = parcel.readInt();
      // The cast compares only the low 16 bits of the header with 2; every other id goes to a
      // separate call, and the bundle stays null if id 2 never appears.
      if ((char) id != '\002') {
        j6.a_2.q(parcel, id);
      } else {
        bundle = j6.a_2.a(parcel, id);
      }
    }
    j6.a_2.j(parcel, end);
    return new RemoteMessage(bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new RemoteMessage[size];
  }
}
