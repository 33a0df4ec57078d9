/*
 * Builds raw control messages byte by byte and checks that BaseControlVO.transformToControlVo
 * parses them into the right typed objects with their fields intact. It also serializes a
 * routing-query answer and reads its group count back from the bytes.
 */
package com.nhncorp.mrs.controlvo;

import static org.junit.Assert.assertEquals;

import com.nhncorp.mrs.address.AddressUtil;
import com.nhncorp.mrs.address.GroupAddress;
import com.nhncorp.mrs.address.UnicastAddress;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** Control messages as MRSEnvironment reads them from the router and writes its answers. */
public class ControlVOTest {
  @Test
  public void controlMessagesKeepTheirFields() throws Exception {
    // 13 bytes: a 4-byte message ID, a 1-byte kind, then two ints; getId must return the first of
    // those ints.
    ByteBuffer echo = ByteBuffer.allocate(13).putInt(BaseControlVO.ECHO_MSGID).put((byte) BaseControlVO.REQUEST)
        .putInt(5).putInt(1000);
    assertEquals(5, ((EchoReqVO) BaseControlVO.transformToControlVo(echo.array())).getId());

    // 15 bytes: 4 + 1 + 4 + 2 + 4. Port 40000 is written as a short that reads as -25536 when
    // signed, so getting 40000 back shows the port is read unsigned.
    ByteBuffer redirect = ByteBuffer.allocate(15).putInt(BaseControlVO.REDIRECT_MSGID)
        .put((byte) BaseControlVO.REQUEST).putInt(0x0100007f).putShort((short) 40000).putInt(0);
    assertEquals(40000, ((RedirectVO) BaseControlVO.transformToControlVo(redirect.array())).getServerPort());

    Set<UnicastAddress> members = new HashSet<UnicastAddress>(Arrays.asList(
        (UnicastAddress) AddressUtil.createAddress("U:0:127.0.0.1:1:1"),
        (UnicastAddress) AddressUtil.createAddress("U:0:127.0.0.1:1:2")));
    Map<GroupAddress, Set<UnicastAddress>> groups =
        Collections.singletonMap((GroupAddress) AddressUtil.createAddress("M:0:7"), members);
    ByteBuffer answer = ByteBuffer.wrap(
        new QueryRoutingResVO(9, Collections.<UnicastAddress>emptyList(), groups).getBytesAsXDRFormat());
    answer.position(12); // message ID, query ID, no unicast address
    // The int after those first 12 bytes is the group count, which the one-entry map makes 1.
    assertEquals("number of groups", 1, answer.getInt());
  }
}
