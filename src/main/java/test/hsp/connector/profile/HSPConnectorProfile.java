package test.hsp.connector.profile;

import com.nhncorp.hsp.connector.AsyncResponseHandler;
import com.nhncorp.hsp.connector.Connector;
import com.nhncorp.hsp.connector.request.RequestSetProfileInfoByParamMap;
import com.nhncorp.hsp.connector.response.ResponseSetProfileInfoByParamMap;

import java.util.HashMap;

import test.hsp.connector.SampleAsyncResponseHandler;

/**
 * 
 * Profile API call example
 * 
 */

public class HSPConnectorProfile {
	// 각 게임에 대한 Connector의 인스턴스
	private Connector connector = null;

	/**
	 * Each instance makes its own connector, fixed at construction to service 10193 and the
	 * "KR_QA" target, so every call from this object goes there.
	 */
	public HSPConnectorProfile() {
		// 인증서비스TC (비동기) 요청&응답 처리 이벤트 핸들러 (AsyncResponseHandler 상속)
		AsyncResponseHandler asyncResponseHandler = new SampleAsyncResponseHandler();

		// connector 인스턴스 생성 (서비스 아이디, 이벤트 핸들러, 실서버(real)/테스트서버(qa) 지정)
		connector = Connector.makeInstance(10193, asyncResponseHandler, "KR_QA");
	}

	/**
	 * 회원별 프로필 정보 설정
	 */
	private void setProfileInfoByParamMap() {
		// 요청 객체 생성 Connector Interface 를 통해 생성
		RequestSetProfileInfoByParamMap requestSetProfileInfoByParamMap = (RequestSetProfileInfoByParamMap)connector.makeRequest("RequestSetProfileInfoByParamMap");

		// 요청 파라미터 설정
		requestSetProfileInfoByParamMap.setMemberNo(88899626759572381l);
		// The game number differs from the service id given to makeInstance; the two are set
		// separately.
		requestSetProfileInfoByParamMap.setGameNo(10156);
		// A HashMap keeps one value per key, so putting "nickname" twice keeps only the last
		// value, and entries have no fixed order.
		HashMap<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("nickname", "testNickname");
		//오늘의 한마디
		paramMap.put("todayWord", "testTodayWord");
		requestSetProfileInfoByParamMap.setParamMap(paramMap);
		
		// connector 객체의 동기처리 호출 메소드 호출
		ResponseSetProfileInfoByParamMap responseSetProfileInfoByParamMap = (ResponseSetProfileInfoByParamMap) connector.syncCall(requestSetProfileInfoByParamMap);

		// 응답 정상 처리 상태 조건 (0 이외의 값은 실패)
		if(responseSetProfileInfoByParamMap.getStatus() != 0) {
			// 응답 처리 실패시 상태 정보 확인 
			responseSetProfileInfoByParamMap.getStatus(); // 처리 결과 확인
			responseSetProfileInfoByParamMap.getTransactionId(); // 호출에 대한 트랜잭션 아이디
		}
	}

	public static void main(String[] args) {
		HSPConnectorProfile api = new HSPConnectorProfile();
		// Runs one synchronous profile update, so the status check happens inside the same call.
		api.setProfileInfoByParamMap();
	}
}
