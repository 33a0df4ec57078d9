package com.nhncorp.mrs.controlvo;

import com.nhncorp.mrs.address.GroupAddress;
import com.nhncorp.mrs.address.UnicastAddress;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MRS거리 QUERYROUTINGRES 메시지에 관한 정보를 가진다.
 *
 */
public class QueryRoutingResVO extends BaseControlVO {

    /** 응답하고자 하는 QUERYROUTING 메시지의 ID */
    private final int id;

    /** 응답하고자 하는 업무용 UnicastAddress */
    private final List<UnicastAddress> unicastAddresses;

    /** 응답하고자 하는 그룹용 GroupAddress */
    private final Map<GroupAddress, Set<UnicastAddress>> groupAddresses;

    /** XDR로(binary array) 인코딩 된 값 */
    private byte[] xdrBytes = null;

    /**
     * QueryRoutingResVO 인스턴스를 만들어낸다.
     * 이 메소드는 새로운 필드를 만들어, 전달된 리스트와 맵을 복사한다.
     *
     * @param id QueryRoutingReqVO에 할당 된 id
     * @param unicastAddresses 업무용 UnicastAddress들의 리스트
     * @param groupAddresses 그룹용 Multicast/BroadcastAddress들의 맵
     */
    public QueryRoutingResVO(int id, List<UnicastAddress> unicastAddresses,
            Map<GroupAddress, Set<UnicastAddress>> groupAddresses) {
        this.id = id;
        this.unicastAddresses = new ArrayList<UnicastAddress>(unicastAddresses);
        // Only the map is copied. The member sets are shared with the caller, so changes made to
        // them before the first encoding show up in the bytes.
        this.groupAddresses = new HashMap<GroupAddress, Set<UnicastAddress>>(
                groupAddresses);
    }

    @Override
    public byte[] getBytesAsXDRFormat() {
        if (xdrBytes == null) {
            makeBytes();
        }

        return xdrBytes;
    }

    private synchronized void makeBytes() {
        if (xdrBytes != null) {
            return;
        }

        int uniAddrsSize = unicastAddresses.size();
        int groupAddressSize = 0;
        for (GroupAddress grpAddress : groupAddresses.keySet()) {
            Set<UnicastAddress> valueSet = groupAddresses.get(grpAddress);
            // Each group takes a 16-byte group address, a 4-byte member count and 16 bytes per
            // member.
            groupAddressSize += 4 + 16 + 16 * valueSet.size();
        }

        // The 16 bytes cover the message id, the query id and the two counts. Example: 2 unicast
        // addresses and one group of 3 members give 16 + 32 + 68 = 116 bytes.
        int msgLength = 16 + (16 * uniAddrsSize) + groupAddressSize;

        ByteBuffer msgBuf = ByteBuffer.allocate(msgLength);
        // The answer is sent under QUERYROUTINGANS_MSGID, not the request id.
        msgBuf.putInt(QUERYROUTINGANS_MSGID);
        msgBuf.putInt(id);

        msgBuf.putInt(uniAddrsSize);
        for (UnicastAddress address : unicastAddresses) {
            msgBuf.put(address.toBytes());
        }

        msgBuf.putInt(groupAddresses.size());
        // This loop must see the same keys and sets as the sizing loop above, or the buffer size
        // and the bytes written will differ.
        for (GroupAddress grpAddress : groupAddresses.keySet()) {
            msgBuf.put(grpAddress.toBytes());
            Set<UnicastAddress> valueSet = groupAddresses.get(grpAddress);
            msgBuf.putInt(valueSet.size());
            for (UnicastAddress address : valueSet) {
                msgBuf.put(address.toBytes());
            }
        }

        xdrBytes = msgBuf.array();
    }
}
