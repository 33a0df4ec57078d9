/*
 * Checked exception that the message sizing, saving and loading methods declare, optionally
 * carrying a text message.
 */
package XDR;

@SuppressWarnings("serial")
public class XDRException extends Exception
{
    public XDRException()
    {
    }

    public XDRException(String Message)
    {
        super(Message);
    }
}
