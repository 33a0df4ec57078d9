package com.nhncorp.mrs;

import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.GroupAddress;
import com.nhncorp.mrs.address.UnicastAddress;
import com.nhncorp.mrs.callback.MRSOnDeliverFailContext;
import com.nhncorp.mrs.callback.MRSOnErrorContext;
import com.nhncorp.mrs.callback.MRSOnReceivedContext;
import com.nhncorp.mrs.io.Proxy;
import com.nhncorp.mrs.message.DataMessage;

import java.util.List;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 유니캐스트, 멀티캐스트를 포함한 메시지 통신을 위한 소켓 객체이다.<br/>
 * 수신, 전달 실패, 에러는 소켓에 설정한 콜백 핸들러로 전달되며<br/>
 * 그룹 주소에 참여하거나 탈퇴하는 기능이 구현되어 있다.<br/>
 */
public class MRSSocket {
    private final Log log = LogFactory.getLog(MRSSocket.class);

    private final String name;
    private final MRSEnvironment env;
    private final UnicastAddress address;
    private final Proxy proxy;
    private final Executor executor;
    private CallbackHandler callbackHandler;

    /**
     * Lazily cached hash, where 0 means not yet computed. This is valid because name and address
     * are final. volatile makes a computed value visible to other threads.
     */
    private volatile int hashCode = 0;

    @SuppressWarnings("unused")
    private final Object finalizerGuardian = new Object() {
        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    };

    /**
     * MRSSocket 객체 생성자.
     * 
     * <p/>
     * 
     * 항상 MRSEnvigonment 에서 createSocket 함수를 통해 MRSSocket 객체를 얻도록 한다.
     * 
     * @param env
     * @param name
     * @param address
     * @param proxy
     * @param callbackExecutor
     */
    MRSSocket(MRSEnvironment env, String name, UnicastAddress address, Proxy proxy,
            Executor callbackExecutor) {
        this.env = env;
        this.name = name;
        this.address = address;
        this.proxy = proxy;
        this.executor = callbackExecutor;
    }

    /**
     * 소켓 이름을 문자열로 리턴한다.
     *
     */
    public String getName() {
        return name;
    }

    /**
     * 이 소켓이 사용하는 유니캐스트 주소를 반환한다.
     * 
     * @return UnicastAddress
     */
    public UnicastAddress getAddress() {
        return address;
    }

