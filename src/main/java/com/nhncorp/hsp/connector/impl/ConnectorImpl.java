/*
 * Process-wide HSP connector: makeInstance builds one ConnectorImpl that loads
 * hsp_connector.properties, opens an MRS environment and socket toward a single HSP MRS address,
 * and starts a register heartbeat unless the host is listed as a development machine. syncCall and
 * asyncCall send a request's XDR bytes and record it by transaction ID in the MRSCallbackHandler's
 * WorkTable. syncCall then blocks on a per-call lock for the reply, while asyncCall returns the ID
 * and leaves delivery to the AsyncResponseHandler.
 */
package com.nhncorp.hsp.connector.impl;

import XDR.IMessage;

import com.nhncorp.hsp.connector.AsyncResponseHandler;
import com.nhncorp.hsp.connector.Connector;
import com.nhncorp.hsp.connector.Constants;
import com.nhncorp.hsp.connector.Request;
import com.nhncorp.hsp.connector.Response;
import com.nhncorp.hsp.connector.ResultCode;
import com.nhncorp.hsp.connector.request.impl.RequestRegisterHspConnectorImpl;
import com.nhncorp.hsp.connector.response.impl.ResponseRegisterHspConnectorImpl;
import com.nhncorp.mrs.IllegalMRSObjectException;
import com.nhncorp.mrs.MRSEnvironment;
import com.nhncorp.mrs.MRSSocket;
import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressDuplicationException;
import com.nhncorp.mrs.address.AddressUtil;
import com.nhncorp.mrs.config.MRSConfigureException;
import com.nhncorp.mrs.config.MRSINIConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * HSP Connector
 */
public class ConnectorImpl extends Connector {
  private static final Logger logger = Logger.getLogger(ConnectorImpl.class.getSimpleName());

  /** MRS 이름 **/
  private static final String MRS_NAME = "MRS4HSP_CONNECTOR";
  /** Connector 객체 Singleton */
  private static ConnectorImpl instance = null;
  /** 기본 Hearbeat 주기. 밀리초 단위이다. */
  private static final int DEFAULT_HEART_BEAT_PERIOD = 1000 * 5;

  /** Game Number */
  private final int gameNo;

  /** MRS Environment */
  private MRSEnvironment env;
  /** MRS Socket */
  private MRSSocket socket;
  /** HSP Connector MRS's Address */
  private Address hspMRSAddress;

  /** 앱의 응답을 비동기로 처리하기 위해 호출하는 Executor */
  private final ThreadPoolExecutor callbackExecutor;

  /** MRS Event를 받는 핸들러 */
  private final MRSCallbackHandler mrsCallbackHandler;
  /** 응답을 처리하기 위한 핸들러 */
  private final AsyncResponseHandler asyncResponseHandler;

  /** HSP Server에 주기적으로 보낼 Heart beat */
  private Timer heartBeatTimer;
  /**
   * Null means no heartbeat runs: it is set so on development machines and by
   * destroyHeartBeatTask, and it is checked before rescheduling.
   */
  private TimerTask heartBeatTask;

  /**
   * Header JSON with the local UTC offset, fixed once in the constructor.
   */
  private String requestHeaderReserved;

  /**
   * @return HSP Connector client instance. HSP Connector는 Singleton으로 구현되어 있다.
   */
  public static ConnectorImpl getInstance() {
    return instance;
  }

  /**
   * @return HSP Connector client instance. HSP Connector는 Singleton으로 구현되어 있다.
   */
  public static synchronized ConnectorImpl makeInstance(int gameNo,
      AsyncResponseHandler asyncResponseHandler, File mrsConnectorIni, String hspZoneCode, String hspMrsAddress) {
    if (asyncResponseHandler == null) {
      throw new IllegalArgumentException("asyncResponseHandler is null.");
    }

    // Only the first call builds the connector; later calls return it and ignore every argument,
    // though a null handler is still rejected above.
    if (instance == null) {
      instance = new ConnectorImpl(gameNo, asyncResponseHandler, mrsConnectorIni, hspZoneCode, hspMrsAddress);
    }
    return instance;
  }

