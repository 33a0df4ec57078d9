package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * Success is reported as an int rather than a boolean.
 */
public interface ResponseReportPromotionBI extends Response
{
	/**
	 * BI리포트 성공여부를 전달한다.
	 * @return BI리포트 성공여부
	 */
	public int getResult();
}
