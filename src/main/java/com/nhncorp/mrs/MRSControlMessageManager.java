package com.nhncorp.mrs;

import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.controlvo.BaseControlVO;
import com.nhncorp.mrs.controlvo.ConnectVO;
import com.nhncorp.mrs.controlvo.ControlObject;
import com.nhncorp.mrs.controlvo.DisconnectVO;
import com.nhncorp.mrs.controlvo.EchoReqVO;
import com.nhncorp.mrs.controlvo.EchoResVO;
import com.nhncorp.mrs.controlvo.HelloVO;
import com.nhncorp.mrs.controlvo.QueryRoutingReqVO;
import com.nhncorp.mrs.controlvo.QueryRoutingResVO;
import com.nhncorp.mrs.controlvo.RedirectVO;
import com.nhncorp.mrs.controlvo.TraceRouteReqVO;
import com.nhncorp.mrs.controlvo.TraceRouteResVO;
import com.nhncorp.mrs.controlvo.UpdateVO;
import com.nhncorp.mrs.message.ControlMessage;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Mulicast 라우팅 서비스를 위한 제어 메시지를 관리한다.<br/>
 * 라우터혹은 멀티캐스트 라우터와 메시지를 주고받는 데 필요한 제어메시지를 생성하고 수신된 메시지를 <br/>
 * 적절한 제어 객체로 변환해 주는 메소드를 제공한다.<br/>
 * 현재 Hello, Update, Connect, Redirect 메시지를 생성하는 것이 가능하다.    
 */
class MRSControlMessageManager {
    /**
     * Supplies the address lists used by makeHello, makeUpdateForReconnect, makeUpdate and
     * makeQueryAnswerMessage.
     */
    private final AddressTable addressTable;
    private final Log log = LogFactory.getLog(MRSControlMessageManager.class);

    /**
     * 
     * @param addressTable
     *            주소들에 대한 정보를 가지고 있다. makeHello, makeUpdate 메소드에서 이 객체에 보관된
     *            주소정보를 이용하여 메시지를 생성한다.
     */
    MRSControlMessageManager(AddressTable addressTable) {
        this.addressTable = addressTable;
    }

    /**
     * 멀티캐스트 라우터에게 접속을 요청하는 메시지를 생성한다.<br/>
     * ConnectVO를 생성한 뒤 이를 바이트 배열로 변환하고 ControlMessage객체<br/>
     * (헤더가 포함된 제어 메시지)를 생성한 뒤 리턴한다. 
     */
    ControlMessage makeRequestConnect() {
        // Option값 설정
        String localHostName;
        // If the local host cannot be resolved, the error is logged and a fixed name is used so
        // that a connect message is still built.
        try {
            InetAddress addr = InetAddress.getLocalHost();
            localHostName = addr.getHostName();
        } catch (UnknownHostException e) {
            if (log.isErrorEnabled()) {
                log.error(e);
            }
            localHostName = "UnIdentifiedLocalhost";
        }
        // getBytes() uses the platform default charset. Names longer than 32 bytes are cut to 32,
        // and shorter names leave the rest of optionInfo as zero bytes.
        byte[] bytesFormHostName = localHostName.getBytes();
        byte[] optionInfo = new byte[32];

        System.arraycopy(bytesFormHostName, 0, optionInfo, 0,
                bytesFormHostName.length > 32 ? 32 : bytesFormHostName.length);

        ByteBuffer optionBuffer = ByteBuffer.allocate(optionInfo.length);
        // The byte order fixes how the 32 bytes map onto the four longs. The receiver has to use
        // the same order to rebuild the host name.
        optionBuffer.order(ByteOrder.LITTLE_ENDIAN);
        optionBuffer.put(optionInfo);
        // put() leaves the position at 32. Without rewind, the first getLong would throw
        // BufferUnderflowException.
        optionBuffer.rewind();
        Map<Short, Long> optionMap = new HashMap<Short, Long>();

        // 32바이트 호스트 이름을 네 개의 long 옵션(키 1~4)으로 나누어 담는다.
        for (int i = 1; i <= 4; i++) {
            // Each getLong consumes 8 bytes, so four calls use exactly 32 bytes. For a 6-byte
            // name, key 1 holds those bytes and keys 2 to 4 are 0.
            optionMap.put((short) i, optionBuffer.getLong());
        }

        ConnectVO connectVo = new ConnectVO(optionMap);

        ControlMessage message = ControlMessage.createInstance(connectVo.getBytesAsXDRFormat());

        return message;
    }

    /**
     * @return Hello 메시지를 리턴한다. 이메시지는 자신의 address 정보를 멀티캐스트 서버에게 보낸다.
     */
    ControlMessage makeHello() {

        HelloVO helloVo = new HelloVO(addressTable.getRepresentAddressToReport());

        ControlMessage message = ControlMessage.createInstance(helloVo.getBytesAsXDRFormat());
        return message;
    }

    /**
     * 
     * @return MRSEnvironment가 멀티케스트 라우터와의 연결이 끊기고 재접속했을 경우  
     * 현재까지 유지되는 서비스 어드레스 정보를 멀티케스트 라우터와 동기화 시키기 위해서 
     * 현재 멀티케스트 서비스를 사용중인 Socket들의 어드레스들을 멀티케스트 서버에 보내기 위한 업데이트메시지를 생성한다.
     *         이메시지는 자신의 현재 사용중인 address 전체 정보를 멀티캐스트 서버에게 전송한다.
     *         보낼 주소가 없으면 null을 리턴한다.
     *  
     */
    ControlMessage makeUpdateForReconnect() {
        UpdateVO.UPDATEOPERATION operation = UpdateVO.UPDATEOPERATION.REGISTER;
        // Every currently reported address is sent as REGISTER, so the server can rebuild its
        // state after a reconnect.
        List<Address> argList = addressTable.getRepresentAddressToReport();
        
        // Callers must check for null. Nothing is sent when there are no addresses.
        if (argList.size() == 0) {
           return null;
        }

        UpdateVO updateVo = new UpdateVO(operation, argList);
        ControlMessage message = ControlMessage.createInstance(updateVo.getBytesAsXDRFormat());
        return message;
    }
    
