/*
 * Wraps a result callback as a Parcelable that travels as a binder. The first write creates a
 * LocalStub tied to this object. Reading the parcel back gives either that same stub or a Proxy
 * around a remote binder. Results arriving at the stub go to onReceiveResult, which does nothing
 * unless a subclass overrides it.
 */
package app.ipc.result;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings ({ "WeakerAccess", "unused" })
public class ResultReceiver implements Parcelable {

  public IResultReceiver receiver;

  // Runs on whichever thread entered the stub's onTransact.
  public void onReceiveResult(int resultCode, Bundle resultData) { }

  public ResultReceiver(Parcel parcel) {
    final IBinder binder = parcel.readStrongBinder();
    IResultReceiver resultReceiver = null;
    // A null binder in the parcel leaves receiver null.
    if (binder != null) {
      IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
      // In the same process the binder is the stub itself, so it is used directly.
      if (localInterface != null && localInterface instanceof IResultReceiver) {
        resultReceiver = (IResultReceiver) localInterface;
      } else {
        resultReceiver = new IResultReceiver.ResultReceiverStub.Proxy(binder);
      }
    }
    this.receiver = resultReceiver;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Locking means concurrent writes still create at most one LocalStub. A receiver read from a
    // parcel is written back unchanged.
    synchronized (this) {
      if (receiver == null) {
        receiver = new LocalStub();
      }
      parcel.writeStrongBinder(receiver.asBinder());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public class LocalStub extends IResultReceiver.ResultReceiverStub {
    // Enclosing receiver that incoming results are handed to
    final ResultReceiver resultReceiver = ResultReceiver.this;
  }

  @SuppressWarnings ("rawtypes")
  public static final Creator<ResultReceiver> CREATOR = new Creator() {

    @Override
    public Object createFromParcel(Parcel parcel) {
      return new ResultReceiver(parcel);
    }

    @Override
    public Object[] newArray(int size) {
      return new ResultReceiver[size];
    }
  };
}
