/*
 * Builds a HELLO control message from a copied list of addresses and encodes it lazily on the
 * first getBytesAsXDRFormat call.
 */
package com.nhncorp.mrs.controlvo;

import com.nhncorp.mrs.address.Address;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class HelloVO extends BaseControlVO {
    private final List<Address> addressesToReport;

    /** XDR로(binary array) 인코딩 된 값 */
    private byte[] xdrBytes = null;

    /**
     * 새로운 인스턴스를 만든다. addressList는 복사된다.
     *
     * @param addressList 거리에 보고되어야 할 주소들
     */
    public HelloVO(List<Address> addressList) {
        this.addressesToReport = new ArrayList<Address>(addressList);
    }

    public byte[] getBytesAsXDRFormat() {
        if(xdrBytes == null) {
            makeBytes();
        }

        return xdrBytes;
    }

    private synchronized void makeBytes() {
        if(xdrBytes != null) {
            return;
        }

        int listSize = addressesToReport.size();
        // Layout is a 4-byte id, a 4-byte count, then 16 bytes per address, so each toBytes result
        // must be 16 bytes to fill the buffer exactly. Example: two addresses give 40 bytes.
        int msgLength = 8 + (16 * listSize);
        ByteBuffer msgBuf = ByteBuffer.allocate(msgLength);
        msgBuf.putInt(HELLO_MSGID);
        msgBuf.putInt(listSize);

        for (Address address : addressesToReport) {
            msgBuf.put(address.toBytes());
        }

        xdrBytes = msgBuf.array();
    }
}
