package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Sends a certification number by SMS to phoneNo, with carrier details and the caller's OS number
 * and version.
 */
public interface RequestSendCertNoSms extends Request {
    /**
     * @description Member number
     */
    public void setMemberNo(long memberNo);

    /**
     * @description Phone number
     */
    public void setPhoneNo(String phoneNo);

    /**
     * @description Telecom company
     */
    public void setTelecom(String telecom);

    /**
     * @description Carrier mail
     */
    public void setCmail(String cmail);

    /**
     * @description OS number
     */
    public void setOsNo(int osNo);

    /**
     * @description OS version of the user
     */
    public void setOsVer(String osVer);
}
