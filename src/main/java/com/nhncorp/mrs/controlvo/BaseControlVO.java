package com.nhncorp.mrs.controlvo;

import com.nhncorp.mrs.IllegalMRSObjectException;

import java.nio.ByteBuffer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 이 클래스는 ControlVO 클래스들이 상속받는 추상 클래스이다.
 * ControlVO 클래스들이 사용할 공용 상수를 포함하고 있다.
 *
 */
public abstract class BaseControlVO implements ControlObject {

    /**
     * Error codes travel on the wire as 4-byte integers. The number given to each constant must
     * stay in step with the switch in getErrorCode, or encoding and decoding will disagree.
     */
    public enum ErrorCode {
        ERROR_NONE(0),
        ERROR_OVERLOAD(1),
        ERROR_VERSION(2),
        ERROR_OVERFCAP(3),
        ERROR_BANISH(4),
        ERROR_UNREACHABLE(5),
        ERROR_INVALIDADDRESS(6),
        ERROR_INVALIDPACKET(7),
        ERROR_DENIED(8),
        ERROR_TTLEXCEEDED(9),
        ERROR_UNKNOWN(10),
        ;

        private int code;

        private ErrorCode(int code) {
            this.code = code;
        }

        public int getIntCode() {
            return code;
        }
    }

    /**
     * Maps a wire code back to its constant. Any value outside 0 to 10, negatives included,
     * becomes ERROR_UNKNOWN instead of failing.
     */
    public static ErrorCode getErrorCode(int code)
    {
        switch(code)
        {
            case 0: return ErrorCode.ERROR_NONE;
            case 1: return ErrorCode.ERROR_OVERLOAD;
            case 2: return ErrorCode.ERROR_VERSION;
            case 3: return ErrorCode.ERROR_OVERFCAP;
            case 4: return ErrorCode.ERROR_BANISH;
            case 5: return ErrorCode.ERROR_UNREACHABLE;
            case 6: return ErrorCode.ERROR_INVALIDADDRESS;
            case 7: return ErrorCode.ERROR_INVALIDPACKET;
            case 8: return ErrorCode.ERROR_DENIED;
            case 9: return ErrorCode.ERROR_TTLEXCEEDED;
            case 10: return ErrorCode.ERROR_UNKNOWN;
        }
        return ErrorCode.ERROR_UNKNOWN;
    }

    /** log */
    protected static final Log log = LogFactory.getLog(BaseControlVO.class);

    /** ControlVO 버전 */
    protected static final int CONTORLVERSION = 1;

    /** requet 필드의 설정값 */
    protected static final int REQUEST = 1;

    /** response 필드의 설정값 */
    protected static final int RESPONSE = 2;

    /** CONNECT 메시지의 값 */
    protected static final int CONNECT_MSGID = 93717802;

    /** DISCONNECT 메시지의 값 */
    protected static final int DISCONNECT_MSGID = 90492778;

    /** HELLO 메시지의 값 */
    protected static final int HELLO_MSGID = 188394;

    /** UPDATE 메시지의 값 */
    protected static final int UPDATE_MSGID = 74330506;

    /** REDIRECT 메시지의 값 */
    protected static final int REDIRECT_MSGID = 255820554;

    /** QUERYROUTINGREQ 메시지의 값 */
    protected static final int QUERYROUTINGREQ_MSGID = 154042346;

    /** QUERYROUTINGANS 메시지의 값 */
    protected static final int QUERYROUTINGANS_MSGID = 34927850;

    /** ECHO 메시지의 값 */
    protected static final int ECHO_MSGID = 159247130;

    /** TRACEROUTE 메시지의 값 */
    protected static final int TRACEROUTE_MSGID = 136398202;

    /** DELIVERFAIL 메시지의 값 */
    protected static final int DELIVERFAIL_MSGID = 42246746;

    /** ADDRESS 메시지의 값 */
    protected static final int ADDRESS_MSGID = 20641194;

    /** GROUP 메시지의 값 */
    protected static final int GROUP_MSGID = 210746618;

    /**
     * 인스턴스를 xdr 형태의 byte array로 변환하여 얻는다.
     * 각각의 ControlObject 구현 클래스는 이 메소드를 구현해야 한다.</br>
     *
     * @return xdr 형태로 변환된 byte array
     */
    public abstract byte[] getBytesAsXDRFormat();

    /**
     * 전달된 byte array를 기반으로 ControlVO를 만들어낸다.
     *
     * @param body ControlVO로 변환하고자 하는 byte array
     * @return 변환된 ControlVO의 인스턴스
     */
    public static ControlObject transformToControlVo(byte[] body) {
        // A null body is logged and yields null, the same result an unparsable body gives.
        if (body == null) {
            if (log.isErrorEnabled()) {
                log.error("null ByteArray passwd");
            }

            return null;
        }

        ByteBuffer msgBuf = ByteBuffer.wrap(body);
        // Reads the 4-byte message id. The body must hold at least these 4 bytes, because this
        // read sits outside the try. Each constructor below receives the whole body and checks the
        // id again.
        int msgID = msgBuf.getInt();
        ControlObject controlVo = null;

        try {
            // Only these seven ids are decoded here. Any other id, such as HELLO or UPDATE, leaves
            // controlVo null.
            switch (msgID) {
                case REDIRECT_MSGID:
                    controlVo = new RedirectVO(body);
                    break;
                case QUERYROUTINGREQ_MSGID:
                    controlVo = new QueryRoutingReqVO(body);
                    break;
                case CONNECT_MSGID:
                    controlVo = new ConnectVO(body);
                    break;
                case DISCONNECT_MSGID:
                    controlVo = new DisconnectVO(body);
                    break;
                case ECHO_MSGID:
                    controlVo = new EchoReqVO(body);
                    break;
                case DELIVERFAIL_MSGID:
                    controlVo = new DeliverFailVO(body);
                    break;
                case TRACEROUTE_MSGID:
                    controlVo = new TraceRouteReqVO(body);
                    break;
            }

            return controlVo;
        } catch (IllegalMRSObjectException e) {
            if (log.isErrorEnabled()) {
                log.error("cannot create ControlObjectVO");
            }
        } catch (IllegalArgumentException e) {
            if (log.isErrorEnabled()) {
                log.error("cannot create ControlObjectVO");
            }
        }

        return null;
    }

}
