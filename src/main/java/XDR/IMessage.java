/*
 * Declares a message with an ID and name that reports its encoded length, saves itself to a stream
 * or byte array, and loads itself from a stream or array offset.
 */
package XDR;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IMessage
{
    int GetID();
    String GetName();

    int GetLength() throws XDRException;
    void Save(OutputStream Message) throws IOException, XDRException;
    byte[] Save() throws IOException, XDRException;

    void Load(InputStream DataStream) throws IOException, XDRException;
    int Load(byte[] DataStream, int Index) throws IOException, XDRException;

    void SetSubMessageFlag(boolean Value);
    boolean GetSubMessageFlag();
}
