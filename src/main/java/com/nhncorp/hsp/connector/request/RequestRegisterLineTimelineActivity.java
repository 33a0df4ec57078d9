package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

import java.util.HashMap;

/**
 * Posts a timeline activity for targetMemberNo using a template registered on LINE. When the
 * template makes objId required, title, text1, text2, thumbnailUrl and fromDevice become required
 * too, and thumbnailUrl in turn requires thumbnailWidth and thumbnailHeight; thumbnails are
 * supported up to 640 by 640. The a- and i-prefixed URLs are the Android and iOS variants.
 */
public interface RequestRegisterLineTimelineActivity extends Request {
    /**
     * @description 라인 회원번호 (101010)
     */
    public void setTargetMemberNo(long targetMemberNo);

    /**
     * @description 템플릿 ID (라인에서 등록한 템플릿만 가능)
     */
    public void setTemplateId(long templateId);

    /**
     * @description 내부 오브젝트용 id값들
     */
    public void setObjId(Long[] objId);

    /**
     * @description 전달할 정보 [string]
     */
    public void setDynamicObj(HashMap<String,String> dynamicObj);

    /**
     * @description 템플릿 제목(template의 objId가 필수인 경우 필수값)
     */
    public void setTitle(String title);

    /**
     * @description 첫번째 본문 텍스트(template의 objId가 필수인 경우 필수값)
     */
    public void setText1(String text1);

    /**
     * @description 두번째 본문 텍스트(template의 objId가 필수인 경우 필수값)
     */
    public void setText2(String text2);

    /**
     * @description Android 앱 ID
     */
    public void setATargetUrl(String aTargetUrl);

    /**
     * @description iOS 앱 ID
     */
    public void setITargetUrl(String iTargetUrl);

    /**
     * @description Android Market 주소
     */
    public void setAMarketUrl(String aMarketUrl);

    /**
     * @description iOS Market 주소
     */
    public void setIMarketUrl(String iMarketUrl);

    /**
     * @description 썸네일 이미지 주소 (템플릿의 objId가 필수인 경우 필수값, 해상도 지원 한도는 width X height=640X640)
     */
    public void setThumbnailUrl(String thumbnailUrl);

    /**
     * @description 썸네일 폭(thumbnailUrl이 필수값일 경우 필수값)
     */
    public void setThumbnailWidth(int thumbnailWidth);

    /**
     * @description 썸네일 높이(thumbnailUrl이 필수값일 경우 필수값)
     */
    public void setThumbnailHeight(int thumbnailHeight);

    /**
     * @description WebView에 대한 스키마 선언 값
     */
    public void setAppSn(long appSn);

    /**
     * @description 등록한 내역의 소스 플랫폼(id, android) 정보 등록(template의 objId가 필수인 경우 필수값)
     */
    public void setFromDevice(String fromDevice);

    /**
     * @description 등록자 지역 코드
     */
    public void setRegion(String region);

    /**
     * @description 내부(MRE)확장 목적의 param(미사용)
     */
    public void setReserved(String reserved);
}
