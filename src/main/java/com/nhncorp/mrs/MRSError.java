package com.nhncorp.mrs;

/**
 * 
 * MRSCallback 클래스의 파라미터로 전달되는 에러코드 형식을 정의한 클래스. int값으로 구성되어 있다<br/>
 * 
 */
public class MRSError {
    /**
     * Codes are built by OR-ing a category into bits 0x000F0000 and a detail number into the low
     * bits. For example, ENV | 0x3 gives 0x00710003.
     */
    static final int MRSCONNECTOR_BASEERROR = 0x00700000;

    /**
     * 0x00700000 로 시작하는 공통 에러코드 영역
     */
    static final int MRSCONNECTOR_COMMON_ERROR = MRSCONNECTOR_BASEERROR; // 0x00700000

    /**
     * 0x00710000 로 시작하고 env패키지 작업중에 방생한 에러들에 대한 에러코드 영역
     */
    static final int MRSCONNECTOR_ENV_ERROR = MRSCONNECTOR_BASEERROR | 0x00010000; // 0x00710000

    /**
     * 0x00720000 로 시작하고 socket패키지 작업중에 방생한 에러들에 대한 에러코드 영역
     */
    static final int MRSCONNECTOR_SOCKET_ERROR = MRSCONNECTOR_BASEERROR | 0x00020000; // 0x00720000

    /**
     * 0x00730000 로 시작하고 address패키지 작업중에 방생한 에러들에 대한 에러코드 영역
     */
    static final int MRSCONNECTOR_ADDRESS_ERROR = MRSCONNECTOR_BASEERROR | 0x00030000; // 0x00730000

    /**
     * 정상 
     */
    public static final int MRSC_SUCCESS = MRSCONNECTOR_COMMON_ERROR; // 0x00700000

    /**
     * 파라미터가 유효하지 않음
     */
    public static final int MRSC_INVALID_PARAMETER = MRSCONNECTOR_COMMON_ERROR | 0x1; // 0x00700001

    /**
     * Package-private, so this code cannot be referenced from outside com.nhncorp.mrs.
     */
    static final int MRSC_OUTOFRANGE = MRSCONNECTOR_COMMON_ERROR | 0x2; // 0x00700002

    /**
     *  버퍼 사이즈가 유효하지 않음
     */
    public static final int MRSC_INVALID_BUFSIZE = MRSCONNECTOR_COMMON_ERROR | 0x3; // 0x00700003

    /**
     *  메모리가 충분하지 않음
     */
    public static final int MRSC_NOT_ENOUGH_MEMORY = MRSCONNECTOR_COMMON_ERROR | 0x4; // 0x00700004

    /**
     * Configuration 정보를 읽어오지 못함
     */
    public static final int MRSC_LOADCONFIG_FAIL = MRSCONNECTOR_ENV_ERROR | 0x1; // 0x00710001

    /**
     * Multicast 서버주소를 읽어오지 못함
     */
    public static final int MRSC_LOADSERVERADDRESS_FAIL = MRSCONNECTOR_ENV_ERROR | 0x2; // 0x00710002

    /**
     * NMP 서버 접속에 실패함
     */
    public static final int MRSC_CONNECTNETWORK_FAIL = MRSCONNECTOR_ENV_ERROR | 0x3; // 0x00710003

    /**
     * NMP 서버 접속 중 startup 실패함
     */
    public static final int MRSC_HANDSHAKE_FAIL = MRSCONNECTOR_ENV_ERROR | 0x4; // 0x00710004

    public static final int MRSC_SERVER_FULL = MRSCONNECTOR_ENV_ERROR | 0x5; // 0x00710005

    public static final int MRSC_NO_SHARED_ENV = MRSCONNECTOR_ENV_ERROR | 0x6; // 0x00710006

    /** 
     * 잘못된 어드레스 정보를 입력함
     **/
    public static final int MRSC_INVALID_ADDRESSFORMAT = MRSCONNECTOR_ADDRESS_ERROR | 0x1; // 0x00730001

    /** Socket을 찾을 수 없음 **/
    public static final int MRSC_CANNOT_FIND_SOCKET = MRSCONNECTOR_SOCKET_ERROR | 0x1; // 0x00720001

    public static final int MRSC_ALREADY_EXIST_ADDRESS = MRSCONNECTOR_SOCKET_ERROR | 0x2; // 0x00720002

    public static final int MRSC_ALREADY_JOINED = MRSCONNECTOR_SOCKET_ERROR | 0x3; // 0x00720003

    public static final int MRSC_NOT_EXIST_ADDRESS = MRSCONNECTOR_SOCKET_ERROR | 0x4; // 0x00720004

    public static final int MRSC_NOT_JOINED = MRSCONNECTOR_SOCKET_ERROR | 0x5; // 0x00720005

    /** 잘못되거나 해당 그룹 어드레스를 사용할 수 없음 **/
    public static final int MRSC_INVALID_GROUPADDRESS = MRSCONNECTOR_SOCKET_ERROR | 0x6; // 0x00720006

    /** 잘못되거나 해당 목적지 어드레스를 사용할 수 없음 **/
    public static final int MRSC_INVALID_DESTADDRESS = MRSCONNECTOR_SOCKET_ERROR | 0x7; // 0x00720007

    public static final int MRSC_NOTENOUGH_SENDBUF = MRSCONNECTOR_SOCKET_ERROR | 0x8; // 0x00720008

    public static final int MRSC_DELIVER_FAIL = MRSCONNECTOR_SOCKET_ERROR | 0x9; // 0x00720009

    private int errorCode = 0;

    /**
     * Package-private, so only this package creates error objects.
     */
    MRSError(int error) {
        this.errorCode = error;
    }

    /**
     * 
     * @return 해당 에러 객체가 나타내는 에러코드 값을 리턴한다.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
