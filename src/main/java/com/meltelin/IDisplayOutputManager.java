/*
 * Defines a Binder contract for reading and changing display output settings. The settings cover
 * output mode, pixel format, dataspace, 3D mode, margins and offsets, picture values,
 * noise-reduction settings and HDMI state, and every one is addressed by an int display or port
 * id. A caller turns an IBinder into this interface with Stub.asInterface, which returns the
 * object itself when it lives in the same process and a Proxy otherwise. Each Proxy call writes
 * the descriptor token and its int arguments into a Parcel, sends one numbered transaction and
 * reads an exception header before the result. Stub.onTransact switches on that number, reads the
 * same ints in the same order, runs the subclass's method and writes the reply. Default gives
 * fixed answers, and one process-wide default implementation can take a call that transact reports
 * as not handled.
 */
package com.meltelin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method may throw RemoteException because a call can cross processes. The int returned by
 * the setters is passed back unchanged by both Stub and Proxy, so what it means is decided
 * entirely by the implementing service.
 */
public interface IDisplayOutputManager extends IInterface {
    /**
     * Constant carried by the interface. getInterfaceVersion on a Proxy asks the remote object for
     * its version instead of reading this field.
     */
    int VERSION = 10000;

    /**
     * Uses transaction code 24. It sends the display id alone, and the reply carries one int read
     * back with readInt.
     */
    int getDisplayBright(int displayOutput) throws RemoteException;

    int getDisplayContrast(int displayOutput) throws RemoteException;

    int getDisplayDenoise(int displayOutput) throws RemoteException;

    int getDisplayDetail(int displayOutput) throws RemoteException;

    int getDisplayEdge(int displayOutput) throws RemoteException;

    int getDisplayEnhanceMode(int displayOutput) throws RemoteException;

    /**
     * One of four calls that answer with an int array rather than an int. The others are
     * getDisplayOffset, getSNRStrength and getSupportModes. Default returns null here, so callers
     * must handle a null array as well as an array of any length.
     */
    int[] getDisplayMargin(int displayOutput) throws RemoteException;

    int[] getDisplayOffset(int displayOutput) throws RemoteException;

    /**
     * Unlike most getters this takes a port, not a display id. It uses code 1, and
     * setDisplayOutput takes both values in the order display id first, then port.
     */
    int getDisplayOutput(int port) throws RemoteException;

    /**
     * The current and configured dataspace queries are separate transactions, 8 and 9. Whatever
     * distinguishes the two lives in the service, because both pass one int each way.
     */
    int getDisplayOutputCurDataspaceMode(int displayOutput) throws RemoteException;

    int getDisplayOutputDataspaceMode(int displayOutput) throws RemoteException;

    int getDisplayOutputMode(int displayOutput) throws RemoteException;

    int getDisplayOutputPixelFormat(int displayOutput) throws RemoteException;

    int getDisplayOutputType(int displayOutput) throws RemoteException;

    int getDisplaySaturation(int displayOutput) throws RemoteException;

    int getDisplaySupport3DMode(int displayOutput) throws RemoteException;

    int getHdmiNativeMode(int port) throws RemoteException;

    int getHdmiUserSetting(int port) throws RemoteException;

    /**
     * Not part of the numbered switch in onTransact: its code is handled first. A Proxy sends it
     * at most once per successful fetch and caches the answer.
     */
    int getInterfaceVersion() throws RemoteException;

    int getSNRFeatureMode(int port) throws RemoteException;

    int[] getSNRStrength(int port) throws RemoteException;

    /**
     * The only getter with two inputs, written port first and type second. It answers with an int
     * array that may arrive as null.
     */
    int[] getSupportModes(int port, int type) throws RemoteException;

    /**
     * Booleans travel as ints. The Stub writes 1 or 0, and the Proxy treats any nonzero int as
     * true.
     */
    boolean isSupportHdmiMode(int displayOutput, int mode) throws RemoteException;

    int setDisplay3DLayerOffset(int displayOutput, int offset) throws RemoteException;

    /**
     * Three ints travel in the order display id, source mode, target mode. Swapping the two mode
     * arguments at a call site still compiles, because all three are plain ints.
     */
    int setDisplay3DMode(int displayOutput, int src3Dmode, int dst3DMode) throws RemoteException;

    int setDisplayBright(int displayOutput, int bright) throws RemoteException;

