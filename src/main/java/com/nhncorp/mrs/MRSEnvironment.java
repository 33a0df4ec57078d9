/*
 * Keeps one TCP connection to an MRS server, creates MRSSocket endpoints on it, and routes traffic
 * between the two. The constructor calls activate(), which builds an MRSHandler, connects and
 * handshakes through init(), starts the handler thread, and only then marks the handler ACTIVATED;
 * the public socket methods refuse to work in any other state. The handler thread reads each
 * message, hands data messages to the sockets that the shared AddressTable finds for the
 * destination, and dispatches control messages by type. After a SocketException it reconnects on
 * that same thread. Sockets are registered under two keys, socketMap by name and addressTable by
 * address, and each registration change sends an UPDATE through the handler.
 */
package com.nhncorp.mrs;

import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressDuplicationException;
import com.nhncorp.mrs.address.AddressUtil;
import com.nhncorp.mrs.address.GroupAddress;
import com.nhncorp.mrs.address.UnicastAddress;
import com.nhncorp.mrs.config.MRSConfigure;
import com.nhncorp.mrs.config.MRSConfigureException;
import com.nhncorp.mrs.config.MRSINIConfig;
import com.nhncorp.mrs.controlvo.BaseControlVO;
import com.nhncorp.mrs.controlvo.ConnectVO;
import com.nhncorp.mrs.controlvo.ControlObject;
import com.nhncorp.mrs.controlvo.DeliverFailVO;
import com.nhncorp.mrs.controlvo.DisconnectVO;
import com.nhncorp.mrs.controlvo.EchoReqVO;
import com.nhncorp.mrs.controlvo.QueryRoutingReqVO;
import com.nhncorp.mrs.controlvo.RedirectVO;
import com.nhncorp.mrs.controlvo.TraceRouteReqVO;
import com.nhncorp.mrs.io.AbstractReceiver;
import com.nhncorp.mrs.io.AbstractSender;
import com.nhncorp.mrs.io.IOStreamHolder;
import com.nhncorp.mrs.io.MRSReceiver;
import com.nhncorp.mrs.io.MRSSender;
import com.nhncorp.mrs.io.Proxy;
import com.nhncorp.mrs.io.Receiver;
import com.nhncorp.mrs.io.Sender;
import com.nhncorp.mrs.message.ControlMessage;
import com.nhncorp.mrs.message.DataMessage;
import com.nhncorp.mrs.message.MRSMessage;
import com.nhncorp.mrs.message.Message;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 해쥬(MRS 서버)와의 TCP 연결을 관리하고, 이 연결을 통해 송수신하는 MRSSocket 을 생성/등록한다. 연결이 끊어지면
 * 재접속을 시도한다. MRSEnvironment 를 종료하기 위해서는 shutdown() 또는 shutdownNow() 를 사용한다.
 */
public class MRSEnvironment {

  /**
   * Actor의 상태를 나타낸다. 이 상태에 따라 해당 인스턴스를 사용할 수 있는가가 정해진다.
   */
  private enum HandlerState {
    /**
     * CLOSED is set at construction, on init failure and at the end of run(). TCPCONNECTED is set
     * after each TCP connect and HANDSHAKED by the handshake thread. ACTIVATED comes from
     * activate() or a successful reconnect, CONNECTIONLOST from a socket error or failed
     * reconnect, ONREDIRECT from a REDIRECT message and ONDISCONNECT from either shutdown method.
     * isActive() accepts only ACTIVATED, so every transient state blocks socket creation and
     * lookup.
     */
    CLOSED, TCPCONNECTED, HANDSHAKED, ONRECONNECT, ACTIVATED, CONNECTIONLOST, ONREDIRECT, ONDISCONNECT
  }

  /**
   * 해쥬에 대한 IO를 수행하고 결과를 MRSSocket에 전달하는 작업을 수행한다. 내부에 별도 FSM이 있어 스스로의 상태를 관리한다.
   */
  private class MRSHandler implements Runnable {
    /**
     * Written by the handler thread, the handshake thread and callers of shutdown()/shutdownNow(),
     * and polled by handshakeToServer(), so it must stay volatile.
     */
    private volatile HandlerState state;
    /**
     * Checked only at the top of each loop pass in run(), so setting it takes effect after the
     * current receive returns.
     */
    private volatile boolean stop = false;
    /**
     * Keeps handleSocketException() from starting a second reconnectAndHandShaking() while one is
     * already in progress.
     */
    private volatile boolean reconnectRunning = false;
    /**
     * Set by processRedirectMessage() and consumed exactly once by handleSocketException(), which
     * clears it before reconnecting to the redirect target.
     */
    private volatile RedirectVO redirectVO = null;
    /**
     * Replaced only after a handshake succeeds, so during a reconnect it still points at the last
     * server that was reached.
     */
    private Socket socketToMRSServer;
    private final MRSControlMessageManager controlMessageHandler;
    private final Sender sender;
    private final Receiver receiver;
    private final Executor callbackExecutor;
    /**
     * Shared by the MRSSender, the MRSReceiver and therefore the Proxy. connectToServer() swaps
     * the streams inside this one holder, so all three follow a new connection without being
     * rebuilt.
     */
    private final IOStreamHolder streamHolder;
    private final Proxy proxy;
    /**
     * Stays 0 until a successful CONNECT response supplies the area id. Zero IDC ids in incoming
     * data messages and in user addresses are replaced with this value.
     */
    private volatile int idcId = 0;
    private int helloInterval;
    private int deadInterval;
    /**
     * A daemon Timer, so pending HELLO tasks do not keep the JVM alive.
     */
    private Timer timerForTimedAction = new Timer(true);
    private TimerTask helloTimer = null;

    MRSHandler() {
      this(null);
    }

    /**
     * When config.getOrdered() is 1, callbacks run on a single-thread executor, so they are
     * delivered in the order received and the supplied executor is ignored. Otherwise the supplied
     * executor is used, or a cached thread pool when it is null. The stream holder starts with
     * null streams and receives real ones only when a handshake succeeds.
     */
    MRSHandler(Executor executor) {
      streamHolder = new IOStreamHolder(null, null);
      MRSReceiver mrsReceiver = new MRSReceiver(streamHolder);
      this.receiver = mrsReceiver;
      this.sender = new MRSSender(streamHolder);
      this.proxy = new Proxy(MRSEnvironment.this, this.sender, mrsReceiver);
      this.controlMessageHandler = new MRSControlMessageManager(MRSEnvironment.this.addressTable);
      if (1 == MRSEnvironment.this.config.getOrdered()) {
        this.callbackExecutor = Executors.newSingleThreadExecutor();
      } else {
        if (executor == null) {
          this.callbackExecutor = Executors.newCachedThreadPool();
        } else {
          this.callbackExecutor = executor;
        }
      }
      this.socketToMRSServer = null;
      state = HandlerState.CLOSED;
      if (log.isInfoEnabled()) {
        log.info("MRSHandler state set; state=CLOSED");
      }
    }

    /**
     * Allowed only from CLOSED; any other state just logs and returns. The connection is set up
     * and the shared holder's streams are swapped in before sender and receiver are resumed, so
     * they never run on null streams. If no server can be reached, the handler stays CLOSED and a
     * SocketException is thrown to activate().
     */
    public void init() throws SocketException {
      if (state != HandlerState.CLOSED) {
        if (log.isErrorEnabled()) {
          log.error(new StringBuilder("unexpected init() called; state=").append(state).toString());
        }
        return;
      }

      if (!initConnection()) {
        if (log.isErrorEnabled()) {
          log.error("initialize TCP connection failed");
        }
        state = HandlerState.CLOSED;
        if (log.isInfoEnabled()) {
          log.info("MRSHandler state set; state=CLOSED");
        }
        throw new SocketException("cannot connect to MRS server");
      }
      this.sender.resume();
      this.receiver.resume();
    }

    public HandlerState getHandlerState() {
      return state;
    }

    public void setHandlerState(HandlerState state) {
      this.state = state;
    }