    /**
     * 환경 객체에서 이 소켓을 제거한다. 이후 이 소켓은 닫힌 것으로 간주된다.
     * 
     * <p/>
     * 
     * 소켓이 종료되기 전 호출되는 콜백 핸들러는 없다.
     */
    public void close() {
        // Closing only removes the socket from the environment. isClosed is derived from that
        // membership alone.
        this.env.removeSocket(this);

        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("MRS Socket is closed; address=").append(getAddress())
                    .toString());
        }
    }

    /**
     * @return 환경 객체에 이 소켓이 더 이상 존재하지 않으면 true
     */
    public boolean isClosed() {
        return !this.env.checkIfExists(this);
    }

    /**
     * 데이타를 담은 메시지를 만들어 큐에 적재한다. 전송은 비동기로 이루어지며, 전달 실패나 에러는 설정된 콜백 핸들러로
     * 통보된다.
     * 
     * <p/>
     * 목적지 주소의 IDC id가 0이면 환경 객체의 IDC id로 설정한다. 메시지를 만들 수 없으면 메시지는 폐기된다.
     * 
     * @param destination
     *            데이타를 전송할 목적지 주소
     * @param data
     *            전송할 데이타
     */
    public void send(Address destination, byte[] data) {
        // IDC id 0 means unspecified. Note that this mutates the caller's Address object.
        if (destination.getIdcId() == 0) {
            destination.setIDCid(this.env.getIdcId());
        }

        DataMessage dataMessage = DataMessage.createInstance(this.address, destination, data);
        // If a message cannot be built, it is dropped with only a debug log. No callback is
        // raised.
        if (dataMessage != null) {
            proxy.put(dataMessage);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("cannot create DataMessage. message discarded.");
            }
        }
    }

    /**
     * 라이브러리 객체
     * 
     * <p/>
     * 
     * 이 메소드는 현재 라이브러리 환경 객체 MRSEnvironment 을 반환한다.
     * 
     * @return 라이브러리 환경 객체
     */
    public MRSEnvironment getEnvironment() {
        return this.env;
    }

    /**
     * CallbackHandler 를 설정한다.
     * 
     * <p/>
     * 
     * 설정한 시점 이후부터 수신, 전달 실패, 에러에 대한 callback 호출이 시작된다.
     * 
     * @param handler
     */
    public synchronized void setCallbackHandler(CallbackHandler handler) {
        // A handler set later does not affect tasks already queued, because each task keeps the
        // handler it was created with.
        this.callbackHandler = handler;
    }

    /**
     * MRSEnvironment 객체, 그리고 소켓의 이름을 로그로 남긴다.
     */
    @Override
    protected void finalize() throws Throwable {
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("MRS Socket is finalized; MRSEnvironment=").append(
                    this.env).append(", name=").append(this.name).toString());
        }

        super.finalize();
    }

    /**
     * 이 소켓을 그룹 주소에 참여시킨다.
     * 
     * <p/>
     * 
     * 그룹 주소의 IDC id가 0이면 환경 객체의 IDC id로 설정하며, 다른 IDC id이면 참여하지 않는다.
     * 
     * @param groupAddress
     * @return 참여 성공 여부를 반환한다.
     */
    public boolean joinGroupAddress(GroupAddress groupAddress) {
        // Addresses from another IDC are rejected. An id of 0 is filled in below, which mutates
        // the caller's GroupAddress.
        if (groupAddress.getIdcId() != 0 && groupAddress.getIdcId() != this.env.getIdcId()) {
            if (log.isErrorEnabled()) {
                log.error(new StringBuilder(
                        "cannot join to group address. wrong AreaID; groupAddress=").append(
                        groupAddress.toString()).toString());
            }
            return false;
        }
        if (groupAddress.getIdcId() == 0) {
            groupAddress.setIDCid(this.env.getIdcId());
        }

        return this.env.addSocketToGroup(groupAddress, this);
    }

    /**
     * @param groupAddress
     *            이 소켓이 탈퇴할 그룹 주소
     * @return 성공/실태 여부 반환
     */
    public boolean leaveGroupAddress(GroupAddress groupAddress) {
        return this.env.removeSocketFromGroup(groupAddress, this);
    }

    /**
     * @return 해당 소켓이 보유한 그룹 어드레스 리스트를 얻는다.
     */
    public List<GroupAddress> getGroupAddressList() {
        return this.env.getGroupAddressListForSocket(this);
    }

    /**
     * @param source
     * @param destination
     * @param message
     *            핸들러 설정유무에 따라 설정된 핸들러가 있다면 등록한 콜백핸들러의 onReceive 메소드를 호출한다.
     */
    void processReceive(final Address source, final Address destination, final byte[] message) {
        // Without a handler, the received message is dropped and only logged.
        if (this.callbackHandler == null) {
            if (log.isErrorEnabled()) {
                log.error("CallbackHandler not set");
            }
            return;
        }

        // The callback runs on the executor thread, not the caller's. The task captures the final
        // parameters and passes the same message array to the handler.
        class RunnableHandlerTask implements Runnable, MRSOnReceivedContext {
            private CallbackHandler taskHandler = null;

            public RunnableHandlerTask(CallbackHandler handler) {
                this.taskHandler = handler;
            }

            public void run() {
                this.taskHandler
                        .onReceived(MRSSocket.this, source, destination, message);
            }

            public Address getSourceAddress() {
                return source;
            }

            public Address getDestinationAddress() {
                return destination;
            }

            public byte[] getMessage() {
                return message;
            }

        }

        this.executor.execute(new RunnableHandlerTask(this.callbackHandler));

        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("received a message; src=").append(source).append(
                    ", dest=").append(destination).toString());
        }
    }

    /**
     * @param destination
     * @param message
     *            전달되지 않음을 전달받은 메시지를 콜백 핸들러로 전달한다.
     */
    void processDeliverFail(final Address destination, final byte[] message) {
        // Without a handler, the delivery failure is only logged.
        if (this.callbackHandler == null) {
            if (log.isErrorEnabled()) {
                log.error("CallbackHandler not set");
            }
            return;
        }

        class RunnableHandlerTask implements Runnable, MRSOnDeliverFailContext {
            private CallbackHandler taskHandler = null;

            public RunnableHandlerTask(CallbackHandler handler) {
                this.taskHandler = handler;
            }

            public void run() {
                this.taskHandler
                        .onDeliverFail(MRSSocket.this, destination, message);
            }

            public Address getDestinationAddress() {
                return destination;
            }

            public byte[] getMessage() {
                return message;
            }
        }

        this.executor.execute(new RunnableHandlerTask(this.callbackHandler));

        // Logged after scheduling, so the log line may come before or after the callback runs.
        if (log.isErrorEnabled()) {
            log.error(new StringBuilder("delivery failed; dest=").append(destination)
                    .toString());
        }
    }

    /**
     * 
     * @param destination
     * @param mrsError
     *            발생한 에러를 콜백 핸들러의 onError 메소드로 전달한다.
     */
    void processError(final Address destination, final MRSError mrsError) {
        // Without a handler, the error is only logged.
        if (this.callbackHandler == null) {
            if (log.isErrorEnabled()) {
                log.error("CallbackHandler not set.");
            }
            return;
        }

        class RunnableHandlerTask implements Runnable, MRSOnErrorContext {
            private CallbackHandler taskHandler = null;

            public RunnableHandlerTask(CallbackHandler handler) {
                this.taskHandler = handler;
            }

            public void run() {
                this.taskHandler.onError(MRSSocket.this, destination, mrsError);
            }

            public MRSError getError() {
                return mrsError;
            }

            public Address getDestinationAddress() {
                return destination;
            }

        }

        this.executor.execute(new RunnableHandlerTask(this.callbackHandler));

        if (log.isErrorEnabled()) {
            log.error(new StringBuilder("MRS error occurred; destination=")
                    .append(destination).append(", errorCode=").append(
                            mrsError.getErrorCode()).toString());
        }
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof MRSSocket)) {
            return false;
        }

        MRSSocket mrsSocket = (MRSSocket) obj;

        // Equality uses only name and address, never the environment. Keep this in step with
        // hashCode.
        if (!mrsSocket.getName().equals(this.getName())) {
            return false;
        }

        if (!mrsSocket.getAddress().equals(this.getAddress())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        if (this.hashCode == 0) {
            int result = 17;

            // Standard 17/37 combination over the same two fields that equals compares.
            result = 37 * result + this.getName().hashCode();
            result = 37 * result + this.getAddress().hashCode();

            this.hashCode = result;
        }

        return this.hashCode;
    }

    @Override
    public String toString() {
        return new StringBuilder("env=").append(this.env.getName()).append(", socket=")
                .append(this.getName()).append(", address=").append(
                        this.getAddress().toString()).toString();
    }
}