    int setDisplayContrast(int displayOutput, int contrast) throws RemoteException;

    int setDisplayDenoise(int displayOutput, int denoise) throws RemoteException;

    int setDisplayDetail(int displayOutput, int detail) throws RemoteException;

    int setDisplayEdge(int displayOutput, int edge) throws RemoteException;

    int setDisplayEnhanceMode(int displayOutput, int mode) throws RemoteException;

    /**
     * Arguments travel as display id, pwidth, pheight. For setDisplayMargin(1, 95, 95) the request
     * holds the token followed by 1, 95, 95, and case 18 reads them back in that order.
     */
    int setDisplayMargin(int displayOutput, int pwidth, int pheight) throws RemoteException;

    /**
     * Written as display id, x, y and read back by case 19 in the same order. The current pair
     * comes back from getDisplayOffset as an int array.
     */
    int setDisplayOffset(int displayOutput, int x, int y) throws RemoteException;

    int setDisplayOutput(int displayOutput, int port) throws RemoteException;

    int setDisplayOutputDataspaceMode(int displayOutput, int mode) throws RemoteException;

    int setDisplayOutputMode(int displayOutput, int mode) throws RemoteException;

    int setDisplayOutputPixelFormat(int displayOutput, int format) throws RemoteException;

    int setDisplaySaturation(int displayOutput, int saturation) throws RemoteException;

    /**
     * The only call whose id comes last. Four settings come first and the port is the fifth int,
     * so a maintainer adding a parameter must keep the Proxy writes and the Stub reads in this
     * order.
     */
    int setSNRConfig(int snr_mode, int mnr_strength, int bnr_strength, int tnr_strength, int port) throws RemoteException;

    /**
     * Returns a boolean carried as an int. Default answers false, so a caller backed by Default
     * sees the setting as unsupported.
     */
    boolean supportedSNRSetting(int port) throws RemoteException;

    /**
     * Serving half of the contract. A concrete service subclasses Stub and implements the
     * interface methods, and the Binder runtime delivers each incoming transaction to onTransact.
     * The static helpers serve the calling side too: asInterface chooses a local object or a
     * Proxy, and setDefaultImpl and getDefaultImpl hold the fallback that every Proxy consults.
     */
    abstract class Stub extends Binder implements IDisplayOutputManager {
        /**
         * Identity token used in three places: it is written at the start of every request,
         * checked by enforceInterface, and used for queryLocalInterface. Stub and Proxy must carry
         * the same value, or every request is rejected by the token check.
         */
        private static final String DESCRIPTOR = "com.meltelin.IDisplayOutputManager";
        /**
         * Wire codes, one per method. Proxy and onTransact must agree on each value, because a
         * code changed on one side only sends requests to the wrong method with wrongly read
         * arguments. The values 1 through 39 are each used exactly once.
         */
        static final int TRANSACTION_getDisplayBright = 24;
        static final int TRANSACTION_getDisplayContrast = 30;
        static final int TRANSACTION_getDisplayDenoise = 26;
        static final int TRANSACTION_getDisplayDetail = 22;
        static final int TRANSACTION_getDisplayEdge = 20;
        static final int TRANSACTION_getDisplayEnhanceMode = 32;
        static final int TRANSACTION_getDisplayMargin = 16;
        static final int TRANSACTION_getDisplayOffset = 17;
        static final int TRANSACTION_getDisplayOutput = 1;
        static final int TRANSACTION_getDisplayOutputCurDataspaceMode = 8;
        static final int TRANSACTION_getDisplayOutputDataspaceMode = 9;
        static final int TRANSACTION_getDisplayOutputMode = 4;
        static final int TRANSACTION_getDisplayOutputPixelFormat = 6;
        static final int TRANSACTION_getDisplayOutputType = 3;
        static final int TRANSACTION_getDisplaySaturation = 28;
        static final int TRANSACTION_getDisplaySupport3DMode = 13;
        static final int TRANSACTION_getHdmiNativeMode = 38;
        static final int TRANSACTION_getHdmiUserSetting = 39;
        /**
         * Kept outside the 1 to 39 range and tested before the switch in onTransact. A new method
         * must not reuse this value, or its requests would be answered with the version.
         */
        static final int TRANSACTION_getInterfaceVersion = 16777215;
        static final int TRANSACTION_getSNRFeatureMode = 35;
        static final int TRANSACTION_getSNRStrength = 36;
        static final int TRANSACTION_getSupportModes = 12;
        static final int TRANSACTION_isSupportHdmiMode = 11;
        static final int TRANSACTION_setDisplay3DLayerOffset = 15;
        static final int TRANSACTION_setDisplay3DMode = 14;
        static final int TRANSACTION_setDisplayBright = 25;
        static final int TRANSACTION_setDisplayContrast = 31;
        static final int TRANSACTION_setDisplayDenoise = 27;
        static final int TRANSACTION_setDisplayDetail = 23;
        static final int TRANSACTION_setDisplayEdge = 21;
        static final int TRANSACTION_setDisplayEnhanceMode = 33;
        static final int TRANSACTION_setDisplayMargin = 18;
        static final int TRANSACTION_setDisplayOffset = 19;
        static final int TRANSACTION_setDisplayOutput = 2;
        static final int TRANSACTION_setDisplayOutputDataspaceMode = 10;
        static final int TRANSACTION_setDisplayOutputMode = 5;
        static final int TRANSACTION_setDisplayOutputPixelFormat = 7;
        static final int TRANSACTION_setDisplaySaturation = 29;
        static final int TRANSACTION_setSNRConfig = 37;
        static final int TRANSACTION_supportedSNRSetting = 34;

