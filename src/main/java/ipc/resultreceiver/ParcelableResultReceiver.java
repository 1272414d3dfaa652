/*
 * Parcelable wrapper that lets a result callback travel inside a Parcel. Writing it stores a
 * binder: the existing receiver, or a ReceiverStub created on the first write. Reading it back
 * through CREATOR yields an instance that holds the remote side, with no Handler and isLocal
 * false. Each send on the stub reaches onReceiveResult, posted to handler when one is set,
 * otherwise called directly.
 */
package ipc.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver implements Parcelable {
    public static final Creator<ParcelableResultReceiver> CREATOR = new Creator<ParcelableResultReceiver>() {
        @Override
        public ParcelableResultReceiver createFromParcel(Parcel parcel) {
            return new ParcelableResultReceiver(parcel);
        }

        @Override
        public ParcelableResultReceiver[] newArray(int i) {
            return new ParcelableResultReceiver[i];
        }
    };
    final Handler handler;
    final boolean isLocal;
    IResultReceiver receiver;

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int i, Bundle bundle) {
            this.resultCode = i;
            this.resultData = bundle;
        }

        @Override
        public void run() {
            ParcelableResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    class ReceiverStub extends IResultReceiver.Stub {
        ReceiverStub() {
        }

        @Override
        public void send(int i, Bundle bundle) {
            // With a Handler, the result runs later on that Handler's thread through
            // ResultRunnable; without one, it runs inline on the calling thread.
            if (ParcelableResultReceiver.this.handler != null) {
                ParcelableResultReceiver.this.handler.post(new ResultRunnable(i, bundle));
            } else {
                ParcelableResultReceiver.this.onReceiveResult(i, bundle);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ParcelableResultReceiver(Parcel parcel) {
        this.isLocal = false;
        this.handler = null;
        // asInterface returns null when the parcel held a null binder, leaving receiver null until
        // the next write creates a stub.
        this.receiver = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Synchronizing means concurrent writes create at most one ReceiverStub, so every parcel
        // of this object carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ReceiverStub();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }

    /**
     * Does nothing by default; it receives the code and the Bundle from send, and the Bundle may
     * be null.
     */
    protected void onReceiveResult(int i, Bundle bundle) {
    }
}