    /**
     * Builds the address from the current socket. It therefore needs at least one connection to
     * have succeeded, and after a drop it still reports the last server, which is what the
     * reconnect logic relies on.
     */
    public InetSocketAddress getCurrentMRSServerAddress() {
      return new InetSocketAddress(socketToMRSServer.getInetAddress(), socketToMRSServer.getPort());
    }

    /**
     * Returns null, not an exception, when no socket is present or it never connected.
     * createSocket passes that result on into address creation.
     */
    public InetAddress getLocalAddress() {
      if (socketToMRSServer != null && socketToMRSServer.isConnected()) {
        return socketToMRSServer.getLocalAddress();
      } else {
        if (log.isErrorEnabled()) {
          log.error("TCP Socket to MRSServer is not connected.");
        }
        return null;
      }
    }

    public int getLocalPort() {
      if (socketToMRSServer != null && socketToMRSServer.isConnected()) {
        return socketToMRSServer.getLocalPort();
      } else {
        if (log.isErrorEnabled()) {
          log.error("TCP Socket to MRSServer is not connected.");
        }
        return 0;
      }
    }

    /**
     * First, the last server is retried up to getMaxReconnectionTry() times; a try counts only if
     * a socket comes back and the state has reached HANDSHAKED. For example, with a maximum of 3,
     * up to three attempts are made, each with a 2000 ms TCP timeout plus the handshake wait. If
     * every try fails, the configured address list is cycled with a getReconnectTerm() sleep
     * before each round until some server handshakes or a SocketException ends the loop. The state
     * ends ACTIVATED on success, otherwise CONNECTIONLOST.
     */
    private void reconnectAndHandShaking() {
      reconnectRunning = true;
      state = HandlerState.ONRECONNECT;
      if (log.isInfoEnabled()) {
        log.info("MRSHandler state set; state=ONRECONNECT");
      }
      Socket socket = null;
      int retryCount = 0;
      while (retryCount < MRSEnvironment.this.config.getMaxReconnectionTry()) {
        try {
          // connectToServer() sets TCPCONNECTED and the handshake thread sets HANDSHAKED, so
          // checking the state below confirms the whole handshake and not just the TCP connect.
          socket = connectToServer(getCurrentMRSServerAddress());
          if ((socket != null) && (HandlerState.HANDSHAKED == state)) {
            if (log.isInfoEnabled()) {
              log.info("TCP connection recovered successfully");
            }
            break;
          } // else do retry
        } catch (SocketException e) {
          if (log.isInfoEnabled()) {
            log.info(new StringBuilder("retrying to recover TCP Connection; count=").append(retryCount).toString());
            e.printStackTrace();
          }
        }
        retryCount++;
      }
      if (socket == null) {
        // Fetched once, so every round in the loop below walks the same list order.
        ArrayList<InetSocketAddress> ToConnectList = null;
        ToConnectList = MRSEnvironment.this.config.GetRandAddrList(null);
        try {
          // tryConnectToAllServer() returns null rather than throwing when every server refuses,
          // so this loop repeats until a server accepts or a SocketException is thrown.
          while (socket == null) {
            try {
              // The sleep comes before each round, including the first, so the fallback phase
              // always starts after one reconnect term.
              Thread.sleep(MRSEnvironment.this.config.getReconnectTerm());
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            socket = tryConnectToAllServer(ToConnectList);
          }
        } catch (SocketException e) {

          state = HandlerState.CONNECTIONLOST;
          if (log.isInfoEnabled()) {
            log.info("MRSHandler state set; state=CONNECTIONLOST");
          }

          if (log.isFatalEnabled()) {
            log.fatal("RECONNECT job failed!");
            e.printStackTrace();
          }
        }
      }
      // A socket that is not null here always passed the handshake, because connectToServer()
      // returns null when the handshake fails.
      if (socket != null) {
        state = HandlerState.ACTIVATED;
        if (log.isInfoEnabled()) {
          log.info("MRSHandler state set; state=ACTIVATED");
        }
      }
      // Cleared on every path out of this method, including the CONNECTIONLOST path, so a later
      // SocketException can start another reconnect.
      reconnectRunning = false;
    }

    /**
     * Makes one pass with no sleep or retry. It first tries the server named in the RedirectVO,
     * but only when its IP is present and its port is not -1. On failure it tries the configured
     * list, built by passing the current server to GetRandAddrList(). If that list comes back
     * empty, the current server alone is tried. The state ends ACTIVATED or CONNECTIONLOST.
     */
    private void reconnectForRedirect(RedirectVO vo) {
      InetSocketAddress mrsServerAddress = null;
      Socket socketToNewServer = null;
      if ((vo.getServerIP() != null) && (-1 != vo.getServerPort())) {
        try {
          // getByAddress takes the raw IP bytes from the VO, so no DNS lookup is involved. A byte
          // array of illegal length raises the UnknownHostException handled below.
          mrsServerAddress =
              new InetSocketAddress(InetAddress.getByAddress(vo.getServerIP()), vo.getServerPort());
        } catch (UnknownHostException e) {
          if (log.isErrorEnabled()) {
            log.error(new StringBuilder("UnknownHostException occurred; ip=").append(vo.getServerIP())
                .append(", port=").append(vo.getServerPort()).toString());
          }
          mrsServerAddress = null;
        }
        if (mrsServerAddress != null) {
          try {
            socketToNewServer = connectToServer(mrsServerAddress);
          } catch (SocketException e) {
            socketToNewServer = null;
          }
        }
      }
      if (socketToNewServer == null) {
        ArrayList<InetSocketAddress> currentAddr = new ArrayList<InetSocketAddress>();
        // Still the pre-redirect server, because socketToMRSServer changes only after a successful
        // handshake with a new one.
        currentAddr.add(this.getCurrentMRSServerAddress());
        ArrayList<InetSocketAddress> toConenctAddr = MRSEnvironment.this.config.GetRandAddrList(currentAddr);
        if (toConenctAddr.size() == 0) {
          if (log.isErrorEnabled()) {
            log.error("MRS Server to connect not found for REDIRECT");
          }
          // Ensures the list always has at least one entry, so a redirect with no alternative
          // falls back to the server that issued it.
          toConenctAddr.add(this.getCurrentMRSServerAddress());
        }

        try {
          socketToNewServer = tryConnectToAllServer(toConenctAddr);
        } catch (SocketException e) {
          socketToNewServer = null;
        }
      }

      if (socketToNewServer != null) {
        state = HandlerState.ACTIVATED;

        if (log.isInfoEnabled()) {
          log.info("MRSHandler state set; state=ACTIVATED");
        }
      } else {
        state = HandlerState.CONNECTIONLOST;
        if (log.isInfoEnabled()) {
          log.info("MRSHandler state set; state=CONNECTIONLOST");
        }
      }
    }

    /**
     * The primary address, if configured, is always tried first. The configured list is tried only
     * when the primary is absent or fails. A SocketException from stream setup propagates to
     * init().
     */
    private boolean initConnection() throws SocketException {
      Socket socket = null;
      if (MRSEnvironment.this.config.getPrimarySocketAddress() != null) {
        if (log.isDebugEnabled()) {
          log.debug(new StringBuilder("primary MRSServer exists; address=")
              .append(MRSEnvironment.this.config.getPrimarySocketAddress()).toString());
        }
        socket = connectToServer(MRSEnvironment.this.config.getPrimarySocketAddress());
        if (socket != null) {
          if (log.isInfoEnabled()) {
            log.info("connected to primary MRSServer");
          }
          return true;
        } else {
          if (log.isErrorEnabled()) {
            log.error("cannot connect to PrimaryServer");
          }
        }
      }
      ArrayList<InetSocketAddress> connectlist = MRSEnvironment.this.config.GetRandAddrList(null);
      socket = tryConnectToAllServer(connectlist);
      return (socket != null);
    }

    /**
     * The handshake runs on a separate IOStreamHolder, so the shared holder used by MRSReceiver
     * and MRSSender is left untouched until the server has answered. Only after a successful
     * handshake are the shared streams replaced and socketToMRSServer updated. A TCP failure or a
     * failed handshake returns null; failing to obtain the streams throws SocketException.
     */
    private Socket connectToServer(InetSocketAddress ToConnectAddress) throws SocketException {
      Socket socket = connectToMRSSever(ToConnectAddress, 2000);
      if (socket != null) {
        IOStreamHolder newStreamHolder = null;
        try{
          newStreamHolder = new IOStreamHolder(socket.getInputStream(), socket.getOutputStream()); 
        } catch (IOException e) {
          throw new SocketException("cannot get stream from socket");
        }
        if (!handshakeToServer(newStreamHolder)) {
          newStreamHolder = null;
          socket = null;
          if (log.isErrorEnabled()) {
            log.error("cannot handshake with MRSServer");
          }
        } else {
          try {
            streamHolder.setStream(socket.getInputStream(), socket.getOutputStream());
          } catch (IOException e) {
            e.printStackTrace();
            throw new SocketException("cannot get stream from socket");
          }
          socketToMRSServer = socket;
        }
      }
      return socket;
    }

    /**
     * Tries the addresses in list order, skips null entries, and returns the first socket that
     * handshakes. It returns null after logging when none does. A SocketException from any single
     * attempt aborts the rest of the list.
     */
    private Socket tryConnectToAllServer(List<InetSocketAddress> ToConnectList) throws SocketException {
      Socket socket = null;
      for (InetSocketAddress toConAddr : ToConnectList) {
        if (toConAddr != null) {
          socket = connectToServer(toConAddr);
          if (socket != null) return socket;
        }
      }
      if (log.isFatalEnabled()) {
        log.fatal("cannot connect to ANY MRSServer");
      }
      return null;
    }

    /**
     * Returns null on any IOException, including a timeout. getNoDelay() equal to 0 keeps Nagle's
     * algorithm on; any other value disables it. The state becomes TCPCONNECTED here, so even a
     * reconnect attempt moves the handler out of ACTIVATED.
     */
    private Socket connectToMRSSever(InetSocketAddress socketAddress, int timeout) {
      try {
        Socket socket = new Socket();
        socket.connect(socketAddress, timeout);
        if (0 == MRSEnvironment.this.config.getNoDelay()) {
          socket.setTcpNoDelay(false);
        } else {
          socket.setTcpNoDelay(true);
        }
        state = HandlerState.TCPCONNECTED;
        if (log.isInfoEnabled()) {
          log.info(new StringBuilder("MRSHandler state set; state=TCPCONNECTED, address=")
              .append(socketAddress.getAddress().getHostAddress()).toString());
        }
        return socket;
      } catch (IOException e) {
        if (log.isErrorEnabled()) {
          log.error(new StringBuilder("cannot connect to MRSServer; address=").append(socketAddress.toString())
              .toString());
          e.printStackTrace();
        }
        return null;
      }
    }

    /**
     * The exchange runs on its own thread so the caller can bound the wait. The caller polls the
     * state every 10 ms for up to getConnectionTimeOut()/10 rounds; a timeout of 3000 gives 300
     * polls, about 3 seconds. It returns true only if the state reached HANDSHAKED in that time,
     * and interrupts the thread if it is still running.
     */
    private boolean handshakeToServer(IOStreamHolder streamHolder) {
      class HandshakeThread implements Runnable {
        private final IOStreamHolder streamHolder;
        private final MRSHandler mrsHandler;

        public HandshakeThread(IOStreamHolder streamHolder, MRSHandler mrsHandler) {
          this.streamHolder = streamHolder;
          this.mrsHandler = mrsHandler;
        }

        public void run() {
          // The direct sender and receiver use the given holder synchronously, without the
          // pause/resume machinery of MRSSender and MRSReceiver, which may be paused during a
          // reconnect.
          DirectSender directSender = new DirectSender(streamHolder);
          Receiver directReceiver = new DirectReceiver(streamHolder);
          ControlMessage connectMesage = controlMessageHandler.makeRequestConnect();

          try {
            directSender.sendDirect(connectMesage);
            /* Waiting for CONNECT.RESPONSE Message */
            while (true) {
              Message message = directReceiver.getMessage();
              // Anything that is not a control message is skipped with a 1 ms sleep. The first
              // control message ends the loop whether or not it can be identified.
              if (message instanceof ControlMessage) {
                ControlObject controlVO = controlMessageHandler.identify((ControlMessage) message);
                if (controlVO == null) {
                  if (log.isErrorEnabled()) {
                    log.error("[HandshakeThread] received control message with wrong format");
                  }
                  break;
                } else {
                  // The expected reply is a ConnectVO. processConnectMessage() stores the IDC id
                  // and intervals and starts the HELLO timer, or throws MRSRuntimeException for a
                  // listed error code.
                  processControlObject(controlVO);
                  break;
                }
              } else {
                try {
                  Thread.sleep(1);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                  return;
                }
              }
            }
          } catch (IOException e) {
            if (log.isErrorEnabled()) {
              log.error(new StringBuilder("[IOException: ").append(e.getMessage())
                  .append("] handshake process terminated.").toString());
              e.printStackTrace();
            }
            directSender = null;
            directReceiver = null;
            return;
          } catch (MRSRuntimeException re) {

            if (log.isErrorEnabled()) {
              log.error("MRSRuntimeException occured while waiting for Handshake response.");
              re.printStackTrace();
            }
          }

          // only for reconnect
          ControlMessage updateMessage = controlMessageHandler.makeUpdateForReconnect();
          // The update, when one is made, is written through the direct sender before HANDSHAKED
          // is set, so it reaches the server before anything the shared sender writes on the new
          // connection.
          if (updateMessage != null) {
            directSender.send(updateMessage);
          }
          directSender = null;
          directReceiver = null;
          // Setting this state is the signal the polling loop in handshakeToServer() is waiting
          // for.
          mrsHandler.state = HandlerState.HANDSHAKED;
          if (log.isInfoEnabled()) {
            log.info("MRSHandler state set; state=HANDSHAKED");
          }
        }
      }

      Runnable handshakeJob = new HandshakeThread(streamHolder, this);
      Thread myThread = new Thread(handshakeJob);

      myThread.start();
      // Integer division: a timeout under 10 ms gives zero polls, so the method then depends on
      // the thread having already finished.
      for (int i = 0; i < MRSEnvironment.this.config.getConnectionTimeOut() / 10; i++) {
        if (HandlerState.HANDSHAKED == state) {
          break;
        }
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {
        }
      }
      // Only the sleep inside the handshake thread reacts to the interrupt by returning. A thread
      // blocked in a read is left running.
      if (myThread.isAlive()) myThread.interrupt();

      if (HandlerState.HANDSHAKED == state) {
        return true;
      } else {
        if (log.isErrorEnabled()) {
          log.error(new StringBuilder("handshakeToServer() returns false; HandlerState=").append(state).toString());
        }
        return false;
      }
    }

    /**
     * Every socket made here shares this handler's Proxy and callback executor, so sends use the
     * one TCP connection and callbacks follow the ordered/unordered setting.
     */
    public MRSSocket makeMRSSocket(String name, UnicastAddress address) {
      MRSSocket mrsSocket = new MRSSocket(MRSEnvironment.this, name, address, this.proxy, callbackExecutor);
      return mrsSocket;
    }

    public int getIdcId() {
      return idcId;
    }

    /**
     * Dispatch is by runtime type. A null controlVO, or any type not listed, matches no branch and
     * is ignored.
     */
    private void processControlObject(ControlObject controlVO) throws MRSRuntimeException {
      if (controlVO instanceof ConnectVO) {
        ConnectVO connectVO = (ConnectVO) controlVO;
        processConnectMessage(connectVO);
      } else if (controlVO instanceof RedirectVO) {
        RedirectVO redirectVO = (RedirectVO) controlVO;
        processRedirectMessage(redirectVO);
      } else if (controlVO instanceof QueryRoutingReqVO) {
        QueryRoutingReqVO queryRequestVO = (QueryRoutingReqVO) controlVO;
        processQueryRouting(queryRequestVO);
      } else if (controlVO instanceof DeliverFailVO) {
        DeliverFailVO deliverFailVO = (DeliverFailVO) controlVO;
        processWhenDeliverFails(deliverFailVO);
      } else if (controlVO instanceof EchoReqVO) {
        EchoReqVO echoReqVo = (EchoReqVO) controlVO;
        processEchoRepsonse(echoReqVo);
      } else if (controlVO instanceof TraceRouteReqVO) {
        TraceRouteReqVO traceRouteVo = (TraceRouteReqVO) controlVO;
        processTraceRoute(traceRouteVo);
      } else if (controlVO instanceof DisconnectVO) {
        DisconnectVO disconnectVo = (DisconnectVO) controlVO;
        processDisconnectResponse(disconnectVo);
      }
    }

    /**
     * ERROR_NONE records the area id, the hello and dead intervals, and restarts the HELLO timer.
     * Each listed error code logs and throws MRSRuntimeException. A code that is not listed leaves
     * the switch with no effect.
     */
    private void processConnectMessage(ConnectVO connectVO) throws MRSRuntimeException {
      switch (connectVO.getErrorCode()) {
        case ERROR_NONE:
          idcId = connectVO.getAreaId();
          helloInterval = connectVO.getHelloInterval();
          deadInterval = connectVO.getDeadInterval();
          if (log.isInfoEnabled()) {
            log.info("CONNECT.RESPONSE OK from MRSServer");
          }
          processHelloJob();
          break;
        case ERROR_OVERLOAD: // falls through
        case ERROR_VERSION: // falls through
        case ERROR_OVERFCAP: // falls through
        case ERROR_BANISH: // falls through
        case ERROR_UNREACHABLE: // falls through
        case ERROR_INVALIDADDRESS: // falls through
        case ERROR_INVALIDPACKET: // falls through
        case ERROR_DENIED: // falls through
        case ERROR_TTLEXCEEDED: // falls through
        case ERROR_UNKNOWN: // falls through
          String err =
              new StringBuilder("[ERRORCODE:").append(connectVO.getErrorCode()).append(
                  "] ERROR returns in the CONNECT.RESPONSE msg.").toString();
          if (log.isErrorEnabled()) {
            log.error(err);
          }
          throw new MRSRuntimeException("there is a problem during handshake to server");
      }
    }

    /**
     * This only sends DISCONNECT; the message loop keeps running until the server's DISCONNECT
     * reply reaches processDisconnectResponse().
     */
    public void dispose() {
      requestDisconnect();
    }

    /**
     * MRSHandler의 Run method를 종료 시킨다.
     */
    public void shutdown() {
      stop = true;
    }

    /**
     * Goes through the shared sender, so it is queued behind any data already being sent.
     */
    private void requestDisconnect() {
      ControlMessage disconnectMessage = controlMessageHandler.makeDisconnectMessage();
      if (disconnectMessage == null) {
        if (log.isErrorEnabled()) {
          log.error("cannot make Disconnection message");
        }
        return;
      }
      sender.send(disconnectMessage);
      if (log.isInfoEnabled()) {
        log.info("DICONNECT message sent");
      }
    }

    /**
     * The VO is stored before the socket is closed. The REDIRECT.RESPONSE is written directly and
     * the socket is then closed. When the resulting SocketException reaches run(),
     * handleSocketException() finds the stored redirectVO and connects to the new server instead
     * of running the ordinary reconnect.
     */
    private void processRedirectMessage(RedirectVO redirectVO) {
      this.redirectVO = redirectVO;
      state = HandlerState.ONREDIRECT;
      if (log.isInfoEnabled()) {
        log.info("MRSHandler state set; state=ONREDIRECT");
      }
      DirectSender senderForResponse = new DirectSender(streamHolder);
      ControlMessage redirectResponseMessage =
          controlMessageHandler.makeRedirectResponseMessage(BaseControlVO.ErrorCode.ERROR_NONE);
      try {
        senderForResponse.sendDirect(redirectResponseMessage);
        socketToMRSServer.close();
      } catch (IOException e) {
        if (log.isErrorEnabled()) {
          log.error("disconnected from server while sending REDIRECT.RESPONSE message");
          e.printStackTrace();
        }
      }
    }

    /**
     * The answer is built from the request, and nothing is sent if building it fails.
     */
    private void processQueryRouting(QueryRoutingReqVO queryRequestVo) {
      ControlMessage queryAnsMessage = controlMessageHandler.makeQueryAnswerMessage(queryRequestVo);
      if (queryAnsMessage == null) {
        if (log.isErrorEnabled()) {
          log.error("cannot send QUERYROUTING answer. message creation failed");
        }
        return;
      }
      sender.send(queryAnsMessage);
    }

    /**
     * The server's DISCONNECT reply is what finishes a graceful shutdown(): it sets the stop flag,
     * and run() then performs its cleanup.
     */
    private void processDisconnectResponse(DisconnectVO disconnectVo) {
      shutdown();
    }

    /**
     * Any earlier task is cancelled first, because a TimerTask cannot be scheduled twice and two
     * tasks would send double HELLOs. The interval is in seconds: a helloInterval of 10 sends the
     * first HELLO after 10000 ms and then every 10000 ms. An interval of 0 makes Timer.schedule
     * throw IllegalArgumentException, since the period must be positive.
     */
    void processHelloJob() {

      if (helloTimer != null) {
        helloTimer.cancel();
        helloTimer = null;
      }
      helloTimer = new TimerTask() {
        public void run() {
          ControlMessage helloMessage = controlMessageHandler.makeHello();
          if (helloMessage == null) {
            if (log.isErrorEnabled()) {
              log.error("cannot send HELLO message. message creation failed");
            }
            return;
          }
          if (log.isInfoEnabled()) {
            log.info(new StringBuilder("HELLO message sent; state=").append(state).toString());
          }
          sender.send(helloMessage);
        }
      };

      timerForTimedAction.schedule(helloTimer, helloInterval * 1000, helloInterval * 1000);
    }

    /**
     * Called after a socket registers or joins a group, so the server learns about the new
     * address.
     */
    private void processUpdateJobForNew() {
      if (log.isDebugEnabled()) {
        log.debug(new StringBuilder("[MRSEnvironment : ").append(name).append("] UPDATE message for new").toString());
      }
      ControlMessage updateMessage = controlMessageHandler.makeUpdate(true);
      if (updateMessage != null) {
        sender.send(updateMessage);
      }
    }

    /**
     * Called after a socket is removed or leaves a group, and once more during the final cleanup
     * in run().
     */
    private void processUpdateJobForDelete() {
      ControlMessage updateMessage = controlMessageHandler.makeUpdate(false);
      if (log.isDebugEnabled()) {
        log.debug(new StringBuilder("[MRSEnvironment : ").append(name).append("] UPDATE message for delete").toString());
      }
      if (updateMessage != null) {
        sender.send(updateMessage);
        if (log.isInfoEnabled()) {
          log.info("UPDATE:UNREGISTER message sent");
        }
      } else {
        if (log.isDebugEnabled()) {
          log.debug("UPDATE:UNREGISTER message not sent");
        }
      }
    }

    /**
     * The addresses are looked up from the local side: the sockets registered at the VO's source
     * address are the ones that sent the undeliverable message. Each of them gets both the failed
     * body through processDeliverFail() and an MRSC_DELIVER_FAIL error through processError().
     */
    private void processWhenDeliverFails(DeliverFailVO deliverFailVo) {
      Address source = deliverFailVo.getSource();
      Address destination = deliverFailVo.getDestination();
      List<MRSSocket> socketList = addressTable.find(source);

      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("DELIVERFAIL message received; from=").append(destination).append(", to=")
            .append(source).toString());
      }