  /**
   * HSP Connector 생성자
   * @param gameNo Game number
   * @param asyncResponseHandler 응답을 처리하기 위한 핸들러
   * @param hspZoneCode HSP Zone Code
   */
  @SuppressWarnings("rawtypes")
  private ConnectorImpl(int gameNo, AsyncResponseHandler asyncResponseHandler,
      File mrsConnectorIni, String hspZoneCode, String hspMrsAddressStr) {
    this.gameNo = gameNo;
    this.asyncResponseHandler = asyncResponseHandler;

    // Without an ini file the name comes from the zone code, for example zone Z gives
    // MRSConnector(Z).ini; a null zone code appends the text null.
    if (mrsConnectorIni == null) {
      StringBuilder mrsConnectorIniSb = new StringBuilder();
      mrsConnectorIniSb.append("MRSConnector");
      mrsConnectorIniSb.append("(").append(hspZoneCode).append(")").append(".ini");
      String mrsConnectorIniFileName = mrsConnectorIniSb.toString();
      mrsConnectorIni = new File(mrsConnectorIniFileName);
    }
    
    Properties properties = new Properties();
    InputStream is = null;
    try {
      is = this.getClass().getResourceAsStream(Constants.PROPERTIES_FILE_NAME);
      // A missing resource yields null, which is routed to the FileNotFoundException branch; that
      // branch warns and continues with empty properties.
      if (is == null) {
        throw new FileNotFoundException(Constants.PROPERTIES_FILE_NAME);
      }
      properties.load(is);
    } catch (FileNotFoundException e) {
      if (logger.isLoggable(Level.WARNING)) {
        logger.warning(Constants.PROPERTIES_FILE_NAME + " was not found.");
      }
    } catch (IOException e) {
      logger.log(Level.SEVERE, "Fail to read properties file", e);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    
    // An explicit address wins; null or empty falls back to hsp_mrs_address.
    if (hspMrsAddressStr == null || hspMrsAddressStr.length() == 0) {
      hspMrsAddressStr = properties.getProperty(Constants.HSP_MRS_ADDRESS_KEY);
    }

    // A SynchronousQueue never holds tasks: each callback goes to an idle thread or a new one, and
    // threads beyond one end after 10 idle seconds.
    callbackExecutor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 10, TimeUnit.SECONDS,
        new SynchronousQueue());

    // Reply timeout in ms for the WorkTable; it is 3000 unless timeout_interval is set, and a
    // non-numeric value throws NumberFormatException out of the constructor.
    int timeoutInterval = 3000;
    String timeoutIntervalStr = properties.getProperty(Constants.TIMEOUT_INTERVAL_KEY);
    if (timeoutIntervalStr != null && timeoutIntervalStr.length() > 0) {
      timeoutInterval = Integer.parseInt(timeoutIntervalStr);
    }

    mrsCallbackHandler = new MRSCallbackHandler(asyncResponseHandler, timeoutInterval);

    // These errors are logged, not rethrown, so the instance is still created.
    try {
      hspMRSAddress = AddressUtil.createAddress(hspMrsAddressStr);
      createMRSEnvironment(mrsConnectorIni);
    } catch (IllegalMRSObjectException e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
    } catch (AddressDuplicationException e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
    } catch (MRSConfigureException e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
    }

    // heart beat is not registered on development machines
    boolean isDevMachine = false;
    String localIpAddress = "";
    try {
      localIpAddress = InetAddress.getLocalHost().getHostAddress();
    } catch (UnknownHostException e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
    }
    String devMachineIpStr = properties.getProperty(Constants.DEV_MACHINE_IP_KEY);
    // dev_machine_ip is a comma-separated list matched by exact string equality, so entries must
    // carry no spaces.
    if (devMachineIpStr != null) {
      String[] devMachineIpArr = devMachineIpStr.split(",");
      for (int i = 0; i < devMachineIpArr.length; i++) {
        if (localIpAddress.equals(devMachineIpArr[i])) {
          isDevMachine = true;
          break;
        }
      }
    }

    if (isDevMachine) {
      heartBeatTask = null;
    } else {
      registerHeartBeatTask(DEFAULT_HEART_BEAT_PERIOD);
    }

    int timeZoneRawOffset = Calendar.getInstance().getTimeZone().getRawOffset();
    int bias;
    String block;
    if (timeZoneRawOffset > -1) {
    	block = "+";
    	bias = timeZoneRawOffset / 1000 / 60; 
    }
    else {
    	block = "-";
    	bias = -timeZoneRawOffset / 1000 / 60;
    }
    // The raw offset, which ignores daylight saving, is split into sign and minutes: 32400000 ms
    // gives bias 540, so UTC+09:00; -18000000 gives minus and 300, so UTC-05:00; 19800000 gives
    // UTC+05:30.
    requestHeaderReserved = String.format("{\"timezone\":\"UTC%s%02d:%02d\"}", block, bias / 60, bias % 60);
  }
  