        /**
         * attachInterface records this object under DESCRIPTOR. That is what lets
         * queryLocalInterface in asInterface find it when the caller is in the same process, so
         * in-process calls skip Parcel work entirely.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If the binder is local and its registered interface is
         * an IDisplayOutputManager, that object is returned, so calls become direct Java calls.
         * Otherwise the binder is wrapped in a new Proxy. Each call builds a fresh Proxy, so the
         * version cached in one Proxy is not shared with another.
         */
        public static IDisplayOutputManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof IDisplayOutputManager)) {
                return (IDisplayOutputManager) iin;
            }
            return new Proxy(obj);
        }

        /**
         * The Stub is itself the Binder, so the object to hand to other processes is this
         * instance.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_getInterfaceVersion) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    switch (code) {
                        // Every case returns true to tell the runtime the code was handled. The
                        // value written after the header is whatever the subclass returned.
                        case TRANSACTION_getDisplayOutput /* 1 */:
                            data.enforceInterface(DESCRIPTOR);
                            // Parcels are read sequentially. This single readInt picks up the port
                            // the Proxy wrote right after the interface token, and reading before
                            // enforceInterface would consume the token instead.
                            int _result = getDisplayOutput(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result);
                            return true;
                        case TRANSACTION_setDisplayOutput /* 2 */:
                            data.enforceInterface(DESCRIPTOR);
                            // Java evaluates arguments left to right. The first readInt therefore
                            // yields displayOutput and the second port, matching the order in
                            // which the Proxy wrote them.
                            int _result2 = setDisplayOutput(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result2);
                            return true;
                        case TRANSACTION_getDisplayOutputType /* 3 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result3 = getDisplayOutputType(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result3);
                            return true;
                        case TRANSACTION_getDisplayOutputMode /* 4 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result4 = getDisplayOutputMode(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result4);
                            return true;
                        case TRANSACTION_setDisplayOutputMode /* 5 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result5 = setDisplayOutputMode(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result5);
                            return true;
                        case TRANSACTION_getDisplayOutputPixelFormat /* 6 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result6 = getDisplayOutputPixelFormat(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result6);
                            return true;
                        case TRANSACTION_setDisplayOutputPixelFormat /* 7 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result7 = setDisplayOutputPixelFormat(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result7);
                            return true;
                        case TRANSACTION_getDisplayOutputCurDataspaceMode /* 8 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result8 = getDisplayOutputCurDataspaceMode(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result8);
                            return true;
                        case TRANSACTION_getDisplayOutputDataspaceMode /* 9 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result9 = getDisplayOutputDataspaceMode(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result9);
                            return true;
                        case TRANSACTION_setDisplayOutputDataspaceMode /* 10 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result10 = setDisplayOutputDataspaceMode(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result10);
                            return true;
                        case TRANSACTION_isSupportHdmiMode /* 11 */:
                            data.enforceInterface(DESCRIPTOR);
                            // Arguments are read as display id then mode. The boolean answer is
                            // flattened to an int in the reply.
                            boolean _result11 = isSupportHdmiMode(data.readInt(), data.readInt());
                            reply.writeNoException();
                            // 1 for true and 0 for false. The Proxy turns any nonzero value back
                            // into true.
                            reply.writeInt(_result11 ? 1 : 0);
                            return true;
                        case TRANSACTION_getSupportModes /* 12 */:
                            data.enforceInterface(DESCRIPTOR);
                            // Port is read before type, mirroring the Proxy's write order for code
                            // 12.
                            int[] _result12 = getSupportModes(data.readInt(), data.readInt());
                            reply.writeNoException();
                            // writeIntArray stores the length and then the elements. A null array
                            // from the implementation is written as a null marker and reaches the
                            // caller as null.
                            reply.writeIntArray(_result12);
                            return true;
                        case TRANSACTION_getDisplaySupport3DMode /* 13 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result13 = getDisplaySupport3DMode(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result13);
                            return true;
                        case TRANSACTION_setDisplay3DMode /* 14 */:
                            data.enforceInterface(DESCRIPTOR);
                            // Three reads fill display id, source 3D mode and target 3D mode, in
                            // argument order.
                            int _result14 = setDisplay3DMode(data.readInt(), data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result14);
                            return true;
                        case TRANSACTION_setDisplay3DLayerOffset /* 15 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result15 = setDisplay3DLayerOffset(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result15);
                            return true;
                        case TRANSACTION_getDisplayMargin /* 16 */:
                            data.enforceInterface(DESCRIPTOR);
                            // The margin query answers with an array, not two ints. Its element
                            // count is whatever the implementation returns.
                            int[] _result16 = getDisplayMargin(data.readInt());
                            reply.writeNoException();
                            reply.writeIntArray(_result16);
                            return true;
                        case TRANSACTION_getDisplayOffset /* 17 */:
                            data.enforceInterface(DESCRIPTOR);
                            int[] _result17 = getDisplayOffset(data.readInt());
                            reply.writeNoException();
                            reply.writeIntArray(_result17);
                            return true;
                        case TRANSACTION_setDisplayMargin /* 18 */:
                            data.enforceInterface(DESCRIPTOR);
                            // Reads display id, pwidth and pheight in that order for code 18.
                            int _result18 = setDisplayMargin(data.readInt(), data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result18);
                            return true;
                        case TRANSACTION_setDisplayOffset /* 19 */:
                            data.enforceInterface(DESCRIPTOR);
                            // Reads display id, x and y in that order for code 19. The paired
                            // getter, case 17, returns an array.
                            int _result19 = setDisplayOffset(data.readInt(), data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result19);
                            return true;
                        case TRANSACTION_getDisplayEdge /* 20 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result20 = getDisplayEdge(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result20);
                            return true;
                        case TRANSACTION_setDisplayEdge /* 21 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result21 = setDisplayEdge(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result21);
                            return true;
                        case TRANSACTION_getDisplayDetail /* 22 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result22 = getDisplayDetail(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result22);
                            return true;
                        case TRANSACTION_setDisplayDetail /* 23 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result23 = setDisplayDetail(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result23);
                            return true;
                        case TRANSACTION_getDisplayBright /* 24 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result24 = getDisplayBright(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result24);
                            return true;
                        case TRANSACTION_setDisplayBright /* 25 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result25 = setDisplayBright(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result25);
                            return true;
                        case TRANSACTION_getDisplayDenoise /* 26 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result26 = getDisplayDenoise(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result26);
                            return true;
                        case TRANSACTION_setDisplayDenoise /* 27 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result27 = setDisplayDenoise(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result27);
                            return true;
                        case TRANSACTION_getDisplaySaturation /* 28 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result28 = getDisplaySaturation(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result28);
                            return true;
                        case TRANSACTION_setDisplaySaturation /* 29 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result29 = setDisplaySaturation(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result29);
                            return true;
                        case TRANSACTION_getDisplayContrast /* 30 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result30 = getDisplayContrast(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result30);
                            return true;
                        case TRANSACTION_setDisplayContrast /* 31 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result31 = setDisplayContrast(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result31);
                            return true;
                        case TRANSACTION_getDisplayEnhanceMode /* 32 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result32 = getDisplayEnhanceMode(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result32);
                            return true;
                        case TRANSACTION_setDisplayEnhanceMode /* 33 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result33 = setDisplayEnhanceMode(data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result33);
                            return true;
                        case TRANSACTION_supportedSNRSetting /* 34 */:
                            data.enforceInterface(DESCRIPTOR);
                            boolean _result34 = supportedSNRSetting(data.readInt());
                            reply.writeNoException();
                            // Same 1/0 encoding as isSupportHdmiMode, here for the SNR support
                            // query on code 34.
                            reply.writeInt(_result34 ? 1 : 0);
                            return true;
                        case TRANSACTION_getSNRFeatureMode /* 35 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result35 = getSNRFeatureMode(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result35);
                            return true;
                        case TRANSACTION_getSNRStrength /* 36 */:
                            data.enforceInterface(DESCRIPTOR);
                            int[] _result36 = getSNRStrength(data.readInt());
                            reply.writeNoException();
                            // The strength values come back as one array. Their order is defined
                            // only by the implementation.
                            reply.writeIntArray(_result36);
                            return true;
                        case TRANSACTION_setSNRConfig /* 37 */:
                            data.enforceInterface(DESCRIPTOR);
                            // Five reads in order: mode, three strengths, and the port last.
                            // Getting this order wrong on either side would silently apply values
                            // to the wrong settings.
                            int _result37 = setSNRConfig(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result37);
                            return true;
                        case TRANSACTION_getHdmiNativeMode /* 38 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result38 = getHdmiNativeMode(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result38);
                            return true;
                        case TRANSACTION_getHdmiUserSetting /* 39 */:
                            data.enforceInterface(DESCRIPTOR);
                            int _result39 = getHdmiUserSetting(data.readInt());
                            reply.writeNoException();
                            reply.writeInt(_result39);
                            return true;
                        default:
                            // An unknown code goes to Binder.onTransact, which handles the
                            // framework's own codes and reports the rest as unhandled. The
                            // caller's transact then returns false.
                            return super.onTransact(code, data, reply, flags);
                    }
                } else {
                    // Answers the standard descriptor query with DESCRIPTOR alone. No token check
                    // and no exception header are written here, so this reply has a different
                    // layout from every other case.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            } else {
                // Unlike the descriptor query, the version request checks the token and writes an
                // exception header before the int, so the Proxy reads it with readException and
                // then readInt.
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(getInterfaceVersion());
                return true;
            }
        }

        /**
         * Calling half of the contract. It holds the remote IBinder and turns each method into one
         * transaction. Every method obtains two pooled Parcels, writes the token and arguments,
         * and calls transact with flags 0, a blocking two-way call. Both Parcels are recycled in
         * finally, so they go back to the pool even when readException throws.
         */
        private static class Proxy implements IDisplayOutputManager {
            /**
             * One static slot shared by every Proxy in the process and set by Stub.setDefaultImpl.
             * Each call method except getInterfaceVersion reads it through Stub.getDefaultImpl
             * when transact returns false.
             */
            public static IDisplayOutputManager sDefaultImpl;
            /**
             * -1 means the version has not been fetched yet. If the remote side itself answers -1,
             * the value stays at the marker and the next call sends the request again.
             */
            private int mCachedVersion = -1;
            /**
             * Set once in the constructor. Every transaction goes to this binder, and asBinder
             * exposes it to callers.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token that each request starts with.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Sets the pattern for every Proxy call below. The port is written after the token and
             * sent as code 1. The reply is parsed unless transact returned false while a default
             * implementation exists, in which case the same call goes to that implementation with
             * the same argument.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayOutput(int port) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(port);
                    // Two cases lead into the reply: transact succeeded, or it failed with no
                    // default to fall back on. Only transact false with a default set skips the
                    // reply. readException rethrows an exception the service reported, before the
                    // int is read.
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayOutput, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    // Reached only when transact returned false and a default exists. The reply
                    // Parcel is left unread and is still recycled by the finally block.
                    return Stub.getDefaultImpl().getDisplayOutput(port);
                } finally {
                    // Runs after the return value has been computed, so the int has already been
                    // read out of the reply. The reply is recycled before the request, and neither
                    // Parcel may be touched afterwards.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes displayOutput before port for code 2, the same order case 2 reads them. For
             * setDisplayOutput(0, 1) the request holds the token, 0, 1.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayOutput(int displayOutput, int port) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(port);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayOutput, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayOutput(displayOutput, port);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 3. It sends one display id and reads one int whose meaning belongs to the
             * service.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayOutputType(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayOutputType, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayOutputType(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 4. The mode comes back as a raw int, in the same numbering that
             * setDisplayOutputMode accepts.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayOutputMode(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayOutputMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayOutputMode(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 5. It writes the display id then the mode and returns the service's int status
             * unchanged.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayOutputMode(int displayOutput, int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(mode);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayOutputMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayOutputMode(displayOutput, mode);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 6. It sends the display id and reads the pixel format as a single int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayOutputPixelFormat(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayOutputPixelFormat, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayOutputPixelFormat(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 7. It writes display id then format, and the fallback receives the same two
             * values in the same order.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayOutputPixelFormat(int displayOutput, int format) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(format);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayOutputPixelFormat, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayOutputPixelFormat(displayOutput, format);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 8, the current dataspace query. Its Parcel layout is identical to code 9, so
             * only the transaction code tells the two apart.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayOutputCurDataspaceMode(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayOutputCurDataspaceMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayOutputCurDataspaceMode(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 9, the configured dataspace query. One int goes out and one int comes back.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayOutputDataspaceMode(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayOutputDataspaceMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayOutputDataspaceMode(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 10. It writes display id then mode for the dataspace setter.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayOutputDataspaceMode(int displayOutput, int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(mode);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayOutputDataspaceMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayOutputDataspaceMode(displayOutput, mode);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 11. _result starts false and becomes true for any nonzero reply int. A service
             * answering 2 still reads as true here.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public boolean isSupportHdmiMode(int displayOutput, int mode) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(mode);
                    if (this.mRemote.transact(Stub.TRANSACTION_isSupportHdmiMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // A zero reply keeps the initial false. The int is read only after
                        // readException has confirmed there was no remote exception.
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().isSupportHdmiMode(displayOutput, mode);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 12. It writes port then type and builds the answer with createIntArray, which
             * reads the length and then that many ints. A null written by the service comes back
             * as null rather than an empty array.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int[] getSupportModes(int port, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(port);
                    _data.writeInt(type);
                    if (this.mRemote.transact(Stub.TRANSACTION_getSupportModes, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.createIntArray();
                    }
                    return Stub.getDefaultImpl().getSupportModes(port, type);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 13. It sends one display id and returns the single int the service reports for
             * 3D support.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplaySupport3DMode(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplaySupport3DMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplaySupport3DMode(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 14. It writes three ints, display id, source mode and target mode, and case 14
             * reads them back in that order.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplay3DMode(int displayOutput, int src3Dmode, int dst3DMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(src3Dmode);
                    _data.writeInt(dst3DMode);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplay3DMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplay3DMode(displayOutput, src3Dmode, dst3DMode);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 15. It writes display id then the offset value and returns the service's int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplay3DLayerOffset(int displayOutput, int offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(offset);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplay3DLayerOffset, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplay3DLayerOffset(displayOutput, offset);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 16. It reads the margins as an array through createIntArray, and a null reply
             * stays null.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int[] getDisplayMargin(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayMargin, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.createIntArray();
                    }
                    return Stub.getDefaultImpl().getDisplayMargin(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 17. Offsets come back as an array even though setDisplayOffset sends them as
             * two separate ints.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int[] getDisplayOffset(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayOffset, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.createIntArray();
                    }
                    return Stub.getDefaultImpl().getDisplayOffset(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 18. It writes display id, pwidth and pheight as three consecutive ints.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayMargin(int displayOutput, int pwidth, int pheight) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(pwidth);
                    _data.writeInt(pheight);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayMargin, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayMargin(displayOutput, pwidth, pheight);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 19. It writes display id, x and y. For setDisplayOffset(0, 10, -5) the request
             * holds the token, 0, 10, -5, and negative values pass through unchanged.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayOffset(int displayOutput, int x, int y) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(x);
                    _data.writeInt(y);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayOffset, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayOffset(displayOutput, x, y);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 20. This getter is paired with code 21, and each picture setting below uses an
             * even code for get and the next odd code for set.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayEdge(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayEdge, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayEdge(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 21. It writes display id then edge and returns the service's int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayEdge(int displayOutput, int edge) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(edge);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayEdge, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayEdge(displayOutput, edge);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 22. It sends the display id and reads the detail value as one int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayDetail(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayDetail, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayDetail(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 23. It writes display id then detail.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayDetail(int displayOutput, int detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(detail);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayDetail, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayDetail(displayOutput, detail);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 24. It sends the display id and reads the brightness value as one int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayBright(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayBright, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayBright(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 25. It writes display id then bright. The range of accepted values is decided
             * by the service, since nothing here clamps it.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayBright(int displayOutput, int bright) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(bright);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayBright, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayBright(displayOutput, bright);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 26. It sends the display id and reads the denoise value.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayDenoise(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayDenoise, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayDenoise(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 27. It writes display id then denoise.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayDenoise(int displayOutput, int denoise) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(denoise);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayDenoise, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayDenoise(displayOutput, denoise);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 28. It sends the display id and reads the saturation value.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplaySaturation(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplaySaturation, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplaySaturation(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 29. It writes display id then saturation and passes the value through without
             * checking it.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplaySaturation(int displayOutput, int saturation) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(saturation);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplaySaturation, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplaySaturation(displayOutput, saturation);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 30. It sends the display id and reads the contrast value.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayContrast(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayContrast, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayContrast(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 31. It writes display id then contrast.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayContrast(int displayOutput, int contrast) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(contrast);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayContrast, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayContrast(displayOutput, contrast);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 32. It sends the display id and reads the enhance mode as one int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getDisplayEnhanceMode(int displayOutput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    if (this.mRemote.transact(Stub.TRANSACTION_getDisplayEnhanceMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getDisplayEnhanceMode(displayOutput);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 33. It writes display id then mode for the enhance setting.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setDisplayEnhanceMode(int displayOutput, int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(displayOutput);
                    _data.writeInt(mode);
                    if (this.mRemote.transact(Stub.TRANSACTION_setDisplayEnhanceMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setDisplayEnhanceMode(displayOutput, mode);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 34. It follows the same boolean decoding as isSupportHdmiMode: the result
             * starts false and turns true on any nonzero int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public boolean supportedSNRSetting(int port) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(port);
                    if (this.mRemote.transact(Stub.TRANSACTION_supportedSNRSetting, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().supportedSNRSetting(port);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 35. It sends the port and reads the SNR feature mode as one int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getSNRFeatureMode(int port) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(port);
                    if (this.mRemote.transact(Stub.TRANSACTION_getSNRFeatureMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getSNRFeatureMode(port);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 36. It reads the strengths as an array through createIntArray, which may yield
             * null.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int[] getSNRStrength(int port) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(port);
                    if (this.mRemote.transact(Stub.TRANSACTION_getSNRStrength, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.createIntArray();
                    }
                    return Stub.getDefaultImpl().getSNRStrength(port);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 37. It writes five ints with the port last, matching the read order in case 37
             * of onTransact.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int setSNRConfig(int snr_mode, int mnr_strength, int bnr_strength, int tnr_strength, int port) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(snr_mode);
                    _data.writeInt(mnr_strength);
                    _data.writeInt(bnr_strength);
                    _data.writeInt(tnr_strength);
                    _data.writeInt(port);
                    if (this.mRemote.transact(Stub.TRANSACTION_setSNRConfig, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().setSNRConfig(snr_mode, mnr_strength, bnr_strength, tnr_strength, port);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 38. It sends the port and reads one int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getHdmiNativeMode(int port) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(port);
                    if (this.mRemote.transact(Stub.TRANSACTION_getHdmiNativeMode, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getHdmiNativeMode(port);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 39, the highest numbered call. It sends the port and reads one int.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getHdmiUserSetting(int port) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(port);
                    if (this.mRemote.transact(Stub.TRANSACTION_getHdmiUserSetting, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getHdmiUserSetting(port);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Fetches the version once and then serves it from mCachedVersion. This call ignores
             * the boolean from transact and never turns to the default implementation, so it only
             * ever reports the remote side's answer or throws.
             */
            @Override // com.meltelin.IDisplayOutputManager
            public int getInterfaceVersion() throws RemoteException {
                // The first call finds -1 and sends the request. If the service answers 3, later
                // calls return 3 with no transaction.
                if (this.mCachedVersion == -1) {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(Stub.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_getInterfaceVersion, _data, _reply, 0);
                        _reply.readException();
                        // The value is stored only after readException passes, so a remote
                        // exception leaves the cache at -1 and the next call tries again.
                        this.mCachedVersion = _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
                return this.mCachedVersion;
            }
        }

        /**
         * The first non-null implementation wins. This returns false and keeps the existing
         * default when one is already set or when impl is null, so a default cannot be replaced or
         * cleared through this method.
         */
        public static boolean setDefaultImpl(IDisplayOutputManager impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        /**
         * Returns the shared slot that every Proxy checks when a transaction comes back unhandled.
         * The result is null until setDefaultImpl succeeds.
         */
        public static IDisplayOutputManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Inert implementation of the contract. Every getter returns 0, false or null, and every
     * setter returns 0 without doing anything. asBinder returns null and getInterfaceVersion
     * returns -1. It can be subclassed to override a few calls or registered with
     * Stub.setDefaultImpl. It is not a Stub, so it cannot be sent across processes.
     */
    public class Default implements IDisplayOutputManager {

        /**
         * Answers 0 for any port, the same value a caller gets for every other int query on this
         * class.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayOutput(int port) throws RemoteException {
            return 0;
        }

        /**
         * Returns 0 whatever ids it is given, and nothing is stored.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayOutput(int displayOutput, int port) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayOutputType(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayOutputMode(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayOutputMode(int displayOutput, int mode) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayOutputPixelFormat(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayOutputPixelFormat(int displayOutput, int format) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayOutputCurDataspaceMode(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayOutputDataspaceMode(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayOutputDataspaceMode(int displayOutput, int mode) throws RemoteException {
            return 0;
        }

        /**
         * Always false, so a caller relying on Default treats every mode as unsupported.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public boolean isSupportHdmiMode(int port, int mode) throws RemoteException {
            return false;
        }

        /**
         * Returns null rather than an empty array. Code that loops over the result must check for
         * null first.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public int[] getSupportModes(int port, int type) throws RemoteException {
            return null;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplaySupport3DMode(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplay3DMode(int displayOutput, int src3Dmode, int dst3DMode) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplay3DLayerOffset(int LayerId, int offset) throws RemoteException {
            return 0;
        }

        /**
         * Null, like every array getter in Default.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public int[] getDisplayMargin(int displayOutput) throws RemoteException {
            return null;
        }

        /**
         * Also null, although setDisplayOffset here accepts any x and y and returns 0.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public int[] getDisplayOffset(int displayOutput) throws RemoteException {
            return null;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayMargin(int displayOutput, int pwidth, int pheight) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayOffset(int displayOutput, int x, int y) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayEdge(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayEdge(int displayOutput, int edge) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayDetail(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayDetail(int displayOutput, int detail) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayBright(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayBright(int displayOutput, int bright) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayDenoise(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayDenoise(int displayOutput, int denoise) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplaySaturation(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplaySaturation(int displayOutput, int saturation) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayContrast(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayContrast(int displayOutput, int contrast) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getDisplayEnhanceMode(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int setDisplayEnhanceMode(int displayOutput, int mode) throws RemoteException {
            return 0;
        }

        /**
         * False, so SNR settings look unsupported to anyone backed by Default.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public boolean supportedSNRSetting(int display) throws RemoteException {
            return false;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getSNRFeatureMode(int display) throws RemoteException {
            return 0;
        }

        /**
         * Null like the other array getters, so the strength values cannot be indexed without a
         * null check.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public int[] getSNRStrength(int display) throws RemoteException {
            return null;
        }

        /**
         * Accepts all five values and returns 0 without keeping any of them.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public int setSNRConfig(int snr_mode, int mnr_strength, int bnr_strength, int tnr_strength, int display) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getHdmiNativeMode(int displayOutput) throws RemoteException {
            return 0;
        }

        @Override // com.meltelin.IDisplayOutputManager
        public int getHdmiUserSetting(int displayOutput) throws RemoteException {
            return 0;
        }

        /**
         * Default is not a Binder, so there is no binder to return.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        /**
         * -1 matches the value a Proxy uses to mean "not yet fetched", so callers cannot tell a
         * Default's answer from an unknown version by value alone.
         */
        @Override // com.meltelin.IDisplayOutputManager
        public int getInterfaceVersion() {
            return -1;
        }
    }
}