      if (socketList.isEmpty()) {
        if (log.isErrorEnabled()) {
          log.error("there is no such MRSSocket with that address");
        }
        return;
      } else {
        for (MRSSocket socket : socketList) {
          socket.processDeliverFail(destination, deliverFailVo.getBody());
          socket.processError(destination, new MRSError(MRSError.MRSC_DELIVER_FAIL));
        }
      }
    }

    /**
     * The response is built from the request and sent through the shared sender. If building it
     * fails, nothing is sent.
     */
    private void processEchoRepsonse(EchoReqVO echoReqVo) {
      if (log.isDebugEnabled()) {
        log.debug("ECHO message received");
      }

      ControlMessage echoResponseMessage = controlMessageHandler.makeEchoResponse(echoReqVo);
      if (echoResponseMessage == null) {

        if (log.isErrorEnabled()) {
          log.error("cannot send ECHO.RESPONSE. cannot create message");
        }

        return;
      }
      sender.send(echoResponseMessage);
    }

    /**
     * The message is built once. If no socket is registered at the next address, it is discarded.
     * Otherwise it is sent through the shared sender once per matched socket, so two matches send
     * it twice.
     */
    private void processTraceRoute(TraceRouteReqVO traceRouteReqVo) {
      ControlMessage traceRouteMessage = controlMessageHandler.makeTraceRouteMessage(traceRouteReqVo);
      if (traceRouteMessage == null) {
        if (log.isErrorEnabled()) {
          log.error("cannot send TRACEROUTE message. message creation failed.");
        }

        return;
      }

      List<MRSSocket> mrsSocketList = addressTable.find(traceRouteReqVo.getNextAddress());
      if (mrsSocketList.isEmpty()) {
        if (log.isErrorEnabled()) {
          log.error("cannot find a suitable socket from address table for TRACEROUTE. message will be discarded");
        }
        return;
      }
      for (MRSSocket mrsSocket : mrsSocketList) {
        sender.send(traceRouteMessage);
      }
    }