  /**
   * Builds the environment once, from the given ini file, else MRSConnector.ini in the working
   * directory if present, else the library default, then opens the socket; later calls do nothing
   * while env exists.
   */
  public synchronized void createMRSEnvironment(File iniFile) 
      throws IllegalMRSObjectException, AddressDuplicationException, MRSConfigureException {
    if (env == null) {
      if (iniFile != null) {
        MRSINIConfig config = new MRSINIConfig(iniFile);
        env = new MRSEnvironment(config, MRS_NAME, callbackExecutor);
      } else {
        File defaultFile = new File("MRSConnector.ini");
        if (defaultFile.exists()) {
          MRSINIConfig config = new MRSINIConfig(defaultFile);
          env = new MRSEnvironment(config, MRS_NAME, callbackExecutor);
        } else {
          env = MRSEnvironment.getDefaultEnvironment(callbackExecutor);
        }
      }
      openSocket();
    }
  }

  public synchronized void destroyMRSEnvironment() {
    if (env == null) return;
    // Closes the socket, stops the heartbeat and shuts the environment down at once; clearing env
    // lets createMRSEnvironment build a new one, which does not restart the heartbeat.
    closeSocket();
    destroyHeartBeatTask();
    env.shutdownNow();
    env = null;
    
    if (logger.isLoggable(Level.INFO)) {
      logger.info("MRSEnvironment is destroyed");
    }
  }

  public synchronized void openSocket() throws IllegalMRSObjectException, AddressDuplicationException,
    MRSConfigureException {
    // Requires env; the socket is created once and reused until closeSocket clears it.
    if (socket == null) {
      socket = env.createSocket();
      if (logger.isLoggable(Level.INFO)) {
        logger.info("MRS Socket is created.");
      }
      // A null socket becomes IllegalMRSObjectException and stays null, so a later call retries.
      if (socket == null) {
        logger.severe("Can't initialize socket.");
        throw new IllegalMRSObjectException();
      }
      socket.setCallbackHandler(mrsCallbackHandler);
    }
  }

  public synchronized void closeSocket() {
    if (socket != null) {
      socket.close();
    }
    socket = null;
  }

  private void registerHeartBeatTask(int period) {
    heartBeatTask = new HeartBeatTimerTask(this);

    heartBeatTimer = new java.util.Timer();
    // A delay-only schedule runs once; heartBeatProcess keeps the cycle going with a new timer and
    // task on each run.
    heartBeatTimer.schedule(heartBeatTask, period);
  }

  private void destroyHeartBeatTask() {
    if (heartBeatTask != null) {
      // Cancelling the Timer ends its thread; a cancelled Timer cannot be reused, so registration
      // always builds a new one.
      heartBeatTimer.cancel();
      heartBeatTask.cancel();
      heartBeatTask = null;
    }
  }

  private void heartBeatProcess() {
    RequestRegisterHspConnectorImpl request = new RequestRegisterHspConnectorImpl();
    request.setGameNo(gameNo);

    // Blocks this timer thread until syncCall returns; a null or non-success response keeps the
    // 5000 ms default.
    ResponseRegisterHspConnectorImpl response = (ResponseRegisterHspConnectorImpl) syncCall(request);

    int period = DEFAULT_HEART_BEAT_PERIOD;
    if (response != null && response.getStatus() == ResultCode.Success) {
      // Only a period above 999 ms is taken: 60000 is used, while 500 or 0 falls back to 5000.
      if (999 < response.getRegisterPeriod()) {
        period = response.getRegisterPeriod();
      }
    }
    synchronized (this) {
      // Checked under the instance lock that destroyMRSEnvironment also holds, so a heartbeat
      // stopped during the register call is not restarted.
      if (heartBeatTask == null) return;
      destroyHeartBeatTask();
      registerHeartBeatTask(period);
    }
  }

  public ThreadPoolExecutor getCallbackExecutor() {
    return callbackExecutor;
  }

