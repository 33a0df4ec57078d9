/*
 * Stand-in for the HSP game platform server, which is not rebuilt here: a plain MRS client that lets
 * the connector run. It listens on the MRS address that hsp_connector.properties names
 * (hsp_mrs_address), through the MRS router, and answers each request with its matching answer
 * message: the request's transaction ID, status 0, and every field that the answer shares by name and
 * type with the request, copied from it. A sub-message of the answer that the request has no field
 * for is filled by the same rule from the request and, one level deep, from the request's own
 * sub-messages (not its ReqHeader): ReqRequestItemDelivery.deliveryHeader.deliveryTxId reaches
 * AnsRequestItemDelivery.deliveryResponse.deliveryTxId. A ReqSendServerPushItemDelivery also gets an
 * AnsServerPushItemDelivery pushed to its sender, under a transaction ID the sender never used.
 * No other data.
 *
 *   java -cp 'target/classes:target/lib/*' hspserver.HSPServer
 */
package hspserver;

import XDR.IMessage;

import com.ixrorio.hsp.util.ByteUtil;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader;
import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsHeader;
import com.nhncorp.hsp.connector.Constants;
import com.nhncorp.mrs.CallbackHandler;
import com.nhncorp.mrs.MRSEnvironment;
import com.nhncorp.mrs.MRSError;
import com.nhncorp.mrs.MRSSocket;
import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressUtil;
import com.nhncorp.mrs.address.GroupAddress;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class HSPServer implements CallbackHandler {
  static final String REQUEST_PACKAGE = "com.ixrorio.hsp.xdr.nomad_1_3.request";

  /** Request message classes by their message ID. */
  private final Map<Integer, Class<?>> requests = new HashMap<Integer, Class<?>>();

  /** Listens on the group address through the environment's router. */
  public HSPServer(MRSEnvironment env, GroupAddress address) throws Exception {
    File dir = new File(getClass().getClassLoader().getResource(REQUEST_PACKAGE.replace('.', '/')).toURI());
    for (String name : dir.list()) {
      if (name.endsWith(".class") && !name.contains("$")) {
        Class<?> c = Class.forName(REQUEST_PACKAGE + "." + name.substring(0, name.length() - 6));
        if (IMessage.class.isAssignableFrom(c)) {
          requests.put(c.getField("nMsgID").getInt(null), c);
        }
      }
    }
    MRSSocket socket = env.createSocket();
    socket.setCallbackHandler(this);
    socket.joinGroupAddress(address);
    log("HSP server stand-in listening on " + address + " as " + socket.getAddress());
  }

  public void onReceived(MRSSocket socket, Address source, Address destination, byte[] message) {
    try {
      int messageId = ByteUtil.getInt(message, 0);
      Class<?> requestClass = requests.get(messageId);
      if (requestClass == null) {
        log("unknown message ID " + messageId + " from " + source);
        return;
      }
      IMessage request = (IMessage) requestClass.getConstructor().newInstance();
      request.Load(message, 0);
      long transactionId = ((ReqHeader) requestClass.getField("header").get(request)).transactionId;
      socket.send(source, answer(request, request.GetName().substring(3), transactionId).Save());
      log("answered " + request.GetName() + " transactionId=" + transactionId + " from " + source);
      if (request.GetName().equals("ReqSendServerPushItemDelivery")) {
        socket.send(source, answer(request, "ServerPushItemDelivery", -transactionId).Save());
        log("pushed AnsServerPushItemDelivery transactionId=" + -transactionId + " to " + source);
      }
    } catch (Exception e) {
      log("cannot answer a message from " + source + ": " + e);
    }
  }

  /**
   * The Ans message of that API, with the fields it shares with the request. A sub-message of the
   * answer that the request has no field for gets the fields it shares with the request's own
   * sub-messages (the ReqHeader aside) and with the request.
   */
  private IMessage answer(IMessage request, String api, long transactionId) throws Exception {
    Class<?> answerClass = Class.forName(Constants.XDR_RESPONSE_PACKAGE + ".Ans" + api);
    IMessage answer = (IMessage) answerClass.getConstructor().newInstance();
    copyShared(request, answer);
    for (Field field : answerClass.getFields()) {
      Object part = field.get(answer);
      if (field.getType() == AnsHeader.class) {
        AnsHeader header = new AnsHeader();
        header.transactionId = transactionId;
        header.status = 0;
        field.set(answer, header);
      } else if (part instanceof IMessage && field(request, field.getName()) == null) {
        for (Field from : request.getClass().getFields()) {
          Object value = from.get(request);
          if (value instanceof IMessage && !(value instanceof ReqHeader)) {
            copyShared(value, part);
          }
        }
        copyShared(request, part);
      }
    }
    return answer;
  }

  /** Sets each field of a message to the value of the field of that name and type in another one. */
  private static void copyShared(Object from, Object to) throws IllegalAccessException {
    for (Field field : to.getClass().getFields()) {
      Field same = field(from, field.getName());
      if (!Modifier.isStatic(field.getModifiers()) && same != null && same.getType() == field.getType()) {
        field.set(to, same.get(from));
      }
    }
  }

  /** The public field of that name of a message, or null. */
  private static Field field(Object message, String name) {
    try {
      return message.getClass().getField(name);
    } catch (NoSuchFieldException notShared) {
      return null;
    }
  }

  public void onDeliverFail(MRSSocket socket, Address destination, byte[] message) {
    log("cannot deliver an answer to " + destination);
  }

  public void onError(MRSSocket socket, Address destination, MRSError error) {
    log("MRS error " + error.getErrorCode() + " for " + destination);
  }

  private static void log(String line) {
    System.out.println("[HSPServer] " + line);
  }

  public static void main(String[] args) throws Exception {
    Properties properties = new Properties();
    try (InputStream in = HSPServer.class.getResourceAsStream(Constants.PROPERTIES_FILE_NAME)) {
      properties.load(in);
    }
    String address = properties.getProperty(Constants.HSP_MRS_ADDRESS_KEY);
    new HSPServer(MRSEnvironment.getDefaultEnvironment(), (GroupAddress) AddressUtil.createAddress(address));
  }
}
