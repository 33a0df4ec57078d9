package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * @category 게임 메일
 */
public interface RequestModifyGameMail extends Request {
    /**
     * @description 수정 처리를 할 게임 메일 번호
     */
    public void setMailNo(long mailNo);

    /**
     * @description 수정 할 내용의 내부 타입 설정(내부 전달 타입(3, 4, 7, 8, 15, 20, 31, 64, 127, 255, 2147483647(integer형 최대값), 2147483648(integer형 최소값) 중 하나로 지정, byte(0, 64~255), 한글 2 byte, 영문 공백문자 1byte)
     */
    public void setContentType(int contentType);

    /**
     * @description 내부 타입에 맞는 수정할 게임 메일 내용
     */
    public void setContent(String content);
}
