/*
 * Carries result callbacks over Binder under the descriptor android.support.v4.os.IResultReceiver.
 * ResultReceiverStub is the receiving side, and Proxy only wraps a remote binder for the sending
 * side. When transaction code 1 arrives, the stub unpacks a result code and an optional Bundle. It
 * then passes them to the ResultReceiver that encloses its LocalStub subclass.
 */
package app.ipc.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public interface IResultReceiver extends IInterface {
  abstract class ResultReceiverStub extends Binder implements IResultReceiver {
    public static final int TRANSACTION_receiveResult = 0;

    public ResultReceiverStub() {
      // Registering the descriptor lets queryLocalInterface return this stub within the same
      // process, so no Proxy is created.
      attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
        if (code == INTERFACE_TRANSACTION) {
          reply.writeString("android.support.v4.os.IResultReceiver");
          return true;
        }
        return super.onTransact(code, data, reply, flags);
      }
      // The sender writes an int result code, then an int flag; a non-zero flag means a Bundle
      // follows, and zero means null.
      data.enforceInterface("android.support.v4.os.IResultReceiver");
      final int resultCode = data.readInt();
      final Bundle resultData;
      if (data.readInt() != 0) {
        resultData = Bundle.CREATOR.createFromParcel(data);
      } else {
        resultData = null;
      }
      // Only LocalStub instances can deliver a result; any other subclass throws
      // ClassCastException here.
      ResultReceiver.LocalStub localStub = (ResultReceiver.LocalStub) this;
      Objects.requireNonNull(localStub.resultReceiver);
      localStub.resultReceiver.onReceiveResult(resultCode, resultData);
      return true;
    }

    public static class Proxy implements IResultReceiver {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }
    }
  }
}