    /**
     * 
     * @param forNew
     *            true이면 새로 추가된 주소의 등록, false이면 삭제된 주소의 등록 해제 메시지를 만든다.
     * @return 멀티캐스트 서버와의 연결의 성립 이후에 업데이트메시지를 생성한다. address가 활용되는 중간에 변동이
     * 있을 경우 멀티캐스트 서버에 알리는 메시지로 만들기 위해서 사용된다. 보낼 주소가 없으면 null을 리턴한다.
     */
    ControlMessage makeUpdate(boolean forNew) {
        UpdateVO.UPDATEOPERATION operation;
        List<Address> argList;

        // The pending list is picked to match the operation: newly added addresses for REGISTER,
        // removed ones for UNREGISTER.
        if (forNew) {
            operation = UpdateVO.UPDATEOPERATION.REGISTER;
            argList = addressTable.getAddressForNewUpdate();
        } else {
            operation = UpdateVO.UPDATEOPERATION.UNREGISTER;
            argList = addressTable.getAddressForDeleteUpdate();
        }

        // Same null contract as makeUpdateForReconnect: an empty pending list produces no message.
        if (argList.size() == 0) {
            return null;
        }

        UpdateVO updateVo = new UpdateVO(operation, argList);
        ControlMessage message = ControlMessage.createInstance(updateVo.getBytesAsXDRFormat());
        return message;
    }

    /**
     * 질의응답 메시지 생성 
     * QueryRoutingReqVO에 대한 응답 메시지 작성한다.
     * 
     * @param queryRequestVo
     *            요청의 id를 응답에 그대로 사용하며, 응답에는 전체 유니캐스트 주소와 그룹 주소 맵이 담긴다.
     */
    public ControlMessage makeQueryAnswerMessage(QueryRoutingReqVO queryRequestVo) {
        // The request id is copied into the response so the requester can match the answer to its
        // query.
        QueryRoutingResVO queryRoutingResVo = new QueryRoutingResVO(queryRequestVo.getId(),
                addressTable.getAllUnicastAddress(), addressTable.getGroupAddressMap());
        ControlMessage message = ControlMessage.createInstance(queryRoutingResVo.getBytesAsXDRFormat());
        return message;
    }

    public ControlMessage makeEchoResponse(EchoReqVO echoReqVo) {
        // Only the request id is echoed. No other request data goes into the response.
        EchoResVO echoResVO = new EchoResVO(echoReqVo.getId());
        ControlMessage message = ControlMessage.createInstance(echoResVO.getBytesAsXDRFormat());
        return message;
    }

    /**
     * 경로 추적 메시지 생성
     * 
     * @param traceRouteReqVo
     */
    public ControlMessage makeTraceRouteMessage(TraceRouteReqVO traceRouteReqVo) {
        TraceRouteResVO resVo = new TraceRouteResVO(traceRouteReqVo);
        ControlMessage message = ControlMessage.createInstance(resVo.getBytesAsXDRFormat());
        return message;
    }

    /**
     * 멀티캐스트 서버가 리다이렉트 요청을 하는 경우 이에 대한 응답 메시지 생성한다.
     * 
     * @param errorCode
     *            리다이렉트 성공 실패 등에 대한 코드 정보를 가지고있다.
     */
    public ControlMessage makeRedirectResponseMessage(BaseControlVO.ErrorCode errorCode) {
        RedirectVO redirectVO = new RedirectVO(errorCode);
        ControlMessage message = ControlMessage.createInstance(redirectVO.getBytesAsXDRFormat());
        return message;
    }

    /**
     * 연결중인 멀티캐스트 서버와의 정상적인 종료를 위한 메시지를 생성한다.
     */
    public ControlMessage makeDisconnectMessage() {
        // Always sends ERROR_NONE with the fixed text "NTH". No caller-supplied reason is carried.
        DisconnectVO disconnectVO = new DisconnectVO(BaseControlVO.ErrorCode.ERROR_NONE, "NTH");
        ControlMessage message = ControlMessage.createInstance(disconnectVO.getBytesAsXDRFormat());
        return message;
    }

    /**
     * ControlMessage 객체 자체에는 헤더 정보만 제공하기 때문에 Body정보는 별도의 작업이 필요하다. 
     * ControlMessage가 내부에 지니고있는 바이트배열(byte[]) 타입의 body 필드를 획득하고 
     * 이를 분석하여 적절한 제어객체로 변환하여 리턴한다. 
     * 
     * @param message
     *            ControlObject로 바꾸고싶은 ControlMessage 객체
     * @return 주어진 메시지를 처리한 결과를 객체로 만들어 리턴한다.
     * @see com.nhncorp.mrs.message.MessageHeader
     * @see com.nhncorp.mrs.message.ControlMessageType
     */
    ControlObject identify(ControlMessage message) {
        byte[] body = message.getBody();
        // Only the body is parsed. The header is not consulted when choosing the control object
        // type.
        ControlObject controlVO = BaseControlVO.transformToControlVo(body);

        return controlVO;
    }
}