    /**
     * Runs until stop is set. A SocketException pauses I/O, reconnects on this thread and resumes.
     * Any other exception is logged and the loop goes on. After the loop, cleanup runs in a fixed
     * order: the HELLO timer is cancelled, both registries are cleared, the final UPDATE is sent,
     * and then the receiver, sender, streams and TCP socket are released.
     */
    public void run() {
      while (stop == false) {
        try {
          // receiving message from HAJU through MRSReceiver
          // blocking method getMessage will be used

          Message message = receiver.getMessage();

          if (message == null) {
            continue;
          }
          if (message instanceof DataMessage) {
            DataMessage dataMessage = (DataMessage) message;

            // An IDC id of 0 means the local IDC, so both addresses get the handshake's id before
            // the table lookup. Otherwise addresses stored with a real id would not match.
            if (dataMessage.getSourceAddress().getIdcId() == 0) {
              dataMessage.setSourceAddressIdcID(getIdcId());
            }
            if (dataMessage.getDestinationAddress().getIdcId() == 0) {
              dataMessage.setDestinationAddressIdcID(getIdcId());
            }
            // The lookup can return several sockets, for example when the destination is a group,
            // and each one gets its own processReceive() call.
            List<MRSSocket> mrsSocketList = addressTable.find(dataMessage.getDestinationAddress());
            if (mrsSocketList.isEmpty()) {
              if (log.isErrorEnabled()) {
                log.error("cannot find a suitable socket from address table to deliver the MESSAGE. message will be discarded");
              }
              continue;
            }
            for (MRSSocket mrsSocket : mrsSocketList) {
              /* call processReceive method of found MRSSocket */
              mrsSocket.processReceive(dataMessage.getSourceAddress(), dataMessage.getDestinationAddress(),
                  dataMessage.getBody());
            }
          } else if (message instanceof ControlMessage) {
            ControlObject controlVO = controlMessageHandler.identify((ControlMessage) message);
            processControlObject(controlVO);
          } else {
            if (log.isErrorEnabled()) {
              log.error("unidentifed message incoming");
            }
          }
        } catch (SocketException e) {
          // HELLO is stopped and both I/O sides are paused so nothing touches the stream holder
          // while handleSocketException() replaces its streams.
          if (helloTimer != null) {
            helloTimer.cancel();
          }
          sender.pause();
          receiver.pause();
          handleSocketException();
          sender.resume();
          receiver.resume();
          // HELLO restarts only after a successful reconnect. After CONNECTIONLOST no timer runs,
          // and the next failed receive leads here again.
          if (HandlerState.ACTIVATED == state) {
            processHelloJob();
          }
        } catch (Exception e) {
          if (log.isErrorEnabled()) {
            log.error("unexpected exception occurred in the message loop of MRSHandler");
            StackTraceElement[] elem = e.getStackTrace();
            for (StackTraceElement ee : elem) {
              log.error(new StringBuilder("ERROR: ").append(ee).toString());
            }
          }
        }
      }
      if (log.isDebugEnabled()) {
        log.debug("MRSHandler message-loop terminated");
      }
      if (helloTimer != null) {
        helloTimer.cancel();
        helloTimer = null;
      }
      // Both registries are emptied before processUpdateJobForDelete(), so the final UPDATE is
      // built after no socket remains.
      socketMap.clear();
      addressTable.deleteAllSockets();
      processUpdateJobForDelete();
      try {
        // A 100 ms pause separates that last UPDATE from disposing the sender and closing the
        // socket.
        Thread.sleep(100);
      } catch (InterruptedException e) {
      }
      this.receiver.dispose();
      this.sender.dispose();
      // Clearing this lets getDefaultEnvironment() reactivate the same environment later with a
      // new handler.
      activated = false;
      streamHolder.setStream(null, null);
      try {
        socketToMRSServer.close();
        if (log.isInfoEnabled()) {
          log.info("TCP connection closed");
        }
      } catch (IOException e) {
        if (log.isErrorEnabled()) {
          log.error("cannot close TCP connection");
        }
      }
      this.state = HandlerState.CLOSED;
      if (log.isInfoEnabled()) {
        log.info("MRSHandler's state set; state=CLOSED");
      }
    }

