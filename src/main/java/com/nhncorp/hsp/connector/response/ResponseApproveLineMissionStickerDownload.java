package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 라인용 미션 스티커 다운로드에 대해  미션 공개 응답 패킷
 */
public interface ResponseApproveLineMissionStickerDownload extends Response {

}