  public AsyncResponseHandler getResponseHandler() {
    return asyncResponseHandler;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public Response syncCall(Request request) {
    if (logger.isLoggable(Level.FINE)) {
      logger.fine("sync request packet : " + request);
    }

    // Make Semaphore
    Object lock = new Object();
    WorkTable.Work work = new WorkTable.Work(lock, ((RequestBase) request).getContext());

    // sync send
    synchronized (lock) {
      RequestBase requestBase = (RequestBase) request;
      // requestHandle runs first so that toXdr builds the message from the prepared request.
      requestBase.requestHandle();

      IMessage xdr = requestBase.toXdr();

      long transactionId = 0L;
      try {
        byte[] packet = xdr.Save();
        socket.send(hspMRSAddress, packet);
        transactionId = requestBase.getTransactionId();
        mrsCallbackHandler.getWorkTable().putRequest(transactionId, work);
        // There is no time limit here: this returns once another thread notifies lock.
        lock.wait();
      } catch (Exception e) {
        logger.log(Level.SEVERE, e.getMessage(), e);

        // Any failure from Save through wait yields a fresh response of the class named from the
        // XDR name, with status SendRequestFailed. For example, a name ABCFoo gives
        // response.impl.ResponseFooImpl. If that class cannot be built, the method returns null.
        StringBuilder responseClassNameSb = new StringBuilder();
        responseClassNameSb.append(Constants.RESPONSE_IMPLEMENTATION_PACKAGE);
        responseClassNameSb.append(".");
        responseClassNameSb.append("Response");
        responseClassNameSb.append(xdr.GetName().substring(3));
        responseClassNameSb.append(Constants.IMPLEMENTATION_POSTFIX);
        String responseClassName = responseClassNameSb.toString();

        ResponseBase response = null;
        try {
          Class<?> responseClass = Class.forName(responseClassName);
          response = (ResponseBase) responseClass.getConstructor().newInstance();
        } catch (Exception e2) {
          logger.log(Level.SEVERE, e2.getMessage(), e2);
          return null;
        }

        response.setTransactionId(requestBase.getTransactionId());
        response.setStatus(ResultCode.SendRequestFailed);

        return response;
      }
      
      // A null response after waking is reported as Timeout, built the same way; callers must
      // check getStatus and handle a null return.
      if (work.getResponse() != null) {
        if (logger.isLoggable(Level.FINE)) {
          logger.fine("response : " + work.getResponse());
        }
        return work.getResponse();
      }
      else {
        if (logger.isLoggable(Level.WARNING)) {
          logger.warning("Timeout for " + request);
        }

        StringBuilder responseClassNameSb = new StringBuilder();
        responseClassNameSb.append(Constants.RESPONSE_IMPLEMENTATION_PACKAGE);
        responseClassNameSb.append(".");
        responseClassNameSb.append("Response");
        responseClassNameSb.append(xdr.GetName().substring(3));
        responseClassNameSb.append(Constants.IMPLEMENTATION_POSTFIX);
        String responseClassName = responseClassNameSb.toString();

        ResponseBase response = null;
        try {
          Class<?> responseClass = Class.forName(responseClassName);
          response = (ResponseBase) responseClass.getConstructor().newInstance();
        } catch (Exception e) {
          logger.log(Level.SEVERE, e.getMessage(), e);
          return null;
        }

        response.setTransactionId(requestBase.getTransactionId());
        response.setStatus(ResultCode.Timeout);

        return response;
      }
    }
  }

  @SuppressWarnings({})
  public long asyncCall(Request request) {
    if (logger.isLoggable(Level.FINE)) {
      logger.fine("async request packet : " + request);
    }
    RequestBase requestBase = (RequestBase) request;
    requestBase.requestHandle();

    IMessage xdr = requestBase.toXdr();

    // Stays 0 when Save or send throws, since the ID is read only after sending; a failure past
    // that point returns the real ID.
    long transactionId = 0L;
    try {
      byte[] packet = xdr.Save();
      socket.send(hspMRSAddress, packet);
      // Unlike in syncCall, the Work carries no lock and no thread waits on it.
      WorkTable.Work work = new WorkTable.Work(null, ((RequestBase) request).getContext());
      transactionId = requestBase.getTransactionId();
      mrsCallbackHandler.getWorkTable().putRequest(transactionId, work);
    } catch (Exception e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
    }
    return transactionId;
  }

  @Override
  protected void finalize() throws Throwable {
    // Graceful shutdown if destroyMRSEnvironment was never called.
    if (env != null) env.shutdown();
    super.finalize();
  }

  /**
   * Static nested class holding an explicit parent, so each run calls back into the connector.
   */
  private static class HeartBeatTimerTask extends TimerTask {
    ConnectorImpl parent;

    HeartBeatTimerTask(ConnectorImpl parent) {
      this.parent = parent;
    }

    public void run() {
      parent.heartBeatProcess();
    }
  }

  @Override
  public int getGameNo() {
    return gameNo;
  }

  @Override
  public String getRequestHeaderReserved() {
    return requestHeaderReserved;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Request makeRequest(String apiName) {
    // The class name is the request package, the API name and Impl, for example X gives
    // com.nhncorp.hsp.connector.request.impl.XImpl; any lookup or constructor failure is logged
    // and null is returned.
    Request request = null;
    Class requestClass;
    try {
      StringBuilder requestClassNameSb = new StringBuilder();
      requestClassNameSb.append(Constants.REQUEST_IMPLEMENTATION_PACKAGE);
      requestClassNameSb.append(".").append(apiName);
      requestClassNameSb.append(Constants.IMPLEMENTATION_POSTFIX);
      String requestClassName = requestClassNameSb.toString();
      requestClass = Class.forName(requestClassName);
      request = (Request) requestClass.getConstructor().newInstance();
    } catch (Exception e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
    }
    return request;
  }

}