    /**
     * 소켓 예외발생시 내부작업을 정의한다.
     * <p/>
     * What operation should be executed when SocketException is occured
     * 
     */
    private void handleSocketException() {
      if (log.isInfoEnabled()) {
        log.info("TCP connection closed");
      }

      state = HandlerState.CONNECTIONLOST;

      if (log.isInfoEnabled()) {
        log.info("MRSHandler state set; state=CONNECTIONLOST");
      }

      if (redirectVO != null) {
        if (log.isInfoEnabled()) {
          log.info("RECONNECT job for REDIRECT will run");
        }

        RedirectVO vo = redirectVO;
        redirectVO = null;
        reconnectForRedirect(vo);
      } else if (!reconnectRunning && HandlerState.ACTIVATED != state) {
        reconnectAndHandShaking();
      }
    }

    /**
     * Reads one framed message: an 8-byte header, whose encoded length covers the header, and then
     * the body. A length of 20 reads 12 body bytes; a length below 8 throws IOException before any
     * body is read. testAndGetMessage() always returns null, and pause, resume and dispose do
     * nothing, since it lives only for one handshake or one response.
     */
    class DirectReceiver extends AbstractReceiver {
      public DirectReceiver(IOStreamHolder streamHolder) {
        super(streamHolder);
      }

      public MRSMessage getMessage() throws SocketException, IOException {
        byte[] mrHeader = new byte[8];
        readBytes(mrHeader, 8); // throws IOException
        int length = MRSMessage.calculateMessageLength(mrHeader);
        int bodyLength = length - 8;
        if (length < 8 || bodyLength < 0) {
          throw new IOException(new StringBuilder("invalid message length; length=").append(length).toString());
        }
        byte[] msgBody = new byte[bodyLength];
        readBytes(msgBody, bodyLength);// throws IOException
        MRSMessage message = MRSMessage.messageFactory(mrHeader, msgBody);
        return message;
      }

      @Override
      public Message testAndGetMessage() throws IOException, SocketException {
        return null;
      }

      @Override
      public void dispose() {}
      @Override
      public void pause() {}
      @Override
      public void resume() {}
    }

