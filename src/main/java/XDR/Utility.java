package XDR;

import java.nio.ByteBuffer;

public class Utility
{
    // Reads the big-endian message ID stored at the given offset
    public static int GetMessageID(byte[] Message, int Index)
    {  
        ByteBuffer bb = ByteBuffer.wrap(Message);
        bb.position(Index);

        // Needs four bytes from Index, or ByteBuffer throws BufferUnderflowException.
        return bb.getInt();
    }  
 
}