    /**
     * Writes a message at once to the holder's output stream on the caller's thread. It is used
     * for the handshake and the REDIRECT.RESPONSE, when the shared sender may be paused or the
     * socket is about to close.
     */
    class DirectSender extends AbstractSender {
      public DirectSender(IOStreamHolder streamHolder) {
        super(streamHolder);
      }

      public void sendDirect(Message message) throws IOException {
        writeToStream(message);
      }

      @Override
      public void dispose() {}
      @Override
      public void pause() {}
      @Override
      public void resume() {}

    }
  }
  // end of inner class MRSHandler


  private static final Log log = LogFactory.getLog(MRSEnvironment.class);
  /**
   * Name given to environments built without one; the default singleton uses "DEFAULT" instead.
   */
  private static final String DEFAULT_CONNECTOR_NAME = "Unnamed";
  /**
   * User-chosen sequence IDs must lie in 1..1000 inclusive; createSocket(int) and
   * createSocket(String, int) enforce this.
   */
  private static final int USER_SEQ_LOWER_BOUND = 1;
  private static final int USER_SEQ_UPPER_BOUND = 1000;
  /**
   * Lazily created singleton returned by getDefaultEnvironment(); it is guarded by the
   * synchronized static methods.
   */
  private static MRSEnvironment env = null;
  /**
   * Static, so instance counters are shared by every environment in the JVM that has the same
   * sequence number.
   */
  private static ConcurrentHashMap<Integer, AtomicInteger> instanceHolder =
      new ConcurrentHashMap<Integer, AtomicInteger>();
  private final String name;
  private final MRSConfigure config;
  private final AddressTable addressTable;
  private final ConcurrentMap<String, MRSSocket> socketMap;
  private volatile boolean activated = false;
  /**
   * When set, it replaces the TCP local address as the host part of generated addresses and is
   * also accepted in createSocket(String, UnicastAddress).
   */
  private InetAddress hostAddress = null;
  /**
   * Set once to the local TCP port of the first connection and never changed, even if a reconnect
   * uses a new port.
   */
  private final int sequenceNumber;
  /**
   * Supplies the suffix for generated socket names: UnNamedConnection0, UnNamedConnection1, and so
   * on.
   */
  private AtomicInteger nextUnnamedConnectionNumber;
  private MRSHandler currentMRSHandler;

  public MRSEnvironment(MRSConfigure config) throws IllegalMRSObjectException {
    this(config, DEFAULT_CONNECTOR_NAME, null);
  }

  public MRSEnvironment(MRSConfigure config, String name) throws IllegalMRSObjectException {
    this(config, name, null);
  }

  public MRSEnvironment(MRSConfigure config, Executor executor) throws IllegalMRSObjectException {
    this(config, DEFAULT_CONNECTOR_NAME, executor);
  }

  /**
   * An invalid or null config is rejected before any connection is made. The sequence number is
   * read from the local port after activate() has connected; a port of 51234 gives sequence number
   * 51234. A connection failure becomes IllegalMRSObjectException, so a constructed instance has
   * always passed one handshake.
   */
  public MRSEnvironment(MRSConfigure config, String name, Executor executor) throws IllegalMRSObjectException {
    if (config == null || !config.isValid()) {
      if (log.isErrorEnabled()) {
        log.error("cannot create MRSEnvironment. invalid configuration");
      }
      throw new IllegalMRSObjectException("cannot create MRSEnvironment. invalid configuration");
    }
    this.config = config;
    this.name = name;
    this.addressTable = new AddressTable();
    this.socketMap = new ConcurrentHashMap<String, MRSSocket>();
    this.nextUnnamedConnectionNumber = new AtomicInteger(0);
    this.currentMRSHandler = null;

    try {
      activate(executor);
      sequenceNumber = currentMRSHandler.getLocalPort();

    } catch (SocketException e) {
      if (log.isErrorEnabled()) {
        log.error("cannot activate new MRSEnvironment");

        e.printStackTrace();

      }
      throw new IllegalMRSObjectException("cannot activate new MRSEnvironment");
    }
    if (log.isInfoEnabled()) {
      log.info(new StringBuilder("MRSEnvironment created sucessfully; name=").append(this.name)
          .append(", sequenceID=").append(sequenceNumber).toString());
    }
  }

  /**
   * All overloads are synchronized on the class, so concurrent first calls create only one default
   * environment.
   */
  public synchronized static MRSEnvironment getDefaultEnvironment() throws IllegalMRSObjectException {
    return getDefaultEnvironment((Executor) null);
  }

  public synchronized static MRSEnvironment getDefaultEnvironment(MRSConfigure config)
      throws IllegalMRSObjectException {
    return getDefaultEnvironment(config, null);
  }

  public synchronized static MRSEnvironment getDefaultEnvironment(Executor executor) throws IllegalMRSObjectException {
    MRSINIConfig config = null;
    try {
      // Used only when no config is supplied; a configuration error here becomes
      // IllegalMRSObjectException.
      config = MRSINIConfig.getMRSINIConfig("MRSConnector.ini");
    } catch (MRSConfigureException e) {
      if (log.isErrorEnabled()) {
        log.error("cannot create default MRSINIConfig.");
        e.printStackTrace();
      }
      throw new IllegalMRSObjectException();
    }
    return getDefaultEnvironment(config, executor);
  }

  /**
   * The first call builds the singleton with the two-argument constructor. Later calls return it
   * and ignore the config. If it is no longer activated, they reactivate it with the given
   * executor, and on failure they call shutdownNow() and throw.
   */
  public synchronized static MRSEnvironment getDefaultEnvironment(MRSConfigure config, Executor executor)
      throws IllegalMRSObjectException {
    if (env == null) {
      env = new MRSEnvironment(config, "DEFAULT");
      return env;
    }
    if (env.activated == false) {
      try {
        env.activate(executor);
      } catch (SocketException e) {
        if (log.isErrorEnabled()) {
          log.error("tried to return existing default MRSEnvironment, but failed to activate it.");
          e.printStackTrace();
        }
        env.shutdownNow();
        throw new IllegalMRSObjectException("cannot activate default MRSEnvironment");
      }
    }
    return env;
  }

  /**
   * A new MRSHandler is built on every activation, so an earlier handler's sockets, timer and
   * executor are not reused. init() must succeed before the thread starts. The state is forced to
   * ACTIVATED only after start(), so isActive() reports true once the loop is running.
   */
  private synchronized void activate(Executor executor) throws SocketException {
    if (this.activated) {
      if (log.isDebugEnabled()) {
        log.debug("unexpected active() -- already ACTIVATED");
      }
      return;
    }
    MRSHandler mrsHandler = new MRSHandler(executor);
    currentMRSHandler = mrsHandler;
    mrsHandler.init();
    new Thread(mrsHandler).start();
    currentMRSHandler.setHandlerState(HandlerState.ACTIVATED);

    if (log.isDebugEnabled()) {
      log.debug("MRSHandler state -- ACTIVATED");
    }
    this.activated = true;
  }

  /**
   * Graceful close. ONDISCONNECT makes isActive() false at once, so new socket creation and
   * lookups are refused. Then DISCONNECT is sent. The handler loop and its cleanup finish only
   * when the server answers.
   */
  public void shutdown() {
    if (this.isActive()) {
      currentMRSHandler.state = HandlerState.ONDISCONNECT;
      if (log.isInfoEnabled()) {
        log.info("MRSHandler state set; state=ONDISCONNECT");
        log.info("MRSHandler shutdown complete");
      }
      currentMRSHandler.dispose();
    } else {
      if (log.isErrorEnabled()) {
        log.error("Unexpected SHUTDOWN -- state is NOT ACTIVATED");
      }
    }
  }

  /**
   * Immediate close. No DISCONNECT is sent; the stop flag ends the loop after the receive in
   * progress returns, and run() then does the same cleanup as the graceful path.
   */
  public void shutdownNow() {
    if (this.isActive()) {
      currentMRSHandler.state = HandlerState.ONDISCONNECT;
      if (log.isInfoEnabled()) {
        log.info("MRSHandler state set; state=ONDISCONNECT");
      }
      currentMRSHandler.shutdown();
      if (log.isInfoEnabled()) {
        log.info("MRSHandler shutdown complete");
      }
    } else {
      if (log.isErrorEnabled()) {
        log.error("Unexpected SHUTDOWN -- state is NOT ACTIVATED");
      }
    }
  }

  public boolean isLocalDeliverable(Address addr) throws IllegalArgumentException {
    return this.addressTable.isLocalDeliverable(addr);
  }

  /**
   * currentMRSHandler is always set once construction succeeds, because activate() assigns it
   * before init() can fail.
   */
  public boolean isActive() {
    return (currentMRSHandler.getHandlerState() == HandlerState.ACTIVATED);
  }

  public boolean isClosed() {
    return (currentMRSHandler.getHandlerState() == HandlerState.CLOSED);
  }

  /**
   * Equals the local TCP port recorded at construction; see sequenceNumber.
   */
  public int getSequenceNo() {
    return this.sequenceNumber;
  }

  public InetAddress getLocalInetAddress() {
    if (this.isActive()) {
      return currentMRSHandler.getLocalAddress();
    }
    return null;
  }

  /**
   * Null unless ACTIVATED; it reports the server of the current connection, which can differ from
   * the original one after a reconnect or redirect.
   */
  public InetAddress getServerInetAddress() {
    if (this.isActive()) {
      return currentMRSHandler.getCurrentMRSServerAddress().getAddress();
    }

    return null;
  }

  public int getIdcId() {
    return currentMRSHandler.getIdcId();
  }

  /**
   * Returns the raw 4 address bytes of the override, or null when no override is set.
   */
  public byte[] getHostId() {
    if (this.hostAddress == null) {
      return null;
    } else {
      return this.hostAddress.getAddress();
    }
  }

  /**
   * null clears the override, and any array length other than 4 throws IllegalArgumentException,
   * so only IPv4 host ids are accepted. A conversion failure silently clears the override as well.
   */
  public void setHostId(byte[] hostId) {
    if (hostId == null) {
      this.hostAddress = null;
      return;
    }
    if (4 != hostId.length) {
      throw new IllegalArgumentException();
    }
    try {
      this.hostAddress = InetAddress.getByAddress(hostId);
    } catch (Exception e) {
      this.hostAddress = null;
    }
  }

  private String createNameForUnnamedSocket() {
    return new StringBuilder("UnNamedConnection").append(nextUnnamedConnectionNumber.getAndIncrement()).toString();
  }

  /**
   * The generated name is always new, so the duplication caught here can come only from the
   * address side of registration.
   */
  public MRSSocket createSocket() throws IllegalMRSObjectException {

    try {
      return createSocket(createNameForUnnamedSocket());
    } catch (AddressDuplicationException e) {
      throw new IllegalMRSObjectException("???");
    }
  }

  /**
   * Uses the environment's own sequence number with a fresh, positive instance ID from
   * getInstanceID(), so repeated calls yield distinct addresses under the same sequence number.
   */
  public MRSSocket createSocket(String name) throws AddressDuplicationException, IllegalMRSObjectException {
    int sequenceID = this.sequenceNumber;
    int instanceID = getInstanceID(sequenceID);
    return createSocket(name, this.sequenceNumber, instanceID);
  }

  /**
   * A user sequence ID must differ from the environment's and lie in 1..1000, and its instance ID
   * is fixed at 0. With sequence number 51234, an ID of 5 is accepted while 0 and 1001 are
   * rejected. Both failures are reported as AddressDuplicationException.
   */
  public MRSSocket createSocket(int sequenceID) throws AddressDuplicationException, IllegalMRSObjectException {

    if (sequenceID == this.sequenceNumber) {
      String err = new StringBuilder("sequenceID is the same to MRSEnvironment; sequenceID=").append(sequenceID).toString();
      if (log.isErrorEnabled()) {
        log.error(err);
      }
      throw new AddressDuplicationException(err);
    }
    if (sequenceID < USER_SEQ_LOWER_BOUND || sequenceID > USER_SEQ_UPPER_BOUND) {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("sequenceID out of bound; sequenceID=").append(sequenceID).toString());
      }
      throw new AddressDuplicationException(new StringBuilder("sequcneID is ").append(sequenceID)
          .append(". user sequenceID should be between ").append(USER_SEQ_LOWER_BOUND).append(" to ")
          .append(USER_SEQ_UPPER_BOUND).toString());
    }
    return createSocket(createNameForUnnamedSocket(), sequenceID, 0);
  }

  /**
   * Same checks as createSocket(int) but with a caller-chosen name, so a duplicate name also fails
   * during registration.
   */
  public MRSSocket createSocket(String name, int sequenceID) throws AddressDuplicationException,
      IllegalMRSObjectException {

    if (sequenceID == this.sequenceNumber) {
      String err = new StringBuilder("sequenceID is the same to MRSEnvironment; sequenceID=").append(sequenceID).toString();
      if (log.isErrorEnabled()) {
        log.error(err);
      }
      throw new AddressDuplicationException(err);
    }
    if (sequenceID < USER_SEQ_LOWER_BOUND || sequenceID > USER_SEQ_UPPER_BOUND) {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("sequenceID out of bound; sequenceID=").append(sequenceID).toString());
      }
      throw new AddressDuplicationException(new StringBuilder("sequcneID is ").append(sequenceID)
          .append(". user sequenceID should be between ").append(USER_SEQ_LOWER_BOUND).append(" to ")
          .append(USER_SEQ_UPPER_BOUND).toString());
    }
    return createSocket(name, sequenceID, 0);
  }

  /**
   * Requires ACTIVATED. The address combines the handshake's IDC id, the host override (or else
   * the local address of the TCP connection), and the given sequence and instance IDs.
   */
  private MRSSocket createSocket(String name, int sequenceID, int instanceID) throws AddressDuplicationException,
      IllegalMRSObjectException {

    if (!isActive()) {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("not ACTIVATED state; state=").append(currentMRSHandler.state).toString());
      }
      throw new IllegalMRSObjectException("MRSEnvironment not ACTIVATED");
    }
    int idcID = currentMRSHandler.getIdcId();
    InetAddress localInetAddr = null;
    if (this.hostAddress != null) {
      localInetAddr = this.hostAddress;
    } else {
      localInetAddr = currentMRSHandler.getLocalAddress();
    }
    UnicastAddress unicastAddress = AddressUtil.createUnicastAddress(idcID, localInetAddr, sequenceID, instanceID);
    return makeAndRegisterSocket(name, unicastAddress);
  }

  public MRSSocket createSocket(UnicastAddress unicastAddress) throws AddressDuplicationException,
      IllegalMRSObjectException {
    return createSocket(createNameForUnnamedSocket(), unicastAddress);
  }

  /**
   * The address's IDC id must be 0 or equal the environment's; 0 is overwritten in the caller's
   * own object. The host id must equal the local TCP address or the configured host override.
   * Anything else throws IllegalMRSObjectException before registration.
   */
  public MRSSocket createSocket(String name, UnicastAddress unicastAddress) throws AddressDuplicationException,
      IllegalMRSObjectException {

    if (!isActive()) {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("not ACTIVATED state; state=").append(currentMRSHandler.state).toString());
      }
      throw new IllegalMRSObjectException("MRSEnvironment not ACTIVATED");
    }
    int idcID = unicastAddress.getIdcId();
    if (this.getIdcId() != idcID && idcID != 0) {
      String err = new StringBuilder("UnicastAddress has wrong IDC ID; idcID=").append(idcID).toString();
      if (log.isErrorEnabled()) {
        log.error(err);
      }
      throw new IllegalMRSObjectException(err);
    }
    if (idcID == 0) {
      unicastAddress.setIDCid(this.getIdcId());
    }
    InetAddress givenAddress = unicastAddress.getHostID();
    InetAddress localInetAddress = currentMRSHandler.getLocalAddress();
    if (!givenAddress.equals(localInetAddress)) {
      if ((hostAddress != null) && (givenAddress.equals(hostAddress))) {
        // hostAddress 로 지정된 HostID 는 허용한다
      } else {
        if (log.isErrorEnabled()) {
          log.error(new StringBuilder("wrong HostID; given=").append(givenAddress).append(", local=")
              .append(localInetAddress).toString());

        }
        throw new IllegalMRSObjectException("wrong HostID");
      }
    }
    return makeAndRegisterSocket(name, unicastAddress);
  }

  /**
   * The name is claimed first with putIfAbsent, so of two concurrent callers using one name only
   * one proceeds. If the address is then refused, the name is released again, leaving neither
   * registry changed. The UPDATE is sent only after both registrations succeed.
   */
  private MRSSocket makeAndRegisterSocket(String name, UnicastAddress unicastAddress) throws AddressDuplicationException {

    MRSSocket newSocket = currentMRSHandler.makeMRSSocket(name, unicastAddress);
    MRSSocket socketForCheck = socketMap.putIfAbsent(name, newSocket);
    if (socketForCheck == null) {
      if (log.isInfoEnabled()) {
        log.info(new StringBuilder("MRSSocket name registered; name=").append(name).toString());
      }
    } else {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("MRSSocket name already exists; name=").append(name).toString());
      }
      throw new AddressDuplicationException();
    }
    if (addressTable.add(newSocket)) {
      if (log.isInfoEnabled()) {
        log.info(new StringBuilder("MRSSocket address registered; socket=").append(newSocket).toString());
      }
    } else {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("cannot register new MRSSocket; socket=").append(newSocket).toString());
      }
      socketMap.remove(name);
      throw new AddressDuplicationException();
    }
    currentMRSHandler.processUpdateJobForNew();
    return newSocket;
  }

  /**
   * Returns null when not ACTIVATED or when the name is unknown; it never throws for a missing
   * socket.
   */
  public MRSSocket getSocket(String name) {
    if (!isActive()) {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("not ACTIVATED state; state=").append(currentMRSHandler.state).toString());
      }
      return null;
    }
    MRSSocket socket = socketMap.get(name);
    if (log.isDebugEnabled()) {
      if (socket == null) {
        log.debug(new StringBuilder("no such MRSSocket; name=").append(name).toString());
      } else {
        log.debug(new StringBuilder("MRSSocket found; socket=").append(socket).toString());
      }
    }
    return socket;
  }

  /**
   * An IDC id of 0 is filled in on the caller's object before the lookup so it matches stored
   * addresses.
   */
  public MRSSocket getSocket(UnicastAddress unicastAddress) {
    if (!isActive()) {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("not ACTIVATED state; state=").append(currentMRSHandler.state).toString());
      }
      return null;
    }
    if (unicastAddress.getIdcId() == 0) {
      unicastAddress.setIDCid(this.getIdcId());
    }
    MRSSocket mrsSocket = addressTable.find(unicastAddress);
    if (log.isDebugEnabled()) {
      if (mrsSocket != null) {
        log.debug(new StringBuilder("MRSSocket found; socket=").append(mrsSocket).toString());
      } else {
        log.debug(new StringBuilder("no such socket found; address=").append(unicastAddress).toString());
      }
    }
    return mrsSocket;
  }

  /**
   * The socket is returned only if the name is registered and its address equals the given one
   * after any IDC id of 0 is filled in; every other case returns null.
   */
  public MRSSocket getSocket(String name, UnicastAddress unicastAddress) {
    if (!isActive()) {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("not ACTIVATED state; state=").append(currentMRSHandler.state).toString());
      }
      return null;
    }
    if (unicastAddress.getIdcId() == 0) {
      unicastAddress.setIDCid(this.getIdcId());
    }
    if (socketMap.containsKey(name)) {
      MRSSocket socket = socketMap.get(name);
      if (socket.getAddress().equals(unicastAddress)) {
        if (log.isDebugEnabled()) {
          log.debug(new StringBuilder("MRSSocket found; socket=").append(socket).toString());
        }
        return socket;
      }
      if (log.isDebugEnabled()) {
        log.debug(new StringBuilder("MRSSocket name found, but difference UnicastAddress; socket=").append(socket).toString());
      }
      return null;
    }
    if (log.isDebugEnabled()) {
      log.debug(new StringBuilder("No such socket name found; name=").append(name).toString());
    }
    return null;
  }

  public List<UnicastAddress> getAllUnicastAddress() {
    return addressTable.getAllUnicastAddress();
  }

  public Map<GroupAddress, Set<UnicastAddress>> getGroupAddressMap() {
    return addressTable.getGroupAddressMap();
  }

  public String getName() {
    return this.name;
  }

  /**
   * Loops until a non-zero ID is obtained. On the first request for a sequence number, put()
   * stores a counter at 0 and returns null, so the loop runs again and incrementAndGet() gives 1;
   * later requests give 2, 3, and so on. If put() replaced a counter another thread had just
   * added, the new counter is incremented at once.
   */
  private int getInstanceID(int seqNo) {
    Integer seqInteger = seqNo;
    int instanceID = 0;

    // loop until ID is acquired
    while (instanceID == 0) {
      if (instanceHolder.containsKey(seqInteger)) {
        instanceID = instanceHolder.get(seqInteger).incrementAndGet();
      } else {
        instanceID = 0;
        AtomicInteger retInt = instanceHolder.put(seqInteger, new AtomicInteger(0));
        if (retInt != null) { // allocated Integer just has been in the HashMap
          instanceID = instanceHolder.get(seqInteger).incrementAndGet();
        }
      }
    }

    return instanceID;
  }

  /**
   * The UPDATE for a new registration is sent only when the table accepts the subscription; a
   * refused join changes nothing and returns false.
   */
  boolean addSocketToGroup(GroupAddress groupAddress, MRSSocket socket) {
    if (addressTable.subscribeToGroup(groupAddress, socket)) {
      currentMRSHandler.processUpdateJobForNew();
      if (log.isInfoEnabled()) {
        log.info(new StringBuilder("joined to group; group=").append(groupAddress).toString());
      }
      return true;
    } else {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("cannot join to group; group=").append(groupAddress).toString());
      }
      return false;
    }
  }

  /**
   * The delete UPDATE is sent only when the table reports the socket was actually unsubscribed.
   */
  boolean removeSocketFromGroup(GroupAddress groupAddress, MRSSocket socket) {
    if (addressTable.unsubscribeFromGroup(groupAddress, socket)) {
      currentMRSHandler.processUpdateJobForDelete();
      if (log.isInfoEnabled()) {
        log.info(new StringBuilder("leaved from group; grou=").append(groupAddress).toString());
      }
      return true;
    } else {
      if (log.isErrorEnabled()) {
        log.error(new StringBuilder("cannot leave from group; group=").append(groupAddress).toString());
      }
      return false;
    }
  }

  /**
   * Both registries are cleared before the delete UPDATE is sent, so the update is built without
   * this socket.
   */
  void removeSocket(MRSSocket socket) {
    socketMap.remove(socket.getName());
    addressTable.delete(socket);
    currentMRSHandler.processUpdateJobForDelete();
  }

  /**
   * True when any socket is registered at this socket's address, not necessarily this same
   * instance.
   */
  boolean checkIfExists(MRSSocket socket) {
    MRSSocket socketForCheck = addressTable.find(socket.getAddress());
    return (socketForCheck != null);
  }

  /**
   * Scans every group in the table's map and collects the groups whose member set contains this
   * socket's address, so the cost grows with the number of groups.
   */
  List<GroupAddress> getGroupAddressListForSocket(MRSSocket socket) {
    Map<GroupAddress, Set<UnicastAddress>> grpMap = addressTable.getGroupAddressMap();
    ArrayList<GroupAddress> grpList = new ArrayList<GroupAddress>();
    for (GroupAddress grpAddr : grpMap.keySet()) {
      Set<UnicastAddress> addrSet = grpMap.get(grpAddr);
      if (addrSet.contains(socket.getAddress())) {
        grpList.add(grpAddr);
      }
    }
    return grpList;
  }
}
